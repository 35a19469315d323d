/*
 * Binds the fragment_management_layout tree to twenty final fields. inflate inflates the layout
 * and passes the root to bind. bind resolves each child by id in alphabetical field order and
 * throws at the first id it cannot find. On success it passes every view, plus the root, to the
 * private constructor; getRoot then returns that root. Nothing here sets text or listeners; the
 * fields only give callers direct references.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;

import ming.iatavip.nuanjie.R;

public final class FragmentManagementLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Despite the name, this view is held as a ConstraintLayout, and the lookup casts to that type.
   */
  @NonNull
  public final ConstraintLayout allStandardTv;

  /**
   * Found by the layout id biao_icon_imageview; a missing view is reported under that id name.
   */
  @NonNull
  public final ImageView biaoIconImageview;

  @NonNull
  public final TextView companyNameTv;

  @NonNull
  public final ConstraintLayout examineLayout;

  @NonNull
  public final TextView examineTv2;

  @NonNull
  public final TextView examineTv3;

  @NonNull
  public final TextView examineTxt;

  @NonNull
  public final ImageView headImage;

  /**
   * Held as EasyConstraintLayout from the com.github.easyview library, so the view with this id
   * must be of that type or the cast fails.
   */
  @NonNull
  public final EasyConstraintLayout headImageLayout;

  @NonNull
  public final ConstraintLayout invoiceRecord;

  @NonNull
  public final TextView myExamineNum;

  @NonNull
  public final TextView myExamineTv;

  @NonNull
  public final ConstraintLayout myInvoice;

  /**
   * Also a ConstraintLayout, like myInvoice, myPayee and myStartAddress; these rows are held as
   * containers, not as text views.
   */
  @NonNull
  public final ConstraintLayout myMemberTv;

  @NonNull
  public final ConstraintLayout myPayee;

  @NonNull
  public final ConstraintLayout myStartAddress;

  /**
   * topBg and topLayout are held as plain View, so any widget with these ids is accepted.
   */
  @NonNull
  public final View topBg;

  @NonNull
  public final View topLayout;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView waitExamineNum;

  /**
   * Called only by bind after all twenty lookups succeed. Runs of parameters share a type (four
   * ConstraintLayouts in a row, several TextViews), so a swapped argument compiles and silently
   * binds the wrong view to a field.
   */
  private FragmentManagementLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allStandardTv, @NonNull ImageView biaoIconImageview,
      @NonNull TextView companyNameTv, @NonNull ConstraintLayout examineLayout,
      @NonNull TextView examineTv2, @NonNull TextView examineTv3, @NonNull TextView examineTxt,
      @NonNull ImageView headImage, @NonNull EasyConstraintLayout headImageLayout,
      @NonNull ConstraintLayout invoiceRecord, @NonNull TextView myExamineNum,
      @NonNull TextView myExamineTv, @NonNull ConstraintLayout myInvoice,
      @NonNull ConstraintLayout myMemberTv, @NonNull ConstraintLayout myPayee,
      @NonNull ConstraintLayout myStartAddress, @NonNull View topBg, @NonNull View topLayout,
      @NonNull TextView userNameTv, @NonNull TextView waitExamineNum) {
    this.rootView = rootView;
    this.allStandardTv = allStandardTv;
    this.biaoIconImageview = biaoIconImageview;
    this.companyNameTv = companyNameTv;
    this.examineLayout = examineLayout;
    this.examineTv2 = examineTv2;
    this.examineTv3 = examineTv3;
    this.examineTxt = examineTxt;
    this.headImage = headImage;
    this.headImageLayout = headImageLayout;
    this.invoiceRecord = invoiceRecord;
    this.myExamineNum = myExamineNum;
    this.myExamineTv = myExamineTv;
    this.myInvoice = myInvoice;
    this.myMemberTv = myMemberTv;
    this.myPayee = myPayee;
    this.myStartAddress = myStartAddress;
    this.topBg = topBg;
    this.topLayout = topLayout;
    this.userNameTv = userNameTv;
    this.waitExamineNum = waitExamineNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManagementLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManagementLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params even when it is not attached.
    // Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_management_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManagementLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first; a null result breaks out of this block with id naming that
        // view. For example, if every view up to headImage is found but head_image_layout is not,
        // the message ends in id/head_image_layout.
        missingId: {
      id = R.id.allStandardTv;
      // Order of lookups decides which id is reported when several are missing, since only the
      // first failure is seen.
      ConstraintLayout allStandardTv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (allStandardTv == null) {
                break missingId;
              }

      id = R.id.biao_icon_imageview;
      ImageView biaoIconImageview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (biaoIconImageview == null) {
                break missingId;
              }

      id = R.id.companyNameTv;
      TextView companyNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (companyNameTv == null) {
                break missingId;
              }

      id = R.id.examineLayout;
      ConstraintLayout examineLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (examineLayout == null) {
                break missingId;
              }

      id = R.id.examineTv2;
      TextView examineTv2 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examineTv2 == null) {
                break missingId;
              }

      id = R.id.examineTv3;
      TextView examineTv3 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examineTv3 == null) {
                break missingId;
              }

      // Looked up by the layout id examine_txt, though the field is examineTxt; the exception
      // would name examine_txt.
      id = R.id.examine_txt;
      TextView examineTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examineTxt == null) {
                break missingId;
              }

      id = R.id.headImage;
      ImageView headImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headImage == null) {
                break missingId;
              }

      id = R.id.head_image_layout;
      // A view with this id that is not an EasyConstraintLayout makes this cast throw
      // ClassCastException rather than return null.
      EasyConstraintLayout headImageLayout = (EasyConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (headImageLayout == null) {
                break missingId;
              }

      id = R.id.invoiceRecord;
      ConstraintLayout invoiceRecord = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (invoiceRecord == null) {
                break missingId;
              }

      id = R.id.myExamineNum;
      TextView myExamineNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myExamineNum == null) {
                break missingId;
              }

      id = R.id.myExamineTv;
      TextView myExamineTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (myExamineTv == null) {
                break missingId;
              }

      // The next four lookups all cast to ConstraintLayout; swapping ids between them would still
      // compile.
      id = R.id.myInvoice;
      ConstraintLayout myInvoice = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myInvoice == null) {
                break missingId;
              }

      id = R.id.myMemberTv;
      ConstraintLayout myMemberTv = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myMemberTv == null) {
                break missingId;
              }

      id = R.id.myPayee;
      ConstraintLayout myPayee = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myPayee == null) {
                break missingId;
              }

      id = R.id.myStartAddress;
      ConstraintLayout myStartAddress = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (myStartAddress == null) {
                break missingId;
              }

      // Looked up by the layout id top_bg; the field is topBg.
      id = R.id.top_bg;
      View topBg = ViewBindings.findChildViewById(rootView, id);
      if (topBg == null) {
                break missingId;
              }

      id = R.id.topLayout;
      View topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
                break missingId;
              }

      id = R.id.userNameTv;
      TextView userNameTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
                break missingId;
              }

      id = R.id.waitExamineNum;
      // Last lookup; reaching past this check means all twenty children exist.
      TextView waitExamineNum = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (waitExamineNum == null) {
                break missingId;
              }

      // The root is cast here with no lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException even after every child is found.
      return new FragmentManagementLayoutBinding((ConstraintLayout) rootView, allStandardTv,
          biaoIconImageview, companyNameTv, examineLayout, examineTv2, examineTv3, examineTxt,
          headImage, headImageLayout, invoiceRecord, myExamineNum, myExamineTv, myInvoice,
          myMemberTv, myPayee, myStartAddress, topBg, topLayout, userNameTv, waitExamineNum);
    }
    // getResourceName turns the failing id into its full package:type/entry name, which is
    // appended to the message of the thrown NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
