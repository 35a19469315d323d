/*
 * Binds the fragment_flight_factor layout, whose root is a ScrollView, to final typed fields for
 * its named descendants. inflate creates the tree detached and then optionally adds it to a
 * parent. bind resolves each id in the written order, and any absent view ends in an exception
 * naming that id. Several fields are containers or plain views rather than text views, so callers
 * can show, hide or fill whole sections through them.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.MyListView;

/**
 * Built only by bind, so a caller holding an instance can rely on every field being non-null.
 */
public final class FragmentFlightFactorBinding implements ViewBinding {
  /**
   * Kept private; getRoot is the way out, and it returns the ScrollView with its own type rather
   * than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView aTimeTv;

  @NonNull
  public final TextView aTv;

  @NonNull
  public final TextView dTimeTv;

  @NonNull
  public final TextView dTv;

  /**
   * Typed as a plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout listLayout;

  /**
   * Typed as MyListView from the app's widget package, and bind's assignment casts to that class,
   * so a different view class under this id fails with ClassCastException.
   */
  @NonNull
  public final MyListView lv;

  @NonNull
  public final TextView myNumTv;

  @NonNull
  public final TextView myStatusTv;

  @NonNull
  public final TextView myTv;

  @NonNull
  public final LinearLayout noDataLayout;

  @NonNull
  public final LinearLayout preLayout;

  @NonNull
  public final TextView preNumTv;

  @NonNull
  public final TextView preStatusTv;

  @NonNull
  public final TextView preTv;

  @NonNull
  public final TextView subTitleTv;

  @NonNull
  public final TextView tagCTv1;

  @NonNull
  public final TextView tagCTv2;

  @NonNull
  public final TextView tagCTv3;

  @NonNull
  public final TextView tagTTv1;

  @NonNull
  public final TextView tagTTv2;

  @NonNull
  public final TextView tagTTv3;

  @NonNull
  public final TextView titleTv;

  /**
   * Stores the arguments unchanged; nothing is copied or validated here because bind has already
   * rejected nulls.
   */
  private FragmentFlightFactorBinding(@NonNull ScrollView rootView, @NonNull TextView aTimeTv,
      @NonNull TextView aTv, @NonNull TextView dTimeTv, @NonNull TextView dTv, @NonNull View line,
      @NonNull LinearLayout listLayout, @NonNull MyListView lv, @NonNull TextView myNumTv,
      @NonNull TextView myStatusTv, @NonNull TextView myTv, @NonNull LinearLayout noDataLayout,
      @NonNull LinearLayout preLayout, @NonNull TextView preNumTv, @NonNull TextView preStatusTv,
      @NonNull TextView preTv, @NonNull TextView subTitleTv, @NonNull TextView tagCTv1,
      @NonNull TextView tagCTv2, @NonNull TextView tagCTv3, @NonNull TextView tagTTv1,
      @NonNull TextView tagTTv2, @NonNull TextView tagTTv3, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.aTimeTv = aTimeTv;
    this.aTv = aTv;
    this.dTimeTv = dTimeTv;
    this.dTv = dTv;
    this.line = line;
    this.listLayout = listLayout;
    this.lv = lv;
    this.myNumTv = myNumTv;
    this.myStatusTv = myStatusTv;
    this.myTv = myTv;
    this.noDataLayout = noDataLayout;
    this.preLayout = preLayout;
    this.preNumTv = preNumTv;
    this.preStatusTv = preStatusTv;
    this.preTv = preTv;
    this.subTitleTv = subTitleTv;
    this.tagCTv1 = tagCTv1;
    this.tagCTv2 = tagCTv2;
    this.tagCTv3 = tagCTv3;
    this.tagTTv1 = tagTTv1;
    this.tagTTv2 = tagTTv2;
    this.tagTTv3 = tagTTv3;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Always the ScrollView cast in bind, the same object whose descendants fill the fields.
    return rootView;
  }

  @NonNull
  public static FragmentFlightFactorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlightFactorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater's return value as the layout's own root even when a parent
    // is given. Passing true would return the parent instead, and the ScrollView cast in bind
    // would then be applied to the wrong view.
    View root = inflater.inflate(R.layout.fragment_flight_factor, parent, false);
    // A true flag with a null parent fails with a NullPointerException here, so attaching requires
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlightFactorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from any check below skips the constructor call and falls through to the error lines
    // after this block, with id still set to the lookup that failed.
    missingId: {
      id = R.id.a_time_tv;
      TextView aTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (aTimeTv == null) {
        break missingId;
      }

      id = R.id.a_tv;
      TextView aTv = ViewBindings.findChildViewById(rootView, id);
      if (aTv == null) {
        break missingId;
      }

      id = R.id.d_time_tv;
      TextView dTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dTimeTv == null) {
        break missingId;
      }

      id = R.id.d_tv;
      TextView dTv = ViewBindings.findChildViewById(rootView, id);
      if (dTv == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so any view class under this id is accepted and only its absence
      // triggers the break.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.list_layout;
      LinearLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.lv;
      MyListView lv = ViewBindings.findChildViewById(rootView, id);
      if (lv == null) {
        break missingId;
      }

      id = R.id.my_num_tv;
      TextView myNumTv = ViewBindings.findChildViewById(rootView, id);
      if (myNumTv == null) {
        break missingId;
      }

      id = R.id.my_status_tv;
      TextView myStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (myStatusTv == null) {
        break missingId;
      }

      id = R.id.my_tv;
      TextView myTv = ViewBindings.findChildViewById(rootView, id);
      if (myTv == null) {
        break missingId;
      }

      id = R.id.no_data_layout;
      LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.pre_layout;
      LinearLayout preLayout = ViewBindings.findChildViewById(rootView, id);
      if (preLayout == null) {
        break missingId;
      }

      id = R.id.pre_num_tv;
      TextView preNumTv = ViewBindings.findChildViewById(rootView, id);
      if (preNumTv == null) {
        break missingId;
      }

      id = R.id.pre_status_tv;
      TextView preStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (preStatusTv == null) {
        break missingId;
      }

      id = R.id.pre_tv;
      TextView preTv = ViewBindings.findChildViewById(rootView, id);
      if (preTv == null) {
        break missingId;
      }

      id = R.id.sub_title_tv;
      TextView subTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTv == null) {
        break missingId;
      }

      id = R.id.tag_c_tv1;
      TextView tagCTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tagCTv1 == null) {
        break missingId;
      }

      id = R.id.tag_c_tv2;
      TextView tagCTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tagCTv2 == null) {
        break missingId;
      }

      id = R.id.tag_c_tv3;
      TextView tagCTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tagCTv3 == null) {
        break missingId;
      }

      id = R.id.tag_t_tv1;
      TextView tagTTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tagTTv1 == null) {
        break missingId;
      }

      id = R.id.tag_t_tv2;
      TextView tagTTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tagTTv2 == null) {
        break missingId;
      }

      id = R.id.tag_t_tv3;
      TextView tagTTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tagTTv3 == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Reached only after all lookups passed; the cast throws ClassCastException unless the view
      // passed to bind is a ScrollView.
      return new FragmentFlightFactorBinding((ScrollView) rootView, aTimeTv, aTv, dTimeTv, dTv,
          line, listLayout, lv, myNumTv, myStatusTv, myTv, noDataLayout, preLayout, preNumTv,
          preStatusTv, preTv, subTitleTv, tagCTv1, tagCTv2, tagCTv3, tagTTv1, tagTTv2, tagTTv3,
          titleTv);
    }
    // For example, if list_layout is the first absent view, id is R.id.list_layout and the name
    // takes the form package:id/list_layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent id is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
