/*
 * Builds and keeps typed references to the views of the item_out_plan_change_paper layout: a
 * ConstraintLayout root holding two ImageViews and four TextViews found by id. The inflate
 * overloads inflate the layout and pass its root to bind. bind looks up the six views in a fixed
 * order, throws a NullPointerException naming the first missing id, and otherwise passes them to
 * the private constructor.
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

import ming.iatavip.nuanjie.R;

public final class ItemOutPlanChangePaperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chineseCheck;

  @NonNull
  public final TextView chineseName;

  @NonNull
  public final ImageView englishCheck;

  @NonNull
  public final TextView englishName;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView typeTv;

  /**
   * Private; bind calls it only after all six lookups have succeeded.
   */
  private ItemOutPlanChangePaperBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chineseCheck, @NonNull TextView chineseName,
      @NonNull ImageView englishCheck, @NonNull TextView englishName, @NonNull TextView nameTv,
      @NonNull TextView typeTv) {
    this.rootView = rootView;
    this.chineseCheck = chineseCheck;
    this.chineseName = chineseName;
    this.englishCheck = englishCheck;
    this.englishName = englishName;
    this.nameTv = nameTv;
    this.typeTv = typeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOutPlanChangePaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null or addView throws a NullPointerException.
   */
  @NonNull
  public static ItemOutPlanChangePaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the call returns the layout root, not parent, while
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.item_out_plan_change_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, otherwise the cast in the final return throws
   * ClassCastException.
   */
  @NonNull
  public static ItemOutPlanChangePaperBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id being tried; if english_check is absent while chinese_check and
    // chinese_name are found, the exception names english_check.
    missingId: {
      id = R.id.chinese_check;
      ImageView chineseCheck = ViewBindings.findChildViewById(rootView, id);
      if (chineseCheck == null) {
        break missingId;
      }

      id = R.id.chinese_name;
      TextView chineseName = ViewBindings.findChildViewById(rootView, id);
      if (chineseName == null) {
        break missingId;
      }

      id = R.id.english_check;
      ImageView englishCheck = ViewBindings.findChildViewById(rootView, id);
      if (englishCheck == null) {
        break missingId;
      }

      id = R.id.english_name;
      TextView englishName = ViewBindings.findChildViewById(rootView, id);
      if (englishName == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.type_tv;
      TextView typeTv = ViewBindings.findChildViewById(rootView, id);
      if (typeTv == null) {
        break missingId;
      }

      return new ItemOutPlanChangePaperBinding((ConstraintLayout) rootView, chineseCheck,
          chineseName, englishCheck, englishName, nameTv, typeTv);
    }
    // getResourceName gives the full package:type/entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
