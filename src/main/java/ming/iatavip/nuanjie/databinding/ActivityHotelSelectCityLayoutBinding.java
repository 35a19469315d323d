/*
 * Connects the views of activity_hotel_select_city_layout to typed fields: a back image, a title,
 * a top container, a search EditText, two RecyclerViews, a SideLetterBar and a letter overlay
 * text. The inflate methods create the layout and pass its root to bind, which can also wrap a
 * root inflated elsewhere. bind looks up all eight views in order. It builds the binding only when
 * every one is present, and otherwise throws a NullPointerException naming the first missing id.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.SideLetterBar;

public final class ActivityHotelSelectCityLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's cast requires the root of the layout to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * recycleView and searchRecycleView are separate views with separate ids. bind requires both, so
   * the layout must contain two RecyclerViews.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final EditText searchEt;

  @NonNull
  public final RecyclerView searchRecycleView;

  /**
   * The project's own widget type. It is found by id and cast like the other views, so the element
   * under R.id.sideLetterBar must be a SideLetterBar.
   */
  @NonNull
  public final SideLetterBar sideLetterBar;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final TextView tvLetterOverlay;

  /**
   * Private, so a binding exists only once bind has found all eight views. The argument order in
   * bind must follow these parameters, which include two RecyclerViews and three TextView-typed
   * slots.
   */
  private ActivityHotelSelectCityLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIv, @NonNull RecyclerView recycleView, @NonNull EditText searchEt,
      @NonNull RecyclerView searchRecycleView, @NonNull SideLetterBar sideLetterBar,
      @NonNull TextView titleTv, @NonNull ConstraintLayout topLayout,
      @NonNull TextView tvLetterOverlay) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.recycleView = recycleView;
    this.searchEt = searchEt;
    this.searchRecycleView = searchRecycleView;
    this.sideLetterBar = sideLetterBar;
    this.titleTv = titleTv;
    this.topLayout = topLayout;
    this.tvLetterOverlay = tvLetterOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelSelectCityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root. The root is added to parent below only on
    // request, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hotel_select_city_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelSelectCityLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup and left unchanged by the break. So if backIv and recycleView
    // are found but searchEt is not, the exception names searchEt and the remaining five lookups
    // never run.
    missingId: {
      id = R.id.backIv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.searchEt;
      EditText searchEt = ViewBindings.findChildViewById(rootView, id);
      if (searchEt == null) {
        break missingId;
      }

      id = R.id.searchRecycleView;
      RecyclerView searchRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (searchRecycleView == null) {
        break missingId;
      }

      id = R.id.sideLetterBar;
      SideLetterBar sideLetterBar = ViewBindings.findChildViewById(rootView, id);
      if (sideLetterBar == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The last required view. Only after it is found does construction below go ahead.
      id = R.id.tvLetterOverlay;
      TextView tvLetterOverlay = ViewBindings.findChildViewById(rootView, id);
      if (tvLetterOverlay == null) {
        break missingId;
      }

      return new ActivityHotelSelectCityLayoutBinding((ConstraintLayout) rootView, backIv,
          recycleView, searchEt, searchRecycleView, sideLetterBar, titleTv, topLayout,
          tvLetterOverlay);
    }
    // Converts the id left at the failing step into its "package:id/name" resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
