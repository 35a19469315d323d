/*
 * Provides the typed view holder for the personal-center fragment layout. It exposes one final
 * field per view with an id, plus two bindable variables: a message response and a click-handler
 * object. Instances come from the static inflate and bind factories. Those factories pass this
 * layout's resource to ViewDataBinding, which creates the concrete subclass, and that subclass's
 * constructor fills every view field. Callers then supply the variables through the abstract
 * setters, and the getters return whatever was last stored in the protected fields.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyTextView;
import com.github.easyview.EasyView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.main.NewMyFragment;
import ming.iatavip.nuanjie.bean.respone.MessageNewResponse;

/**
 * Abstract so that a subclass can implement the two variable setters together with the dirty-flag
 * tracking and listener wiring they rely on.
 */
public abstract class FragmentNewPersonalCenterLayoutBinding extends ViewDataBinding {

	/**
	 * Each view field below is assigned exactly once in the constructor and is annotated non-null,
	 * so callers dereference it without checks as long as the layout contains the matching view.
	 */
	@NonNull
	public final TextView aboutTv;

	@NonNull
	public final EasyConstraintLayout approvalListEntranceContainer;

	@NonNull
	public final View approvalWaitingList;

	@NonNull
	public final TextView approvalWaitingTv;

	@NonNull
	public final TextView cache;

	@NonNull
	public final TextView cacheTv;

	@NonNull
	public final TextView carOrderEntrance;

	@NonNull
	public final EasyTextView checkUpdate;

	@NonNull
	public final TextView companyNameTv;

	@NonNull
	public final TextView couponCountTv;

	@NonNull
	public final TextView couponTagTv;

	@NonNull
	public final TextView flightInternationalOrderEntrance;

	@NonNull
	public final TextView flightOrderEntrance;

	@NonNull
	public final View flightReportBg;

	@NonNull
	public final Flow functionsFlow;

	@NonNull
	public final ImageView headImage;

	@NonNull
	public final TextView hotelOrderEntrance;

	@NonNull
	public final ImageView imageView4;

	@NonNull
	public final ImageView imageView5;

	@NonNull
	public final ConstraintLayout integralBg;

	@NonNull
	public final TextView integralTag;

	@NonNull
	public final TextView integralValueTv;

	@NonNull
	public final TextView internationalFlightTv2;

	@NonNull
	public final EasyView logoutBtn;

	@NonNull
	public final View messageDot;

	@NonNull
	public final ImageView messageIv;

	@NonNull
	public final View myApprovalList;

	@NonNull
	public final TextView myApprovalTv;

	@NonNull
	public final View myCouponsBg;

	@NonNull
	public final TextView myPassengers;

	@NonNull
	public final View myPassengersBg;

	@NonNull
	public final View myPathReportBg;

	@NonNull
	public final TextView myPathTv;

	@NonNull
	public final EasyConstraintLayout orderEntranceContainer;

	@NonNull
	public final Flow ordersFlow;

	@NonNull
	public final TextView passportOrderEntrance;

	@NonNull
	public final EasyTextView resetPwdTv;

	@NonNull
	public final NestedScrollView scrollView;

	@NonNull
	public final EasyView switchAccount;

	@NonNull
	public final TextView trainOrderEntrance;

	@NonNull
	public final TextView userNameTv;

	@NonNull
	public final TextView versionTv;

	@NonNull
	public final View view1;

	@NonNull
	public final View view3;

	@NonNull
	public final View view4;

	/**
	 * Holds the message response last passed to setMessageShow; getMessageShow returns it
	 * unchanged, including null.
	 */
	@Bindable
	protected MessageNewResponse mMessageShow;

	/**
	 * Holds the click-handler object; the subclass reads this field when a click arrives, so while
	 * it is null taps on the numbered entries do nothing.
	 */
	@Bindable
	protected NewMyFragment.MyOnclickHandlers mMyOnclickHandlers;

