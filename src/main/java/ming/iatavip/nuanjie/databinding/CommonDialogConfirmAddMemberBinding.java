/*
 * Inflates or wraps the common_dialog_confirm_add_member layout and holds typed references to its
 * thirteen identified views plus the ConstraintLayout root. Both inflate overloads end in bind.
 * bind looks up each required id below the root in a fixed order, then either builds an instance
 * or throws, naming the first id that is absent. All fields are final and set once in the private
 * constructor, so an instance stays tied to the view tree it was bound against; a new tree needs a
 * new inflate or bind call.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class CommonDialogConfirmAddMemberBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot with its
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final TextView btnNegative;

  @NonNull
  public final TextView btnPositive;

  @NonNull
  public final View buttonSpace;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final TextView englishNameTv;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView paperRv;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private CommonDialogConfirmAddMemberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull TextView btnNegative,
      @NonNull TextView btnPositive, @NonNull View buttonSpace, @NonNull TextView englishName,
      @NonNull TextView englishNameTv, @NonNull TextView name, @NonNull TextView nameTv,
      @NonNull RecyclerView paperRv, @NonNull ScrollView scrollView,
      @NonNull TextView subTitleTv, @NonNull TextView subTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.buttonSpace = buttonSpace;
    this.englishName = englishName;
    this.englishNameTv = englishNameTv;
    this.name = name;
    this.nameTv = nameTv;
    this.paperRv = paperRv;
    this.scrollView = scrollView;
    this.subTitleTv = subTitleTv;
    this.subTv = subTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams built from its XML layout_
   * attributes, and the caller must add the view to a container itself.
   */
  @NonNull
  public static CommonDialogConfirmAddMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonDialogConfirmAddMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false so the inflater returns the layout's own root rather than the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.common_dialog_confirm_add_member, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a failed lookup breaks out of the labelled block with
   * id still holding that id. For example, if bottom_layout and btn_negative are found but
   * btn_positive is not, id equals R.id.btn_positive at the break, and the exception names it.
   */
  @NonNull
  public static CommonDialogConfirmAddMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // not rootView itself, so the root can never satisfy one of these ids.
      id = R.id.bottom_layout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.btn_negative;
      TextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btn_positive;
      TextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.button_space;
      View buttonSpace = ViewBindings.findChildViewById(rootView, id);
      if (buttonSpace == null) {
        break missingId;
      }

      id = R.id.englishName;
      TextView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.englishName_tv;
      TextView englishNameTv = ViewBindings.findChildViewById(rootView, id);
      if (englishNameTv == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.paper_rv;
      RecyclerView paperRv = ViewBindings.findChildViewById(rootView, id);
      if (paperRv == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The unchecked cast throws
      // ClassCastException if the given root is not a ConstraintLayout.
      return new CommonDialogConfirmAddMemberBinding((ConstraintLayout) rootView, bottomLayout,
          btnNegative, btnPositive, buttonSpace, englishName, englishNameTv, name, nameTv,
          paperRv, scrollView, subTitleTv, subTv, titleTv);
    }
    // Reached only through a break, so id is the first missing view, and getResourceName turns it
    // into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
