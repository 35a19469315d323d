/*
 * Implements the personal-center layout binding and turns clicks into calls on the handler object.
 * Construction maps the inflated hierarchy into a 45-slot array, copies the slots into the typed
 * view fields, creates seventeen numbered click callbacks and marks the binding dirty.
 * executeBindings then attaches those callbacks once, and attaches a shared edit listener to three
 * views whenever the handler changes. At click time each numbered callback arrives in
 * _internalCallbackOnClick, which reads the current handler and calls the method matching the
 * callback's id; a null handler makes those clicks no-ops. The dirty-flag long, guarded by
 * synchronized blocks, links the setters to the next binding pass.
 */
package ming.iatavip.nuanjie.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.activity.main.NewMyFragment;
import ming.iatavip.nuanjie.bean.respone.MessageNewResponse;
import ming.iatavip.nuanjie.generated.callback.OnClickListener;

/**
 * Implements the callback listener interface so that each numbered OnClickListener can route back
 * into this instance with its source id.
 */
public class FragmentNewPersonalCenterLayoutBindingImpl extends FragmentNewPersonalCenterLayoutBinding implements OnClickListener.Listener {

	/**
	 * Left null because the layout has no included layouts, so mapBindings resolves only the views
	 * of this layout itself.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	static {
		sIncludes = null;
		// Maps view ids to array slots 21 to 44. Slots 0 to 20 are instead the tagged views whose
		// tags the constructor clears. The constructor reads these slots back, for example slot 21
		// as imageView4 and slot 44 as versionTv.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.imageView4, 21);
		sViewsWithIds.put(2131297569, 22);
		sViewsWithIds.put(2131298205, 23);
		sViewsWithIds.put(R.id.integral_bg, 24);
		sViewsWithIds.put(R.id.integralTag, 25);
		sViewsWithIds.put(R.id.integralValueTv, 26);
		sViewsWithIds.put(R.id.orderEntranceContainer, 27);
		sViewsWithIds.put(R.id.ordersFlow, 28);
		sViewsWithIds.put(R.id.approvalListEntranceContainer, 29);
		sViewsWithIds.put(R.id.approvalWaitingList, 30);
		sViewsWithIds.put(R.id.myApprovalList, 31);
		sViewsWithIds.put(R.id.approvalWaitingTv, 32);
		sViewsWithIds.put(R.id.imageView5, 33);
		sViewsWithIds.put(R.id.myApprovalTv, 34);
		sViewsWithIds.put(R.id.functionsFlow, 35);
		sViewsWithIds.put(R.id.couponCountTv, 36);
		sViewsWithIds.put(R.id.couponTagTv, 37);
		sViewsWithIds.put(R.id.myPassengers, 38);
		sViewsWithIds.put(R.id.international_flight_tv2, 39);
		sViewsWithIds.put(2131299912, 40);
		sViewsWithIds.put(R.id.view3, 41);
		sViewsWithIds.put(R.id.cache, 42);
		sViewsWithIds.put(2131299916, 43);
		sViewsWithIds.put(R.id.version_tv, 44);
	}
	// variables
	@Nullable
	private final android.view.View.OnClickListener mCallback16;
	/**
	 * Each mCallbackN wraps this binding with source id N; that id is the key
	 * _internalCallbackOnClick switches on.
	 */
	@Nullable
	private final android.view.View.OnClickListener mCallback9;
	@Nullable
	private final android.view.View.OnClickListener mCallback2;
	@Nullable
	private final android.view.View.OnClickListener mCallback12;
	@Nullable
	private final android.view.View.OnClickListener mCallback17;
	@Nullable
	private final android.view.View.OnClickListener mCallback13;
	@Nullable
	private final android.view.View.OnClickListener mCallback6;
	@Nullable
	private final android.view.View.OnClickListener mCallback11;
	@Nullable
	private final android.view.View.OnClickListener mCallback1;
	@Nullable
	private final android.view.View.OnClickListener mCallback5;
	@Nullable
	private final android.view.View.OnClickListener mCallback15;
	@Nullable
	private final android.view.View.OnClickListener mCallback3;
	@Nullable
	private final android.view.View.OnClickListener mCallback14;
	@Nullable
	private final android.view.View.OnClickListener mCallback7;
	@Nullable
	private final android.view.View.OnClickListener mCallback10;
	@Nullable
	private final android.view.View.OnClickListener mCallback8;
	@Nullable
	private final android.view.View.OnClickListener mCallback4;
	/**
	 * Cached edit listener reused across rebinds; only the handler it holds is replaced.
	 */
	private OnClickListenerImpl mMyOnclickHandlersOnEditClickAndroidViewViewOnClickListener;

	public FragmentNewPersonalCenterLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// 45 is the total slot count: the 21 tagged views plus the 24 ids listed in sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
	}
	/**
	 * Casts each slot to its field type in the parent constructor's parameter order. For example,
	 * slot 0 is the NestedScrollView root, slot 1 is userNameTv and slot 16 is aboutTv. If a slot
	 * holds a view of a different type, the cast throws ClassCastException here.
	 */
	private FragmentNewPersonalCenterLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means no observable objects are tracked, which is why
		// onFieldChange always returns false.
		super(bindingComponent, root, 0
			, (android.widget.TextView) bindings[16]
			, (com.github.easyview.EasyConstraintLayout) bindings[29]
			, (android.view.View) bindings[30]
			, (android.widget.TextView) bindings[32]
			, (android.widget.TextView) bindings[42]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[7]
			, (com.github.easyview.EasyTextView) bindings[18]
			, (android.widget.TextView) bindings[2]
			, (android.widget.TextView) bindings[36]
			, (android.widget.TextView) bindings[37]
			, (android.widget.TextView) bindings[8]
			, (android.widget.TextView) bindings[4]
			, (android.view.View) bindings[12]
			, (androidx.constraintlayout.helper.widget.Flow) bindings[35]
			, (android.widget.ImageView) bindings[22]
			, (android.widget.TextView) bindings[5]
			, (android.widget.ImageView) bindings[21]
			, (android.widget.ImageView) bindings[33]
			, (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
			, (android.widget.TextView) bindings[25]
			, (android.widget.TextView) bindings[26]
			, (android.widget.TextView) bindings[39]
			, (com.github.easyview.EasyView) bindings[20]
			, (android.view.View) bindings[23]
			, (android.widget.ImageView) bindings[3]
			, (android.view.View) bindings[31]
			, (android.widget.TextView) bindings[34]
			, (android.view.View) bindings[10]
			, (android.widget.TextView) bindings[38]
			, (android.view.View) bindings[11]
			, (android.view.View) bindings[13]
			, (android.widget.TextView) bindings[14]
			, (com.github.easyview.EasyConstraintLayout) bindings[27]
			, (androidx.constraintlayout.helper.widget.Flow) bindings[28]
			, (android.widget.TextView) bindings[9]
			, (com.github.easyview.EasyTextView) bindings[15]
			, (androidx.core.widget.NestedScrollView) bindings[0]
			, (com.github.easyview.EasyView) bindings[19]
			, (android.widget.TextView) bindings[6]
			, (android.widget.TextView) bindings[1]
			, (android.widget.TextView) bindings[44]
			, (android.view.View) bindings[40]
			, (android.view.View) bindings[41]
			, (android.view.View) bindings[43]
			);
		// Views 0 to 20 carried tags only so that mapBindings could locate them; once they are
		// resolved their tags are reset to null.
		this.aboutTv.setTag(null);
		this.cacheTv.setTag(null);
		this.carOrderEntrance.setTag(null);
		this.checkUpdate.setTag(null);
		this.companyNameTv.setTag(null);
		this.flightInternationalOrderEntrance.setTag(null);
		this.flightOrderEntrance.setTag(null);
		this.flightReportBg.setTag(null);
		this.hotelOrderEntrance.setTag(null);
		this.logoutBtn.setTag(null);
		this.messageIv.setTag(null);
		this.myCouponsBg.setTag(null);
		this.myPassengersBg.setTag(null);
		this.myPathReportBg.setTag(null);
		this.myPathTv.setTag(null);
		this.passportOrderEntrance.setTag(null);
		this.resetPwdTv.setTag(null);
		this.scrollView.setTag(null);
		this.switchAccount.setTag(null);
		this.trainOrderEntrance.setTag(null);
		this.userNameTv.setTag(null);
		// Associates this binding with the root view so that a later lookup on that view finds
		// this instance.
		setRootTag(root);
		// listeners
		mCallback16 = new OnClickListener(this, 16);
		// Ids 1 to 17 match the switch cases in _internalCallbackOnClick; executeBindings decides
		// which view receives each one.
		mCallback9 = new OnClickListener(this, 9);
		mCallback2 = new OnClickListener(this, 2);
		mCallback12 = new OnClickListener(this, 12);
		mCallback17 = new OnClickListener(this, 17);
		mCallback13 = new OnClickListener(this, 13);
		mCallback6 = new OnClickListener(this, 6);
		mCallback11 = new OnClickListener(this, 11);
		mCallback1 = new OnClickListener(this, 1);
		mCallback5 = new OnClickListener(this, 5);
		mCallback15 = new OnClickListener(this, 15);
		mCallback3 = new OnClickListener(this, 3);
		mCallback14 = new OnClickListener(this, 14);
		mCallback7 = new OnClickListener(this, 7);
		mCallback10 = new OnClickListener(this, 10);
		mCallback8 = new OnClickListener(this, 8);
		mCallback4 = new OnClickListener(this, 4);
		// Marks the binding for a full pass so that the first executeBindings attaches every
		// listener.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// Plain assignment rather than OR replaces any pending bits with 0x4, which alone makes
		// executeBindings run both listener blocks because 0x4 & 0x5 is nonzero.
		synchronized(this) {
				mDirtyFlags = 0x4L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// True from any setter or invalidateAll until the next executeBindings zeroes the flags.
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	public boolean setVariable(int variableId, @Nullable Object variable)  {
		// Variable id 2 is the click handler and id 1 is the message response; any other id
		// returns false so the caller can tell the variable is not part of this layout.
		boolean variableSet = true;
		if (2 == variableId) {
			setMyOnclickHandlers((NewMyFragment.MyOnclickHandlers) variable);
		}
		else if (1 == variableId) {
			setMessageShow((MessageNewResponse) variable);
		}
		else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setMyOnclickHandlers(@Nullable NewMyFragment.MyOnclickHandlers MyOnclickHandlers) {
		// Sets flag 0x1, notifies listeners of property 2 and requests a rebind, so the next pass
		// rebuilds only the edit listener. The numbered listeners need no update because they read
		// the field at click time.
		this.mMyOnclickHandlers = MyOnclickHandlers;
		synchronized(this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(2);
		super.requestRebind();
	}
	@Override
	public void setMessageShow(@Nullable MessageNewResponse messageShow) {
		// Only stores the value: it sets no dirty bit and requests no rebind, and executeBindings
		// does not read it.
		this.mMessageShow = messageShow;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observable fields are registered, so there is never a change to react to.
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		// Copying and zeroing the flags under the lock means that a setter called during this pass
		// sets a fresh bit and triggers another pass rather than being lost.
		synchronized(this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
		OnClickListenerImpl myOnclickHandlersOnEditClickAndroidViewViewOnClickListener = null;

		// Mask 0x5 covers flag 0 (handler changed) and flag 2 (full invalidation). After
		// construction the flags are 0x4, so 0x4 & 0x5 = 4 and this block runs; after
		// setMyOnclickHandlers alone they are 0x1, and it runs as well.
		if ((dirtyFlags & 0x5L) != 0) {
				// read myOnclickHandlers != null
				boolean myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);

				// With a null handler the local listener stays null, so the three edit views below
				// have their click listener set to null.
				if (myOnclickHandlersJavaLangObjectNull) {
					// Creates the shared listener on the first non-null handler and reuses that
					// instance afterwards.
					if (mMyOnclickHandlersOnEditClickAndroidViewViewOnClickListener == null) {
						mMyOnclickHandlersOnEditClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
					}
					myOnclickHandlersOnEditClickAndroidViewViewOnClickListener = mMyOnclickHandlersOnEditClickAndroidViewViewOnClickListener.setValue(myOnclickHandlers);
				}
		}
		// Only a full invalidation attaches these seventeen listeners; they stay in place
		// afterwards because each one looks up the handler when clicked.
		if ((dirtyFlags & 0x4L) != 0) {
			this.aboutTv.setOnClickListener(mCallback13);
			this.cacheTv.setOnClickListener(mCallback14);
			this.carOrderEntrance.setOnClickListener(mCallback4);
			this.checkUpdate.setOnClickListener(mCallback15);
			this.flightInternationalOrderEntrance.setOnClickListener(mCallback5);
			this.flightOrderEntrance.setOnClickListener(mCallback1);
			this.flightReportBg.setOnClickListener(mCallback9);
			this.hotelOrderEntrance.setOnClickListener(mCallback2);
			this.logoutBtn.setOnClickListener(mCallback17);
			this.myCouponsBg.setOnClickListener(mCallback7);
			this.myPassengersBg.setOnClickListener(mCallback8);
			this.myPathReportBg.setOnClickListener(mCallback10);
			this.myPathTv.setOnClickListener(mCallback11);
			this.passportOrderEntrance.setOnClickListener(mCallback6);
			this.resetPwdTv.setOnClickListener(mCallback12);
			this.switchAccount.setOnClickListener(mCallback16);
			this.trainOrderEntrance.setOnClickListener(mCallback3);
		}
		if ((dirtyFlags & 0x5L) != 0) {
			// The company name, message icon and user name share one listener, which calls
			// onEditClick with the tapped view.
			this.companyNameTv.setOnClickListener(myOnclickHandlersOnEditClickAndroidViewViewOnClickListener);
			this.messageIv.setOnClickListener(myOnclickHandlersOnEditClickAndroidViewViewOnClickListener);
			this.userNameTv.setOnClickListener(myOnclickHandlersOnEditClickAndroidViewViewOnClickListener);
		}
	}
	// callback impls
	public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
		// localize variables for thread safety
		boolean myOnclickHandlersJavaLangObjectNull = false;
		// Reads the handler once so that the null check and the call in each case use the same
		// reference even if the field is reassigned meanwhile.
		NewMyFragment.MyOnclickHandlers myOnclickHandlers = mMyOnclickHandlers;
		boolean myOnclickHandlersJavaLangObjectNull1 = false;

		// Each case checks the handler for null and, only if it is set, calls one handler method.
		// Ids 1 to 6 come from the flight, hotel, train, car, international flight and passport
		// order entrances, in that order.
		switch(sourceId) {
			case 1: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull1 = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull1) {


					myOnclickHandlers.goPlanOrderList();
				}
				break;
			}
			case 2: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.goHotelOrderList();
				}
				break;
			}
			case 3: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.goTrainOrderList();
				}
				break;
			}
			case 4: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull1 = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull1) {


					myOnclickHandlers.goUserCarOrderList();
				}
				break;
			}
			case 5: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.goInternationalPlanOrderList();
				}
				break;
			}
			case 6: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull1 = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull1) {


					myOnclickHandlers.goPassport();
				}
				break;
			}
			// Ids 7 and 8 come from the coupon and passenger background views.
			case 7: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.goMyCoupon();
				}
				break;
			}
			case 8: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull1 = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull1) {


					myOnclickHandlers.goRegularVisitor();
				}
				break;
			}
			// Id 9 comes from flightReportBg and leads to goMyTripReport.
			case 9: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.goMyTripReport();
				}
				break;
			}
			// Ids 10 and 11, from myPathReportBg and myPathTv, both call goMyPathReport.
			case 10: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull1 = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull1) {


					myOnclickHandlers.goMyPathReport();
				}
				break;
			}
			case 11: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.goMyPathReport();
				}
				break;
			}
			// Ids 12 to 17 come from resetPwdTv, aboutTv, cacheTv, checkUpdate, switchAccount and
			// logoutBtn, in that order.
			case 12: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull1 = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull1) {


					myOnclickHandlers.updatePassword();
				}
				break;
			}
			case 13: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.aboutUs();
				}
				break;
			}
			case 14: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull1 = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull1) {


					myOnclickHandlers.cache();
				}
				break;
			}
			case 15: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.getAppVersion();
				}
				break;
			}
			case 16: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull1 = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull1) {


					myOnclickHandlers.switchAccount();
				}
				break;
			}
			case 17: {
				// myOnclickHandlers != null
				myOnclickHandlersJavaLangObjectNull = (myOnclickHandlers) != (null);
				if (myOnclickHandlersJavaLangObjectNull) {


					myOnclickHandlers.outLogin();
				}
				break;
			}
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): myOnclickHandlers
        flag 1 (0x2L): messageShow
        flag 2 (0x4L): null
    flag mapping end*/
	public static class OnClickListenerImpl implements android.view.View.OnClickListener{
		/**
		 * The handler this listener forwards to; each rebind that sees a changed non-null handler
		 * replaces it.
		 */
		private NewMyFragment.MyOnclickHandlers value;
		public OnClickListenerImpl setValue(NewMyFragment.MyOnclickHandlers value) {
			this.value = value;
			// Returning null for a null handler makes executeBindings clear the edit views'
			// listener instead of installing one whose onClick would dereference null.
			return value == null ? null : this;
		}
		@Override
		public void onClick(android.view.View arg0) {
			// Passes the tapped view through, so onEditClick receives whichever of the three edit
			// views was clicked.
			this.value.onEditClick(arg0); 
		}
	}
}