	/**
	 * Receives views already resolved from the inflated hierarchy in the same order as the fields,
	 * plus the binding component, root view and count of observed local fields that the base class
	 * needs.
	 */
	protected FragmentNewPersonalCenterLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
		, TextView aboutTv
		, EasyConstraintLayout approvalListEntranceContainer
		, View approvalWaitingList
		, TextView approvalWaitingTv
		, TextView cache
		, TextView cacheTv
		, TextView carOrderEntrance
		, EasyTextView checkUpdate
		, TextView companyNameTv
		, TextView couponCountTv
		, TextView couponTagTv
		, TextView flightInternationalOrderEntrance
		, TextView flightOrderEntrance
		, View flightReportBg
		, Flow functionsFlow
		, ImageView headImage
		, TextView hotelOrderEntrance
		, ImageView imageView4
		, ImageView imageView5
		, ConstraintLayout integralBg
		, TextView integralTag
		, TextView integralValueTv
		, TextView internationalFlightTv2
		, EasyView logoutBtn
		, View messageDot
		, ImageView messageIv
		, View myApprovalList
		, TextView myApprovalTv
		, View myCouponsBg
		, TextView myPassengers
		, View myPassengersBg
		, View myPathReportBg
		, TextView myPathTv
		, EasyConstraintLayout orderEntranceContainer
		, Flow ordersFlow
		, TextView passportOrderEntrance
		, EasyTextView resetPwdTv
		, NestedScrollView scrollView
		, EasyView switchAccount
		, TextView trainOrderEntrance
		, TextView userNameTv
		, TextView versionTv
		, View view1
		, View view3
		, View view4
	) {
		// Java requires the base constructor first; it takes the component, root and local field
		// count that ViewDataBinding uses for rebinding and observation.
		super(_bindingComponent, _root, _localFieldCount);
		this.aboutTv = aboutTv;
		this.approvalListEntranceContainer = approvalListEntranceContainer;
		this.approvalWaitingList = approvalWaitingList;
		this.approvalWaitingTv = approvalWaitingTv;
		this.cache = cache;
		this.cacheTv = cacheTv;
		this.carOrderEntrance = carOrderEntrance;
		this.checkUpdate = checkUpdate;
		this.companyNameTv = companyNameTv;
		this.couponCountTv = couponCountTv;
		this.couponTagTv = couponTagTv;
		this.flightInternationalOrderEntrance = flightInternationalOrderEntrance;
		this.flightOrderEntrance = flightOrderEntrance;
		this.flightReportBg = flightReportBg;
		this.functionsFlow = functionsFlow;
		this.headImage = headImage;
		this.hotelOrderEntrance = hotelOrderEntrance;
		this.imageView4 = imageView4;
		this.imageView5 = imageView5;
		this.integralBg = integralBg;
		this.integralTag = integralTag;
		this.integralValueTv = integralValueTv;
		this.internationalFlightTv2 = internationalFlightTv2;
		this.logoutBtn = logoutBtn;
		this.messageDot = messageDot;
		this.messageIv = messageIv;
		this.myApprovalList = myApprovalList;
		this.myApprovalTv = myApprovalTv;
		this.myCouponsBg = myCouponsBg;
		this.myPassengers = myPassengers;
		this.myPassengersBg = myPassengersBg;
		this.myPathReportBg = myPathReportBg;
		this.myPathTv = myPathTv;
		this.orderEntranceContainer = orderEntranceContainer;
		this.ordersFlow = ordersFlow;
		this.passportOrderEntrance = passportOrderEntrance;
		this.resetPwdTv = resetPwdTv;
		this.scrollView = scrollView;
		this.switchAccount = switchAccount;
		this.trainOrderEntrance = trainOrderEntrance;
		this.userNameTv = userNameTv;
		this.versionTv = versionTv;
		this.view1 = view1;
		this.view3 = view3;
		this.view4 = view4;
	}

	/**
	 * Implemented by the subclass; null is an accepted value.
	 */
	public abstract void setMessageShow(@Nullable MessageNewResponse messageShow);

	/**
	 * Returns the stored field directly, so the result may be null before any setter call.
	 */
	@Nullable
	public MessageNewResponse getMessageShow() {
		return mMessageShow;
	}

	/**
	 * The subclass stores the handler and schedules a rebind so the edit listener on the name,
	 * company and message views picks up the new value.
	 */
	public abstract void setMyOnclickHandlers(@Nullable NewMyFragment.MyOnclickHandlers myOnclickHandlers);

	@Nullable
	public NewMyFragment.MyOnclickHandlers getMyOnclickHandlers() {
		return mMyOnclickHandlers;
	}

	/**
	 * Inflates with the default binding component; whether the hierarchy is added to root follows
	 * attachToRoot, as with LayoutInflater.
	 */
	@NonNull
	public static FragmentNewPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentNewPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// inflateInternal inflates fragment_new_personal_center_layout and returns the binding
		// created for it, typed as this class.
		return ViewDataBinding.<FragmentNewPersonalCenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_personal_center_layout, root, attachToRoot, component);
	}
	@NonNull
	public static FragmentNewPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		// Variant without a parent, delegating with the default component.
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentNewPersonalCenterLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// Passes a null parent and attachToRoot false, so the inflated root is not added to any
		// container and its layout params are not resolved against one.
		return ViewDataBinding.<FragmentNewPersonalCenterLayoutBinding>inflateInternal(inflater, R.layout.fragment_new_personal_center_layout, null, false, component);
	}
	/**
	 * Wraps an already inflated hierarchy of this layout, using the default component.
	 */
	@NonNull
	public static FragmentNewPersonalCenterLayoutBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@NonNull
	@Deprecated
	public static FragmentNewPersonalCenterLayoutBinding bind(@NonNull View view, @Nullable Object component) {
		// The base bind creates the binding for the given layout id; the cast assumes the view
		// really came from this layout.
		return (FragmentNewPersonalCenterLayoutBinding)bind(component, view, R.layout.fragment_new_personal_center_layout);
	}
}
