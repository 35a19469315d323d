/*
 * Holds typed references to the views of the activity_train_reserve layout so callers can reach
 * them without their own findViewById calls. Either inflate method builds the view tree and hands
 * its root to bind. bind looks up each required child by id in a fixed order, wraps five included
 * sub-layouts in their own binding classes, and passes everything to the private constructor.
 * Lookup happens once; after that every public field is final and set for the life of the object.
 * If a child is absent, bind stops at the first one and throws, so no partly filled binding is
 * ever returned.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyLinearLayout;
import com.github.easyview.EasyRelativeLayout;
import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;

/**
 * Implements ViewBinding only through getRoot; every other member is specific to this layout.
 * Instances come solely from bind, reached directly or through either inflate overload, because
 * the constructor is private.
 */
public final class ActivityTrainReserveBinding implements ViewBinding {
    /**
     * The top view of the layout, kept private and exposed through getRoot. bind casts the view it
     * was given to ConstraintLayout when storing it here, so the layout's root element must be
     * that class or a subclass.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields typed with the easyview classes require the layout to declare those classes, or
     * subclasses of them, under the matching ids. A plain RelativeLayout under add_member_layout
     * would make the assignment in bind fail with ClassCastException.
     */
    @NonNull
    public final EasyRelativeLayout addMemberLayout;

    @NonNull
    public final TextView addMemberTv;

    @NonNull
    public final EasyConstraintLayout addressLayout;

    @NonNull
    public final ImageView arrowImage;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView bedTip;

    /**
     * The only CardView field, so this class depends on the androidx cardview library for its
     * type.
     */
    @NonNull
    public final CardView bottomLayout;

    /**
     * The only CheckBox field. Its checked state lives in the widget itself and is read through
     * this reference; the binding keeps no copy of it.
     */
    @NonNull
    public final CheckBox cb;

    /**
     * First of three parallel groups, center, down and up. Each group has a ConstraintLayout, two
     * number TextViews, an add TextView and a text TextView, bound to matching id families.
     */
    @NonNull
    public final ConstraintLayout centerLayout;

    /**
     * Bound to R.id.center_number_ with a trailing underscore, whereas centerNumber1 below is
     * bound to R.id.center_number. Field names and ids do not match one to one here, so check bind
     * before retargeting either field.
     */
    @NonNull
    public final TextView centerNumber;

    /**
     * Bound to R.id.center_number, the id without the underscore.
     */
    @NonNull
    public final TextView centerNumber1;

    @NonNull
    public final TextView centerNumberAdd;

    @NonNull
    public final TextView centerText;

    /**
     * The only plain LinearLayout field; other linear containers here use EasyLinearLayout.
     */
    @NonNull
    public final LinearLayout changeDetail;

    @NonNull
    public final EasyTextView changeOrder;

    @NonNull
    public final TextView childTip;

    @NonNull
    public final EasyConstraintLayout chooseExamineLayout;

    @NonNull
    public final TextView chooseExamineTv;

    /**
     * One of two NestedScrollView fields, with scrollView further down. They are separate lookups
     * under confirm_scroll_view and scroll_view, so each id must exist in the tree on its own.
     */
    @NonNull
    public final NestedScrollView confirmScrollView;

    @NonNull
    public final TextView designatedSeat;

    @NonNull
    public final EasyConstraintLayout designatedSeatLayout;

    @NonNull
    public final ConstraintLayout downLayout;

    /**
     * Bound to R.id.down_number_, following the same crossing as the center pair.
     */
    @NonNull
    public final TextView downNumber;

    /**
     * Bound to R.id.down_number, the id without the underscore.
     */
    @NonNull
    public final TextView downNumber1;

    @NonNull
    public final TextView downNumberAdd;

    @NonNull
    public final TextView downText;

    /**
     * The only EditText field. Text typed into it stays in the view, so reading this reference
     * always gives the current content rather than a snapshot taken at bind time.
     */
    @NonNull
    public final EditText edMatter;

    @NonNull
    public final EasyConstraintLayout electronicInvoiceLayout;

    @NonNull
    public final TextView examineNumber;

    @NonNull
    public final ImageView imgIdCard;

    @NonNull
    public final ImageView imgRight;

    @NonNull
    public final TextView invoiceDescText;

    @NonNull
    public final TextView invoiceName;

    @NonNull
    public final TextView invoiceTax;

    @NonNull
    public final EasyConstraintLayout isNoSeatLayout;

    /**
     * The only EasyLinearLayout field; a plain LinearLayout under layout_outpeoplelist would fail
     * the typed assignment in bind.
     */
    @NonNull
    public final EasyLinearLayout layoutOutpeoplelist;

    /**
     * Typed as plain View, as are view1, view2, view3, view5 and viewHint. bind therefore accepts
     * any widget class under these ids, and they can fail only by being absent.
     */
    @NonNull
    public final View line;

    @NonNull
    public final EasyConstraintLayout llSeat;

    /**
     * Holds the binding object of an included layout, not the included view itself. bind finds
     * R.id.ll_seatbusiness as a View and passes it to IncludeSeatbusinessBinding.bind, so that
     * class's own lookups also run during this bind.
     */
    @NonNull
    public final IncludeSeatbusinessBinding llSeatbusiness;

    /**
     * Nested binding for the ll_seatone include, created the same way as llSeatbusiness.
     */
    @NonNull
    public final IncludeSeatoneBinding llSeatone;

    /**
     * Nested binding for the ll_seattwo include, created the same way as llSeatbusiness.
     */
    @NonNull
    public final IncludeSeattwoBinding llSeattwo;

    @NonNull
    public final TextView loginDescTv;

    @NonNull
    public final EasyConstraintLayout loginLayout;

    @NonNull
    public final TextView loginNameTv;

    @NonNull
    public final TextView loginTv;

    @NonNull
    public final ImageView logo12306;

    @NonNull
    public final TextView mailAddress;

    @NonNull
    public final TextView mailAddressText;

    @NonNull
    public final TextView mailName;

    @NonNull
    public final TextView mailPhone;

    @NonNull
    public final TextView noviceMailText;

    @NonNull
    public final TextView orderMailText;

    @NonNull
    public final TextView otherMailText;

    @NonNull
    public final TextView proName;

    @NonNull
    public final TextView recommendSeat;

    /**
     * Declared as MaxRecyclerView, unlike the plain RecyclerView fields rvContacts, rvInsurance
     * and sendMailRecycleView. The element under R.id.recycle_view must be that class or a
     * subclass.
     */
    @NonNull
    public final MaxRecyclerView recycleView;

    @NonNull
    public final ImageView redactAddress;

    @NonNull
    public final ImageView redactInvoice;

    @NonNull
    public final EasyRelativeLayout reimbursementLayout;

    @NonNull
    public final TextView reimbursementType;

    @NonNull
    public final EasyConstraintLayout rlBaozhang;

