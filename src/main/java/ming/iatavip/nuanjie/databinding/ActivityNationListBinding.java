/*
 * Binds the views of the activity_nation_list layout to typed final fields, so callers reach the
 * search box, result list, letter bar and overlay without repeated lookups. Callers get an
 * instance from one of the inflate methods, which build the view tree and pass it to bind, or by
 * calling bind on a tree they already hold. bind resolves all eight required child views and
 * either returns a binding with every field set or throws, so callers can use each field without a
 * null check.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.NationSideLetterBar;

public final class ActivityNationListBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind casts the view it receives to LinearLayout, so
   * the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout listLayout;

  @NonNull
  public final ListView listviewAllCity;

  @NonNull
  public final TextView noResultTv;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RelativeLayout searchLayout;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final NationSideLetterBar sideLetterBar;

  @NonNull
  public final TextView tvLetterOverlay;

  private ActivityNationListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout listLayout, @NonNull ListView listviewAllCity,
      @NonNull TextView noResultTv, @NonNull EditText searchEt, @NonNull RelativeLayout searchLayout,
      @NonNull RecyclerView searchRv, @NonNull NationSideLetterBar sideLetterBar,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.listLayout = listLayout;
    this.listviewAllCity = listviewAllCity;
    this.noResultTv = noResultTv;
    this.searchEt = searchEt;
    this.searchLayout = searchLayout;
    this.searchRv = searchRv;
    this.sideLetterBar = sideLetterBar;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNationListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps a given parent only as the source of layout params; attaching happens
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_nation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNationListBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a failed lookup it still names the view that was
    // missing.
    int id;
    // Each lookup leaves this labeled block on null, and only when all eight are found does the
    // block return, so reaching the code after it always means a required view is absent. Lookups
    // run in field order, so if list_layout and search_et were both missing, list_layout is the
    // one reported.
    missingId: {
      id = R.id.list_layout;
      RelativeLayout listLayout = ViewBindings.findChildViewById(rootView, id);
      if (listLayout == null) {
        break missingId;
      }

      id = R.id.listview_all_city;
      ListView listviewAllCity = ViewBindings.findChildViewById(rootView, id);
      if (listviewAllCity == null) {
        break missingId;
      }

      id = R.id.no_result_tv;
      TextView noResultTv = ViewBindings.findChildViewById(rootView, id);
      if (noResultTv == null) {
        break missingId;
      }

      id = R.id.search_et;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.search_layout;
      RelativeLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.search_rv;
      RecyclerView searchRv = ViewBindings.findChildViewById(rootView, id);
      if (searchRv == null) {
        break missingId;
      }

      id = R.id.side_letter_bar;
      NationSideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.tv_letter_overlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      // If the root is not a LinearLayout this cast fails with ClassCastException rather than the
      // missing-view error.
      return new ActivityNationListBinding((LinearLayout) rootView, listLayout, listviewAllCity,
          noResultTv, searchEt, searchLayout, searchRv, sideLetterBar, tvLetterOverlay);
    }
    // getResourceName turns the numeric id into a readable package:type/entry name, for example
    // ending in id/search_et, so the message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
