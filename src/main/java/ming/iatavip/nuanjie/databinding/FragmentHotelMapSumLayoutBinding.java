/*
 * Binds a layout of three TextView options, each paired with a plain View, plus back and cancel
 * views beneath a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * checks eight child ids in order and throws at the first one absent. The root is exposed twice:
 * through getRoot and through the public mainLayout field.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class FragmentHotelMapSumLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView AutoNavi;

  /**
   * The three fields typed View here, like back below, accept any widget class with the matching
   * id.
   */
  @NonNull
  public final View AutoNaviLine;

  @NonNull
  public final TextView BaiduMap;

  @NonNull
  public final View BaiduMapLine;

  @NonNull
  public final TextView Tencent;

  @NonNull
  public final View TencentLine;

  /**
   * A plain View, so a click target of any type can fill this slot.
   */
  @NonNull
  public final View back;

  @NonNull
  public final TextView cancel;

  /**
   * Not looked up by id: bind sets it to rootView itself, so mainLayout and getRoot() always
   * return the same object.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * Private, so only bind creates instances; rootView and mainLayout receive the same reference.
   */
  private FragmentHotelMapSumLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView AutoNavi, @NonNull View AutoNaviLine, @NonNull TextView BaiduMap,
      @NonNull View BaiduMapLine, @NonNull TextView Tencent, @NonNull View TencentLine,
      @NonNull View back, @NonNull TextView cancel, @NonNull ConstraintLayout mainLayout) {
    this.rootView = rootView;
    this.AutoNavi = AutoNavi;
    this.AutoNaviLine = AutoNaviLine;
    this.BaiduMap = BaiduMap;
    this.BaiduMapLine = BaiduMapLine;
    this.Tencent = Tencent;
    this.TencentLine = TencentLine;
    this.back = back;
    this.cancel = cancel;
    this.mainLayout = mainLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHotelMapSumLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHotelMapSumLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so bind always sees the layout root; a true attachToParent
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_hotel_map_sum_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHotelMapSumLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups in a fixed order; mainLayout is left out of it because it needs no search.
    missingId: {
      id = R.id.AutoNavi;
      // Capitalised field names simply mirror the layout ids as written, for example R.id.AutoNavi
      // to AutoNavi.
      TextView AutoNavi = ViewBindings.findChildViewById(rootView, id);
      if (AutoNavi == null) {
        break missingId;
      }

      id = R.id.AutoNaviLine;
      View AutoNaviLine = ViewBindings.findChildViewById(rootView, id);
      if (AutoNaviLine == null) {
        break missingId;
      }

      id = R.id.BaiduMap;
      TextView BaiduMap = ViewBindings.findChildViewById(rootView, id);
      if (BaiduMap == null) {
        break missingId;
      }

      id = R.id.BaiduMapLine;
      View BaiduMapLine = ViewBindings.findChildViewById(rootView, id);
      if (BaiduMapLine == null) {
        break missingId;
      }

      id = R.id.Tencent;
      TextView Tencent = ViewBindings.findChildViewById(rootView, id);
      if (Tencent == null) {
        break missingId;
      }

      id = R.id.TencentLine;
      View TencentLine = ViewBindings.findChildViewById(rootView, id);
      if (TencentLine == null) {
        break missingId;
      }

      id = R.id.back;
      View back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The cast runs only after every lookup has passed, so a missing child is reported before a
      // root of the wrong type would fail.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // rootView is cast a second time for the root parameter, so both constructor arguments refer
      // to the same view.
      return new FragmentHotelMapSumLayoutBinding((ConstraintLayout) rootView, AutoNavi,
          AutoNaviLine, BaiduMap, BaiduMapLine, Tencent, TencentLine, back, cancel, mainLayout);
    }
    // Worked case: if the first seven views exist but cancel does not, id equals R.id.cancel and
    // the message ends with id/cancel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