    @NonNull
    public final ConstraintLayout rlBottom;

    /**
     * Nested binding for the rl_bottom_detail include. Views inside it are reached through this
     * object's fields, not through this class.
     */
    @NonNull
    public final LayoutTrainBottomDetailBinding rlBottomDetail;

    /**
     * Nested binding for the rl_bottom_set include, wrapped by LayoutTrainBottomLoadingBinding.
     */
    @NonNull
    public final LayoutTrainBottomLoadingBinding rlBottomSet;

    @NonNull
    public final EasyRelativeLayout rlContactsadd;

    /**
     * One of three plain RelativeLayout fields, with rlPro and rlReason. A plain RelativeLayout
     * placed under an id bound here as EasyRelativeLayout, such as rl_contactsadd, would fail
     * bind's typed assignment.
     */
    @NonNull
    public final RelativeLayout rlMatter;

    @NonNull
    public final RelativeLayout rlPro;

    @NonNull
    public final RelativeLayout rlReason;

    @NonNull
    public final ImageView rmb;

    @NonNull
    public final TextView robDate;

    @NonNull
    public final TextView robDateText;

    @NonNull
    public final TextView robKnowDesc;

    @NonNull
    public final TextView robNumber;

    @NonNull
    public final TextView robNumberText;

    @NonNull
    public final TextView robScheme;

    @NonNull
    public final TextView robSeat;

    @NonNull
    public final TextView robSeatText;

    @NonNull
    public final ConstraintLayout robStopTimeLayout;

    @NonNull
    public final TextView robStopTimeText;

    @NonNull
    public final ConstraintLayout robTicketLayout;

    @NonNull
    public final RecyclerView rvContacts;

    @NonNull
    public final RecyclerView rvInsurance;

    /**
     * Second NestedScrollView field, bound to scroll_view and separate from confirmScrollView.
     */
    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView seatHint;

    @NonNull
    public final TextView seatTitle;

    @NonNull
    public final ConstraintLayout selectInvoice;

    @NonNull
    public final ConstraintLayout selectInvoiceLayout;

    @NonNull
    public final TextView selectNoAddressLayout;

    @NonNull
    public final TextView selectNoInvoiceLayout;

    @NonNull
    public final ImageView selectPassage;

    @NonNull
    public final TextView selectPassageText;

    @NonNull
    public final TextView selectRobBackupDate;

    @NonNull
    public final TextView selectRobBackupNumber;

    @NonNull
    public final TextView selectRobBackupSeat;

    /**
     * Typed as the framework android.widget.Switch. The element under select_set_is_no_seat must
     * be that class or a subclass.
     */
    @NonNull
    public final Switch selectSetIsNoSeat;

    @NonNull
    public final ImageView selectSleeperLimit;

    @NonNull
    public final ImageView selectWindow;

    @NonNull
    public final TextView selectWindowText;

    @NonNull
    public final TextView sendMailDesc;

    @NonNull
    public final TextView sendMailDescText;

    @NonNull
    public final RecyclerView sendMailRecycleView;

    @NonNull
    public final EasyRelativeLayout serviceLayout;

    @NonNull
    public final TextView servicePriceTv;

    @NonNull
    public final TextView sleeperDesignatedSeat;

    @NonNull
    public final EasyConstraintLayout sleeperLayout;

    @NonNull
    public final TextView sleeperLimitText;

    @NonNull
    public final TextView sleeperRecommendSeat;

    @NonNull
    public final TextView stopTimeForRob;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final TextView trainSafe;

    @NonNull
    public final TextView trainSafeText;

    @NonNull
    public final TextView tvAddcontacts;

    @NonNull
    public final TextView tvAlltime;

    @NonNull
    public final TextView tvEndadress;

    @NonNull
    public final TextView tvEnddata;

    @NonNull
    public final TextView tvEndtime;

    @NonNull
    public final TextView tvMatter;

    @NonNull
    public final TextView tvMoneyDetail;

    @NonNull
    public final TextView tvMoneyPrice;

    /**
     * One of two EasyTextView fields, with changeOrder; the layout must declare EasyTextView, or a
     * subclass, under tv_next.
     */
    @NonNull
    public final EasyTextView tvNext;

    @NonNull
    public final TextView tvPro;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvSeatgrade;

    @NonNull
    public final TextView tvSeatprice;

    @NonNull
    public final TextView tvStartadress;

    @NonNull
    public final TextView tvStartdata;

    @NonNull
    public final TextView tvStarttime;

    @NonNull
    public final TextView tvStopafter;

    @NonNull
    public final TextView tvTrainnum;

    @NonNull
    public final TextView tvXuzhi;

    @NonNull
    public final TextView tvselectNum;

    @NonNull
    public final ConstraintLayout upLayout;

    /**
     * Bound to R.id.up_number_, the third instance of the underscore crossing seen in the center
     * and down groups.
     */
    @NonNull
    public final TextView upNumber;

    /**
     * Bound to R.id.up_number, the id without the underscore.
     */
    @NonNull
    public final TextView upNumber1;

    @NonNull
    public final TextView upNumberAdd;

    @NonNull
    public final TextView upText;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view5;

    @NonNull
    public final View viewHint;

