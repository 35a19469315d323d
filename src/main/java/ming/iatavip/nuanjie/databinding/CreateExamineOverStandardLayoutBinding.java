/*
 * Wraps the create_examine_over_standard_layout layout, a RelativeLayout root holding a button, an
 * edit field, a MaxRecyclerView, a MyListView, an image, a nested RelativeLayout and a title text.
 * bind resolves all seven views before constructing anything, so a binding either has every field
 * set or is never created. Callers obtain it through inflate or bind and then work on the public
 * fields directly.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MaxRecyclerView;
import ming.iatavip.nuanjie.widget.MyListView;

public final class CreateExamineOverStandardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btn;

  @NonNull
  public final EditText et;

  @NonNull
  public final MaxRecyclerView lv1;

  @NonNull
  public final MyListView lv2;

  @NonNull
  public final ImageView otherCb;

  @NonNull
  public final RelativeLayout otherLayout;

  @NonNull
  public final TextView titleTv;

  private CreateExamineOverStandardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btn, @NonNull EditText et, @NonNull MaxRecyclerView lv1,
      @NonNull MyListView lv2, @NonNull ImageView otherCb, @NonNull RelativeLayout otherLayout,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.btn = btn;
    this.et = et;
    this.lv1 = lv1;
    this.lv2 = lv2;
    this.otherCb = otherCb;
    this.otherLayout = otherLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CreateExamineOverStandardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreateExamineOverStandardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.create_examine_over_standard_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreateExamineOverStandardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the throw below. id is
    // reassigned before every lookup, so at the throw it still names the view that failed.
    missingId: {
      // Lookups run in field order starting with btn, so when several views are missing only the
      // first in this sequence is reported.
      id = R.id.btn;
      Button btn = ViewBindings.findChildViewById(rootView, id);
      if (btn == null) {
        break missingId;
      }

      id = R.id.et;
      EditText et = ViewBindings.findChildViewById(rootView, id);
      if (et == null) {
        break missingId;
      }

      id = R.id.lv1;
      MaxRecyclerView lv1 = ViewBindings.findChildViewById(rootView, id);
      if (lv1 == null) {
        break missingId;
      }

      id = R.id.lv2;
      MyListView lv2 = ViewBindings.findChildViewById(rootView, id);
      if (lv2 == null) {
        break missingId;
      }

      id = R.id.other_cb;
      ImageView otherCb = ViewBindings.findChildViewById(rootView, id);
      if (otherCb == null) {
        break missingId;
      }

      // otherLayout is a separate RelativeLayout inside the root and is found by its own ID,
      // independent of the root's type.
      id = R.id.other_layout;
      RelativeLayout otherLayout = ViewBindings.findChildViewById(rootView, id);
      if (otherLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the view passed to bind must be a
      // RelativeLayout or a ClassCastException follows.
      return new CreateExamineOverStandardLayoutBinding((RelativeLayout) rootView, btn, et, lv1,
          lv2, otherCb, otherLayout, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