    /**
     * Receives every view already found and type-checked by bind and only stores them; nothing
     * here looks anything up or tests for null. Many neighbouring parameters share the type
     * TextView, so the call in bind must pass arguments in exactly this order. Swapping two of
     * them still compiles but wires each field to the other's view.
     */
    private ActivityTrainReserveBinding(@NonNull ConstraintLayout rootView,
            @NonNull EasyRelativeLayout addMemberLayout, @NonNull TextView addMemberTv,
            @NonNull EasyConstraintLayout addressLayout, @NonNull ImageView arrowImage,
            @NonNull ImageView backIv, @NonNull TextView bedTip, @NonNull CardView bottomLayout,
            @NonNull CheckBox cb, @NonNull ConstraintLayout centerLayout,
            @NonNull TextView centerNumber, @NonNull TextView centerNumber1,
            @NonNull TextView centerNumberAdd, @NonNull TextView centerText,
            @NonNull LinearLayout changeDetail, @NonNull EasyTextView changeOrder,
            @NonNull TextView childTip, @NonNull EasyConstraintLayout chooseExamineLayout,
            @NonNull TextView chooseExamineTv, @NonNull NestedScrollView confirmScrollView,
            @NonNull TextView designatedSeat, @NonNull EasyConstraintLayout designatedSeatLayout,
            @NonNull ConstraintLayout downLayout, @NonNull TextView downNumber,
            @NonNull TextView downNumber1, @NonNull TextView downNumberAdd,
            @NonNull TextView downText, @NonNull EditText edMatter,
            @NonNull EasyConstraintLayout electronicInvoiceLayout,
            @NonNull TextView examineNumber, @NonNull ImageView imgIdCard,
            @NonNull ImageView imgRight, @NonNull TextView invoiceDescText,
            @NonNull TextView invoiceName, @NonNull TextView invoiceTax,
            @NonNull EasyConstraintLayout isNoSeatLayout,
            @NonNull EasyLinearLayout layoutOutpeoplelist, @NonNull View line,
            @NonNull EasyConstraintLayout llSeat, @NonNull IncludeSeatbusinessBinding llSeatbusiness,
            @NonNull IncludeSeatoneBinding llSeatone, @NonNull IncludeSeattwoBinding llSeattwo,
            @NonNull TextView loginDescTv, @NonNull EasyConstraintLayout loginLayout,
            @NonNull TextView loginNameTv, @NonNull TextView loginTv,
            @NonNull ImageView logo12306, @NonNull TextView mailAddress,
            @NonNull TextView mailAddressText, @NonNull TextView mailName,
            @NonNull TextView mailPhone, @NonNull TextView noviceMailText,
            @NonNull TextView orderMailText, @NonNull TextView otherMailText,
            @NonNull TextView proName, @NonNull TextView recommendSeat,
            @NonNull MaxRecyclerView recycleView, @NonNull ImageView redactAddress,
            @NonNull ImageView redactInvoice,
            @NonNull EasyRelativeLayout reimbursementLayout,
            @NonNull TextView reimbursementType, @NonNull EasyConstraintLayout rlBaozhang,
            @NonNull ConstraintLayout rlBottom,
            @NonNull LayoutTrainBottomDetailBinding rlBottomDetail,
            @NonNull LayoutTrainBottomLoadingBinding rlBottomSet,
            @NonNull EasyRelativeLayout rlContactsadd, @NonNull RelativeLayout rlMatter,
            @NonNull RelativeLayout rlPro, @NonNull RelativeLayout rlReason,
            @NonNull ImageView rmb, @NonNull TextView robDate,
            @NonNull TextView robDateText, @NonNull TextView robKnowDesc,
            @NonNull TextView robNumber, @NonNull TextView robNumberText,
            @NonNull TextView robScheme, @NonNull TextView robSeat,
            @NonNull TextView robSeatText, @NonNull ConstraintLayout robStopTimeLayout,
            @NonNull TextView robStopTimeText, @NonNull ConstraintLayout robTicketLayout,
            @NonNull RecyclerView rvContacts, @NonNull RecyclerView rvInsurance,
            @NonNull NestedScrollView scrollView, @NonNull TextView seatHint,
            @NonNull TextView seatTitle, @NonNull ConstraintLayout selectInvoice,
            @NonNull ConstraintLayout selectInvoiceLayout,
            @NonNull TextView selectNoAddressLayout,
            @NonNull TextView selectNoInvoiceLayout, @NonNull ImageView selectPassage,
            @NonNull TextView selectPassageText, @NonNull TextView selectRobBackupDate,
            @NonNull TextView selectRobBackupNumber, @NonNull TextView selectRobBackupSeat,
            @NonNull Switch selectSetIsNoSeat, @NonNull ImageView selectSleeperLimit,
            @NonNull ImageView selectWindow, @NonNull TextView selectWindowText,
            @NonNull TextView sendMailDesc, @NonNull TextView sendMailDescText,
            @NonNull RecyclerView sendMailRecycleView,
            @NonNull EasyRelativeLayout serviceLayout, @NonNull TextView servicePriceTv,
            @NonNull TextView sleeperDesignatedSeat,
            @NonNull EasyConstraintLayout sleeperLayout, @NonNull TextView sleeperLimitText,
            @NonNull TextView sleeperRecommendSeat, @NonNull TextView stopTimeForRob,
            @NonNull TextView titleTv, @NonNull TextView trainSafe,
            @NonNull TextView trainSafeText, @NonNull TextView tvAddcontacts,
            @NonNull TextView tvAlltime, @NonNull TextView tvEndadress,
            @NonNull TextView tvEnddata, @NonNull TextView tvEndtime,
            @NonNull TextView tvMatter, @NonNull TextView tvMoneyDetail,
            @NonNull TextView tvMoneyPrice, @NonNull EasyTextView tvNext,
            @NonNull TextView tvPro, @NonNull TextView tvReason,
            @NonNull TextView tvSeatgrade, @NonNull TextView tvSeatprice,
            @NonNull TextView tvStartadress, @NonNull TextView tvStartdata,
            @NonNull TextView tvStarttime, @NonNull TextView tvStopafter,
            @NonNull TextView tvTrainnum, @NonNull TextView tvXuzhi,
            @NonNull TextView tvselectNum, @NonNull ConstraintLayout upLayout,
            @NonNull TextView upNumber, @NonNull TextView upNumber1,
            @NonNull TextView upNumberAdd, @NonNull TextView upText, @NonNull View view1,
            @NonNull View view2, @NonNull View view3, @NonNull View view5,
            @NonNull View viewHint) {
        // The compiler requires each final field to be assigned on every path here. Adding a field
        // therefore means adding a parameter, an assignment, a lookup in bind and an argument in
        // bind's return, all together.
        this.rootView = rootView;
        this.addMemberLayout = addMemberLayout;
        this.addMemberTv = addMemberTv;
        this.addressLayout = addressLayout;
        this.arrowImage = arrowImage;
        this.backIv = backIv;
        this.bedTip = bedTip;
        this.bottomLayout = bottomLayout;
        this.cb = cb;
        this.centerLayout = centerLayout;
        this.centerNumber = centerNumber;
        this.centerNumber1 = centerNumber1;
        this.centerNumberAdd = centerNumberAdd;
        this.centerText = centerText;
        this.changeDetail = changeDetail;
        this.changeOrder = changeOrder;
        this.childTip = childTip;
        this.chooseExamineLayout = chooseExamineLayout;
        this.chooseExamineTv = chooseExamineTv;
        this.confirmScrollView = confirmScrollView;
        this.designatedSeat = designatedSeat;
        this.designatedSeatLayout = designatedSeatLayout;
        this.downLayout = downLayout;
        this.downNumber = downNumber;
        this.downNumber1 = downNumber1;
        this.downNumberAdd = downNumberAdd;
        this.downText = downText;
        this.edMatter = edMatter;
        this.electronicInvoiceLayout = electronicInvoiceLayout;
        this.examineNumber = examineNumber;
        this.imgIdCard = imgIdCard;
        this.imgRight = imgRight;
        this.invoiceDescText = invoiceDescText;
        this.invoiceName = invoiceName;
        this.invoiceTax = invoiceTax;
        this.isNoSeatLayout = isNoSeatLayout;
        this.layoutOutpeoplelist = layoutOutpeoplelist;
        this.line = line;
        this.llSeat = llSeat;
        // Stores the nested binding itself, so views inside the included layout are reached
        // through llSeatbusiness's own fields.
        this.llSeatbusiness = llSeatbusiness;
        this.llSeatone = llSeatone;
        this.llSeattwo = llSeattwo;
        this.loginDescTv = loginDescTv;
        this.loginLayout = loginLayout;
        this.loginNameTv = loginNameTv;
        this.loginTv = loginTv;
        this.logo12306 = logo12306;
        this.mailAddress = mailAddress;
        this.mailAddressText = mailAddressText;
        this.mailName = mailName;
        this.mailPhone = mailPhone;
        this.noviceMailText = noviceMailText;
        this.orderMailText = orderMailText;
        this.otherMailText = otherMailText;
        this.proName = proName;
        this.recommendSeat = recommendSeat;
        this.recycleView = recycleView;
        this.redactAddress = redactAddress;
        this.redactInvoice = redactInvoice;
        this.reimbursementLayout = reimbursementLayout;
        this.reimbursementType = reimbursementType;
        this.rlBaozhang = rlBaozhang;
        this.rlBottom = rlBottom;
        this.rlBottomDetail = rlBottomDetail;
        this.rlBottomSet = rlBottomSet;
        this.rlContactsadd = rlContactsadd;
        this.rlMatter = rlMatter;
        this.rlPro = rlPro;
        this.rlReason = rlReason;
        this.rmb = rmb;
        this.robDate = robDate;
        this.robDateText = robDateText;
        this.robKnowDesc = robKnowDesc;
        this.robNumber = robNumber;
        this.robNumberText = robNumberText;
        this.robScheme = robScheme;
        this.robSeat = robSeat;
        this.robSeatText = robSeatText;
        this.robStopTimeLayout = robStopTimeLayout;
        this.robStopTimeText = robStopTimeText;
        this.robTicketLayout = robTicketLayout;
        this.rvContacts = rvContacts;
        this.rvInsurance = rvInsurance;
        this.scrollView = scrollView;
        this.seatHint = seatHint;
        this.seatTitle = seatTitle;
        this.selectInvoice = selectInvoice;
        this.selectInvoiceLayout = selectInvoiceLayout;
        this.selectNoAddressLayout = selectNoAddressLayout;
        this.selectNoInvoiceLayout = selectNoInvoiceLayout;
        this.selectPassage = selectPassage;
        this.selectPassageText = selectPassageText;
        this.selectRobBackupDate = selectRobBackupDate;
        this.selectRobBackupNumber = selectRobBackupNumber;
        this.selectRobBackupSeat = selectRobBackupSeat;
        this.selectSetIsNoSeat = selectSetIsNoSeat;
        this.selectSleeperLimit = selectSleeperLimit;
        this.selectWindow = selectWindow;
        this.selectWindowText = selectWindowText;
        this.sendMailDesc = sendMailDesc;
        this.sendMailDescText = sendMailDescText;
        this.sendMailRecycleView = sendMailRecycleView;
        this.serviceLayout = serviceLayout;
        this.servicePriceTv = servicePriceTv;
        this.sleeperDesignatedSeat = sleeperDesignatedSeat;
        this.sleeperLayout = sleeperLayout;
        this.sleeperLimitText = sleeperLimitText;
        this.sleeperRecommendSeat = sleeperRecommendSeat;
        this.stopTimeForRob = stopTimeForRob;
        this.titleTv = titleTv;
        this.trainSafe = trainSafe;
        this.trainSafeText = trainSafeText;
        this.tvAddcontacts = tvAddcontacts;
        this.tvAlltime = tvAlltime;
        this.tvEndadress = tvEndadress;
        this.tvEnddata = tvEnddata;
        this.tvEndtime = tvEndtime;
        this.tvMatter = tvMatter;
        this.tvMoneyDetail = tvMoneyDetail;
        this.tvMoneyPrice = tvMoneyPrice;
        this.tvNext = tvNext;
        this.tvPro = tvPro;
        this.tvReason = tvReason;
        this.tvSeatgrade = tvSeatgrade;
        this.tvSeatprice = tvSeatprice;
        this.tvStartadress = tvStartadress;
        this.tvStartdata = tvStartdata;
        this.tvStarttime = tvStarttime;
        this.tvStopafter = tvStopafter;
        this.tvTrainnum = tvTrainnum;
        this.tvXuzhi = tvXuzhi;
        this.tvselectNum = tvselectNum;
        this.upLayout = upLayout;
        this.upNumber = upNumber;
        this.upNumber1 = upNumber1;
        this.upNumberAdd = upNumberAdd;
        this.upText = upText;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view5 = view5;
        this.viewHint = viewHint;
    }

    /**
     * Returns the same ConstraintLayout that bind received. Every public view field references a
     * descendant of it, found when the binding was created.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for the three-argument form with no parent and no attachment, suited to building a
     * whole screen. With a null parent the inflater has no parent to generate layout params from,
     * so layout params from the root element's XML are not applied at inflation.
     */
    @NonNull
    public static ActivityTrainReserveBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent always travels with false here, so the attach branch in the overload never
        // touches the null parent.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates R.layout.activity_train_reserve and binds it. parent may be null only when
     * attachToParent is false, because the attach step calls parent.addView directly.
     */
    @NonNull
    public static ActivityTrainReserveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build layout params for the root from the XML.
        // Attachment is always false at this call so that the returned View is the layout's own
        // root rather than the parent, which is what bind and its ConstraintLayout cast expect.
        View root = inflater.inflate(R.layout.activity_train_reserve, parent, false);
        // Attaching happens before bind, so even when a required view is missing and bind throws,
        // the inflated tree has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // Each successful inflate ends here, so the lookup and type rules of bind apply equally to
        // freshly inflated views and to views supplied by a caller.
        return bind(root);
    }

    /**
     * Works on any view that already contains this layout's tree, inflated here or elsewhere.
     * Lookups search the descendants of rootView, not rootView itself. A found view is cast to the
     * field's type at the assignment, so a class mismatch throws ClassCastException, while an
     * absent id leads to the NullPointerException at the end. When two descendants share an id,
     * only the first one the search reaches is bound.
     */
    @NonNull
    public static ActivityTrainReserveBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed check jump past the return straight to the error
        // path; the block cannot end normally because its last statement returns. The label shares
        // its name with the String declared after the block, which Java allows because labels and
        // variables are separate namespaces.
        missingId: {
            // id is written before each lookup, not after it, so on any break it still holds the
            // id that failed. For example, if add_member_layout is present but add_member_tv is
            // not, the break at the second check leaves id equal to R.id.add_member_tv.
            id = R.id.add_member_layout;
            EasyRelativeLayout addMemberLayout = ViewBindings.findChildViewById(rootView, id);
            if (addMemberLayout == null) {
                break missingId;
            }

            id = R.id.add_member_tv;
            TextView addMemberTv = ViewBindings.findChildViewById(rootView, id);
            if (addMemberTv == null) {
                break missingId;
            }

            id = R.id.address_layout;
            EasyConstraintLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.arrow_image;
            ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
            if (arrowImage == null) {
                break missingId;
            }

            id = R.id.back_iv;
            ImageView backIv = ViewBindings.findChildViewById(rootView, id);
            if (backIv == null) {
                break missingId;
            }

            id = R.id.bed_tip;
            TextView bedTip = ViewBindings.findChildViewById(rootView, id);
            if (bedTip == null) {
                break missingId;
            }

            id = R.id.bottom_layout;
            CardView bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            // Reporting follows this sequence. If both cb and a later id such as center_layout are
            // absent, only cb is named, and the later one shows up only after cb is restored.
            id = R.id.cb;
            CheckBox cb = ViewBindings.findChildViewById(rootView, id);
            if (cb == null) {
                break missingId;
            }

            id = R.id.center_layout;
            ConstraintLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
            if (centerLayout == null) {
                break missingId;
            }

            // The trailing-underscore id goes to centerNumber and the plain id to centerNumber1
            // just below. The same crossing repeats for the down and up groups.
            id = R.id.center_number_;
            TextView centerNumber = ViewBindings.findChildViewById(rootView, id);
            if (centerNumber == null) {
                break missingId;
            }

            id = R.id.center_number;
            TextView centerNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (centerNumber1 == null) {
                break missingId;
            }

            id = R.id.center_number_add;
            TextView centerNumberAdd = ViewBindings.findChildViewById(rootView, id);
            if (centerNumberAdd == null) {
                break missingId;
            }

            id = R.id.center_text;
            TextView centerText = ViewBindings.findChildViewById(rootView, id);
            if (centerText == null) {
                break missingId;
            }

            id = R.id.change_detail;
            LinearLayout changeDetail = ViewBindings.findChildViewById(rootView, id);
            if (changeDetail == null) {
                break missingId;
            }

            id = R.id.change_order;
            EasyTextView changeOrder = ViewBindings.findChildViewById(rootView, id);
            if (changeOrder == null) {
                break missingId;
            }

            id = R.id.child_tip;
            TextView childTip = ViewBindings.findChildViewById(rootView, id);
            if (childTip == null) {
                break missingId;
            }

            id = R.id.choose_examine_layout;
            EasyConstraintLayout chooseExamineLayout = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineLayout == null) {
                break missingId;
            }

            id = R.id.choose_examine_tv;
            TextView chooseExamineTv = ViewBindings.findChildViewById(rootView, id);
            if (chooseExamineTv == null) {
                break missingId;
            }

            id = R.id.confirm_scroll_view;
            NestedScrollView confirmScrollView = ViewBindings.findChildViewById(rootView, id);
            if (confirmScrollView == null) {
                break missingId;
            }

            id = R.id.designated_seat;
            TextView designatedSeat = ViewBindings.findChildViewById(rootView, id);
            if (designatedSeat == null) {
                break missingId;
            }

            id = R.id.designated_seat_layout;
            EasyConstraintLayout designatedSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (designatedSeatLayout == null) {
                break missingId;
            }

            id = R.id.down_layout;
            ConstraintLayout downLayout = ViewBindings.findChildViewById(rootView, id);
            if (downLayout == null) {
                break missingId;
            }

            // As with the center pair, down_number_ fills downNumber.
            id = R.id.down_number_;
            TextView downNumber = ViewBindings.findChildViewById(rootView, id);
            if (downNumber == null) {
                break missingId;
            }

            // down_number, without the underscore, fills downNumber1.
            id = R.id.down_number;
            TextView downNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (downNumber1 == null) {
                break missingId;
            }

            id = R.id.down_number_add;
            TextView downNumberAdd = ViewBindings.findChildViewById(rootView, id);
            if (downNumberAdd == null) {
                break missingId;
            }

            id = R.id.down_text;
            TextView downText = ViewBindings.findChildViewById(rootView, id);
            if (downText == null) {
                break missingId;
            }

            // A TextView that is not an EditText under ed_matter throws ClassCastException at this
            // assignment, before the null check below runs.
            id = R.id.ed_matter;
            EditText edMatter = ViewBindings.findChildViewById(rootView, id);
            if (edMatter == null) {
                break missingId;
            }

            id = R.id.electronic_invoice_layout;
            EasyConstraintLayout electronicInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (electronicInvoiceLayout == null) {
                break missingId;
            }

            id = R.id.examine_number;
            TextView examineNumber = ViewBindings.findChildViewById(rootView, id);
            if (examineNumber == null) {
                break missingId;
            }

            id = R.id.img_id_card;
            ImageView imgIdCard = ViewBindings.findChildViewById(rootView, id);
            if (imgIdCard == null) {
                break missingId;
            }

            id = R.id.img_right;
            ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
            if (imgRight == null) {
                break missingId;
            }

            id = R.id.invoice_desc_text;
            TextView invoiceDescText = ViewBindings.findChildViewById(rootView, id);
            if (invoiceDescText == null) {
                break missingId;
            }

            id = R.id.invoice_name;
            TextView invoiceName = ViewBindings.findChildViewById(rootView, id);
            if (invoiceName == null) {
                break missingId;
            }

            id = R.id.invoice_tax;
            TextView invoiceTax = ViewBindings.findChildViewById(rootView, id);
            if (invoiceTax == null) {
                break missingId;
            }

            id = R.id.is_no_seat_layout;
            EasyConstraintLayout isNoSeatLayout = ViewBindings.findChildViewById(rootView, id);
            if (isNoSeatLayout == null) {
                break missingId;
            }

            id = R.id.layout_outpeoplelist;
            EasyLinearLayout layoutOutpeoplelist = ViewBindings.findChildViewById(rootView, id);
            if (layoutOutpeoplelist == null) {
                break missingId;
            }

            // A plain View target, so the widget class under this id is never checked.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.ll_seat;
            EasyConstraintLayout llSeat = ViewBindings.findChildViewById(rootView, id);
            if (llSeat == null) {
                break missingId;
            }

            // Each include is first found as a plain View, and the nested binding is created only
            // after the null check passes. A missing include is therefore reported under
            // ll_seatbusiness here. Any exception thrown by the nested bind propagates out of this
            // method, because nothing here catches it.
            id = R.id.ll_seatbusiness;
            View llSeatbusiness = ViewBindings.findChildViewById(rootView, id);
            if (llSeatbusiness == null) {
                break missingId;
            }
            // Created inside the block, so if a later lookup fails, this nested binding is dropped
            // along with every view found so far.
            IncludeSeatbusinessBinding bindingLlSeatbusiness = IncludeSeatbusinessBinding.bind(llSeatbusiness);

            id = R.id.ll_seatone;
            View llSeatone = ViewBindings.findChildViewById(rootView, id);
            if (llSeatone == null) {
                break missingId;
            }
            // Same two-step pattern: require the view under ll_seatone, then wrap it.
            IncludeSeatoneBinding bindingLlSeatone = IncludeSeatoneBinding.bind(llSeatone);

            id = R.id.ll_seattwo;
            View llSeattwo = ViewBindings.findChildViewById(rootView, id);
            if (llSeattwo == null) {
                break missingId;
            }
            // Same two-step pattern for ll_seattwo.
            IncludeSeattwoBinding bindingLlSeattwo = IncludeSeattwoBinding.bind(llSeattwo);

            id = R.id.login_desc_tv;
            TextView loginDescTv = ViewBindings.findChildViewById(rootView, id);
            if (loginDescTv == null) {
                break missingId;
            }

            id = R.id.login_layout;
            EasyConstraintLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
            if (loginLayout == null) {
                break missingId;
            }

            id = R.id.login_name_tv;
            TextView loginNameTv = ViewBindings.findChildViewById(rootView, id);
            if (loginNameTv == null) {
                break missingId;
            }

            id = R.id.login_tv;
            TextView loginTv = ViewBindings.findChildViewById(rootView, id);
            if (loginTv == null) {
                break missingId;
            }

            id = R.id.logo12306;
            ImageView logo12306 = ViewBindings.findChildViewById(rootView, id);
            if (logo12306 == null) {
                break missingId;
            }

            id = R.id.mail_address;
            TextView mailAddress = ViewBindings.findChildViewById(rootView, id);
            if (mailAddress == null) {
                break missingId;
            }

            id = R.id.mail_address_text;
            TextView mailAddressText = ViewBindings.findChildViewById(rootView, id);
            if (mailAddressText == null) {
                break missingId;
            }

            id = R.id.mail_name;
            TextView mailName = ViewBindings.findChildViewById(rootView, id);
            if (mailName == null) {
                break missingId;
            }

            id = R.id.mail_phone;
            TextView mailPhone = ViewBindings.findChildViewById(rootView, id);
            if (mailPhone == null) {
                break missingId;
            }

            id = R.id.novice_mail_text;
            TextView noviceMailText = ViewBindings.findChildViewById(rootView, id);
            if (noviceMailText == null) {
                break missingId;
            }

            id = R.id.order_mail_text;
            TextView orderMailText = ViewBindings.findChildViewById(rootView, id);
            if (orderMailText == null) {
                break missingId;
            }

            id = R.id.other_mail_text;
            TextView otherMailText = ViewBindings.findChildViewById(rootView, id);
            if (otherMailText == null) {
                break missingId;
            }

            id = R.id.pro_name;
            TextView proName = ViewBindings.findChildViewById(rootView, id);
            if (proName == null) {
                break missingId;
            }

            id = R.id.recommend_seat;
            TextView recommendSeat = ViewBindings.findChildViewById(rootView, id);
            if (recommendSeat == null) {
                break missingId;
            }

            // Must be a MaxRecyclerView or a subclass; a plain RecyclerView under recycle_view
            // would fail this assignment.
            id = R.id.recycle_view;
            MaxRecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
            if (recycleView == null) {
                break missingId;
            }

            id = R.id.redact_address;
            ImageView redactAddress = ViewBindings.findChildViewById(rootView, id);
            if (redactAddress == null) {
                break missingId;
            }

            id = R.id.redact_invoice;
            ImageView redactInvoice = ViewBindings.findChildViewById(rootView, id);
            if (redactInvoice == null) {
                break missingId;
            }

            id = R.id.reimbursement_layout;
            EasyRelativeLayout reimbursementLayout = ViewBindings.findChildViewById(rootView, id);
            if (reimbursementLayout == null) {
                break missingId;
            }

            id = R.id.reimbursement_type;
            TextView reimbursementType = ViewBindings.findChildViewById(rootView, id);
            if (reimbursementType == null) {
                break missingId;
            }

            id = R.id.rl_baozhang;
            EasyConstraintLayout rlBaozhang = ViewBindings.findChildViewById(rootView, id);
            if (rlBaozhang == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            ConstraintLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            // Same two-step include pattern as the seat layouts: the view under rl_bottom_detail
            // is required first, then wrapped by LayoutTrainBottomDetailBinding.
            id = R.id.rl_bottom_detail;
            View rlBottomDetail = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomDetail == null) {
                break missingId;
            }
            LayoutTrainBottomDetailBinding bindingRlBottomDetail = LayoutTrainBottomDetailBinding.bind(rlBottomDetail);

            // The second bottom include follows the same pattern with
            // LayoutTrainBottomLoadingBinding.
            id = R.id.rl_bottom_set;
            View rlBottomSet = ViewBindings.findChildViewById(rootView, id);
            if (rlBottomSet == null) {
                break missingId;
            }
            LayoutTrainBottomLoadingBinding bindingRlBottomSet = LayoutTrainBottomLoadingBinding.bind(rlBottomSet);

            id = R.id.rl_contactsadd;
            EasyRelativeLayout rlContactsadd = ViewBindings.findChildViewById(rootView, id);
            if (rlContactsadd == null) {
                break missingId;
            }

            id = R.id.rl_matter;
            RelativeLayout rlMatter = ViewBindings.findChildViewById(rootView, id);
            if (rlMatter == null) {
                break missingId;
            }

            id = R.id.rl_pro;
            RelativeLayout rlPro = ViewBindings.findChildViewById(rootView, id);
            if (rlPro == null) {
                break missingId;
            }

            id = R.id.rl_reason;
            RelativeLayout rlReason = ViewBindings.findChildViewById(rootView, id);
            if (rlReason == null) {
                break missingId;
            }

            id = R.id.rmb;
            ImageView rmb = ViewBindings.findChildViewById(rootView, id);
            if (rmb == null) {
                break missingId;
            }

            id = R.id.rob_date;
            TextView robDate = ViewBindings.findChildViewById(rootView, id);
            if (robDate == null) {
                break missingId;
            }

            id = R.id.rob_date_text;
            TextView robDateText = ViewBindings.findChildViewById(rootView, id);
            if (robDateText == null) {
                break missingId;
            }

            id = R.id.rob_know_desc;
            TextView robKnowDesc = ViewBindings.findChildViewById(rootView, id);
            if (robKnowDesc == null) {
                break missingId;
            }

            id = R.id.rob_number;
            TextView robNumber = ViewBindings.findChildViewById(rootView, id);
            if (robNumber == null) {
                break missingId;
            }

            id = R.id.rob_number_text;
            TextView robNumberText = ViewBindings.findChildViewById(rootView, id);
            if (robNumberText == null) {
                break missingId;
            }

            id = R.id.rob_scheme;
            TextView robScheme = ViewBindings.findChildViewById(rootView, id);
            if (robScheme == null) {
                break missingId;
            }

            id = R.id.rob_seat;
            TextView robSeat = ViewBindings.findChildViewById(rootView, id);
            if (robSeat == null) {
                break missingId;
            }

            id = R.id.rob_seat_text;
            TextView robSeatText = ViewBindings.findChildViewById(rootView, id);
            if (robSeatText == null) {
                break missingId;
            }

            id = R.id.rob_stop_time_layout;
            ConstraintLayout robStopTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (robStopTimeLayout == null) {
                break missingId;
            }

            id = R.id.rob_stop_time_text;
            TextView robStopTimeText = ViewBindings.findChildViewById(rootView, id);
            if (robStopTimeText == null) {
                break missingId;
            }

            id = R.id.rob_ticket_layout;
            ConstraintLayout robTicketLayout = ViewBindings.findChildViewById(rootView, id);
            if (robTicketLayout == null) {
                break missingId;
            }

            // rv_contacts, rv_insurance and send_mail_recycle_view accept RecyclerView or any
            // subclass of it.
            id = R.id.rv_contacts;
            RecyclerView rvContacts = ViewBindings.findChildViewById(rootView, id);
            if (rvContacts == null) {
                break missingId;
            }

            id = R.id.rv_insurance;
            RecyclerView rvInsurance = ViewBindings.findChildViewById(rootView, id);
            if (rvInsurance == null) {
                break missingId;
            }

            // Separate from confirm_scroll_view above. Because each lookup searches the whole
            // descendant tree, the two scroll views may sit at any depth, including one inside the
            // other.
            id = R.id.scroll_view;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.seat_hint;
            TextView seatHint = ViewBindings.findChildViewById(rootView, id);
            if (seatHint == null) {
                break missingId;
            }

            id = R.id.seat_title;
            TextView seatTitle = ViewBindings.findChildViewById(rootView, id);
            if (seatTitle == null) {
                break missingId;
            }

            id = R.id.select_invoice;
            ConstraintLayout selectInvoice = ViewBindings.findChildViewById(rootView, id);
            if (selectInvoice == null) {
                break missingId;
            }

            id = R.id.select_invoice_layout;
            ConstraintLayout selectInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectInvoiceLayout == null) {
                break missingId;
            }

            id = R.id.select_no_address_layout;
            TextView selectNoAddressLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectNoAddressLayout == null) {
                break missingId;
            }

            id = R.id.select_no_invoice_layout;
            TextView selectNoInvoiceLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectNoInvoiceLayout == null) {
                break missingId;
            }

            id = R.id.select_passage;
            ImageView selectPassage = ViewBindings.findChildViewById(rootView, id);
            if (selectPassage == null) {
                break missingId;
            }

            id = R.id.select_passage_text;
            TextView selectPassageText = ViewBindings.findChildViewById(rootView, id);
            if (selectPassageText == null) {
                break missingId;
            }

            id = R.id.select_rob_backup_date;
            TextView selectRobBackupDate = ViewBindings.findChildViewById(rootView, id);
            if (selectRobBackupDate == null) {
                break missingId;
            }

            id = R.id.select_rob_backup_number;
            TextView selectRobBackupNumber = ViewBindings.findChildViewById(rootView, id);
            if (selectRobBackupNumber == null) {
                break missingId;
            }

            id = R.id.select_rob_backup_seat;
            TextView selectRobBackupSeat = ViewBindings.findChildViewById(rootView, id);
            if (selectRobBackupSeat == null) {
                break missingId;
            }

            // The element must be android.widget.Switch or a subclass; an androidx SwitchCompat,
            // which does not extend Switch, would fail this assignment.
            id = R.id.select_set_is_no_seat;
            Switch selectSetIsNoSeat = ViewBindings.findChildViewById(rootView, id);
            if (selectSetIsNoSeat == null) {
                break missingId;
            }

            id = R.id.select_sleeper_limit;
            ImageView selectSleeperLimit = ViewBindings.findChildViewById(rootView, id);
            if (selectSleeperLimit == null) {
                break missingId;
            }

            id = R.id.select_window;
            ImageView selectWindow = ViewBindings.findChildViewById(rootView, id);
            if (selectWindow == null) {
                break missingId;
            }

            id = R.id.select_window_text;
            TextView selectWindowText = ViewBindings.findChildViewById(rootView, id);
            if (selectWindowText == null) {
                break missingId;
            }

            id = R.id.send_mail_desc;
            TextView sendMailDesc = ViewBindings.findChildViewById(rootView, id);
            if (sendMailDesc == null) {
                break missingId;
            }

            id = R.id.send_mail_desc_text;
            TextView sendMailDescText = ViewBindings.findChildViewById(rootView, id);
            if (sendMailDescText == null) {
                break missingId;
            }

            id = R.id.send_mail_recycle_view;
            RecyclerView sendMailRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (sendMailRecycleView == null) {
                break missingId;
            }

            id = R.id.service_layout;
            EasyRelativeLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
            if (serviceLayout == null) {
                break missingId;
            }

            id = R.id.service_price_tv;
            TextView servicePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (servicePriceTv == null) {
                break missingId;
            }

            id = R.id.sleeper_designated_seat;
            TextView sleeperDesignatedSeat = ViewBindings.findChildViewById(rootView, id);
            if (sleeperDesignatedSeat == null) {
                break missingId;
            }

            id = R.id.sleeper_layout;
            EasyConstraintLayout sleeperLayout = ViewBindings.findChildViewById(rootView, id);
            if (sleeperLayout == null) {
                break missingId;
            }

            id = R.id.sleeper_limit_text;
            TextView sleeperLimitText = ViewBindings.findChildViewById(rootView, id);
            if (sleeperLimitText == null) {
                break missingId;
            }

            id = R.id.sleeper_recommend_seat;
            TextView sleeperRecommendSeat = ViewBindings.findChildViewById(rootView, id);
            if (sleeperRecommendSeat == null) {
                break missingId;
            }

            id = R.id.stop_time_for_rob;
            TextView stopTimeForRob = ViewBindings.findChildViewById(rootView, id);
            if (stopTimeForRob == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.train_safe;
            TextView trainSafe = ViewBindings.findChildViewById(rootView, id);
            if (trainSafe == null) {
                break missingId;
            }

            id = R.id.train_safe_text;
            TextView trainSafeText = ViewBindings.findChildViewById(rootView, id);
            if (trainSafeText == null) {
                break missingId;
            }

            id = R.id.tv_addcontacts;
            TextView tvAddcontacts = ViewBindings.findChildViewById(rootView, id);
            if (tvAddcontacts == null) {
                break missingId;
            }

            id = R.id.tv_alltime;
            TextView tvAlltime = ViewBindings.findChildViewById(rootView, id);
            if (tvAlltime == null) {
                break missingId;
            }

            id = R.id.tv_endadress;
            TextView tvEndadress = ViewBindings.findChildViewById(rootView, id);
            if (tvEndadress == null) {
                break missingId;
            }

            id = R.id.tv_enddata;
            TextView tvEnddata = ViewBindings.findChildViewById(rootView, id);
            if (tvEnddata == null) {
                break missingId;
            }

            id = R.id.tv_endtime;
            TextView tvEndtime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndtime == null) {
                break missingId;
            }

            id = R.id.tv_matter;
            TextView tvMatter = ViewBindings.findChildViewById(rootView, id);
            if (tvMatter == null) {
                break missingId;
            }

            id = R.id.tv_money_detail;
            TextView tvMoneyDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyDetail == null) {
                break missingId;
            }

            id = R.id.tv_money_price;
            TextView tvMoneyPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyPrice == null) {
                break missingId;
            }

            // tv_next must be an EasyTextView or subclass, like change_order earlier.
            id = R.id.tv_next;
            EasyTextView tvNext = ViewBindings.findChildViewById(rootView, id);
            if (tvNext == null) {
                break missingId;
            }

            id = R.id.tv_pro;
            TextView tvPro = ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            id = R.id.tv_reason;
            TextView tvReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReason == null) {
                break missingId;
            }

            id = R.id.tv_seatgrade;
            TextView tvSeatgrade = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatgrade == null) {
                break missingId;
            }

            id = R.id.tv_seatprice;
            TextView tvSeatprice = ViewBindings.findChildViewById(rootView, id);
            if (tvSeatprice == null) {
                break missingId;
            }

            id = R.id.tv_startadress;
            TextView tvStartadress = ViewBindings.findChildViewById(rootView, id);
            if (tvStartadress == null) {
                break missingId;
            }

            id = R.id.tv_startdata;
            TextView tvStartdata = ViewBindings.findChildViewById(rootView, id);
            if (tvStartdata == null) {
                break missingId;
            }

            id = R.id.tv_starttime;
            TextView tvStarttime = ViewBindings.findChildViewById(rootView, id);
            if (tvStarttime == null) {
                break missingId;
            }

            id = R.id.tv_stopafter;
            TextView tvStopafter = ViewBindings.findChildViewById(rootView, id);
            if (tvStopafter == null) {
                break missingId;
            }

            id = R.id.tv_trainnum;
            TextView tvTrainnum = ViewBindings.findChildViewById(rootView, id);
            if (tvTrainnum == null) {
                break missingId;
            }

            id = R.id.tv_xuzhi;
            TextView tvXuzhi = ViewBindings.findChildViewById(rootView, id);
            if (tvXuzhi == null) {
                break missingId;
            }

            id = R.id.tvselect_num;
            TextView tvselectNum = ViewBindings.findChildViewById(rootView, id);
            if (tvselectNum == null) {
                break missingId;
            }

            id = R.id.up_layout;
            ConstraintLayout upLayout = ViewBindings.findChildViewById(rootView, id);
            if (upLayout == null) {
                break missingId;
            }

            // up_number_ fills upNumber, matching the center and down groups.
            id = R.id.up_number_;
            TextView upNumber = ViewBindings.findChildViewById(rootView, id);
            if (upNumber == null) {
                break missingId;
            }

            // up_number, without the underscore, fills upNumber1.
            id = R.id.up_number;
            TextView upNumber1 = ViewBindings.findChildViewById(rootView, id);
            if (upNumber1 == null) {
                break missingId;
            }

            id = R.id.up_number_add;
            TextView upNumberAdd = ViewBindings.findChildViewById(rootView, id);
            if (upNumberAdd == null) {
                break missingId;
            }

            id = R.id.up_text;
            TextView upText = ViewBindings.findChildViewById(rootView, id);
            if (upText == null) {
                break missingId;
            }

            // The numbered plain views and view_hint close the sequence. Being typed as View, they
            // can fail only by being absent.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = R.id.view3;
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }

            id = R.id.view_hint;
            View viewHint = ViewBindings.findChildViewById(rootView, id);
            if (viewHint == null) {
                break missingId;
            }

            // The cast of rootView runs only after every lookup has succeeded, so a root that is
            // not a ConstraintLayout surfaces as ClassCastException rather than a missing-view
            // error. Arguments are positional and must line up with the constructor's parameters;
            // swapping tvStartdata and tvEnddata, for example, would still compile.
            return new ActivityTrainReserveBinding((ConstraintLayout) rootView, addMemberLayout,
                    addMemberTv, addressLayout, arrowImage, backIv, bedTip, bottomLayout, cb,
                    centerLayout, centerNumber, centerNumber1, centerNumberAdd, centerText,
                    changeDetail, changeOrder, childTip, chooseExamineLayout, chooseExamineTv,
                    confirmScrollView, designatedSeat, designatedSeatLayout, downLayout, downNumber,
                    downNumber1, downNumberAdd, downText, edMatter, electronicInvoiceLayout,
                    examineNumber, imgIdCard, imgRight, invoiceDescText, invoiceName, invoiceTax,
                    isNoSeatLayout, layoutOutpeoplelist, line, llSeat, bindingLlSeatbusiness,
                    bindingLlSeatone, bindingLlSeattwo, loginDescTv, loginLayout, loginNameTv,
                    loginTv, logo12306, mailAddress, mailAddressText, mailName, mailPhone,
                    noviceMailText, orderMailText, otherMailText, proName, recommendSeat,
                    recycleView, redactAddress, redactInvoice, reimbursementLayout, reimbursementType,
                    rlBaozhang, rlBottom, bindingRlBottomDetail, bindingRlBottomSet, rlContactsadd,
                    rlMatter, rlPro, rlReason, rmb, robDate, robDateText, robKnowDesc, robNumber,
                    robNumberText, robScheme, robSeat, robSeatText, robStopTimeLayout, robStopTimeText,
                    robTicketLayout, rvContacts, rvInsurance, scrollView, seatHint, seatTitle,
                    selectInvoice, selectInvoiceLayout, selectNoAddressLayout, selectNoInvoiceLayout,
                    selectPassage, selectPassageText, selectRobBackupDate, selectRobBackupNumber,
                    selectRobBackupSeat, selectSetIsNoSeat, selectSleeperLimit, selectWindow,
                    selectWindowText, sendMailDesc, sendMailDescText, sendMailRecycleView,
                    serviceLayout, servicePriceTv, sleeperDesignatedSeat, sleeperLayout,
                    sleeperLimitText, sleeperRecommendSeat, stopTimeForRob, titleTv, trainSafe,
                    trainSafeText, tvAddcontacts, tvAlltime, tvEndadress, tvEnddata, tvEndtime,
                    tvMatter, tvMoneyDetail, tvMoneyPrice, tvNext, tvPro, tvReason, tvSeatgrade,
                    tvSeatprice, tvStartadress, tvStartdata, tvStarttime, tvStopafter, tvTrainnum,
                    tvXuzhi, tvselectNum, upLayout, upNumber, upNumber1, upNumberAdd, upText, view1,
                    view2, view3, view5, viewHint);
        }
        // Reached only through a break, with id holding the first failing lookup. getResourceName
        // turns that id into its full name of the form package:id/entry, so a missing cb gives a
        // message ending in id/cb.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as NullPointerException; callers that want to recover must
        // catch it, because nothing in this class does. A ClassCastException from a mistyped view
        // never reaches this line.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
