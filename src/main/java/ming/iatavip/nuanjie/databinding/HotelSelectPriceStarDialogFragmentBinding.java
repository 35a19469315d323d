/*
 * Binds the twelve child views of hotel_select_price_star_dialog_fragment to typed public fields,
 * including two RecyclerViews and a RangeSeekBar from the jaygoo widget library. The inflate
 * overloads create the tree and pass it to bind, which resolves each id in a fixed order and
 * throws on the first missing one. The private constructor is called only after every lookup
 * succeeds, so a binding always has every field set. getRoot returns the root ConstraintLayout
 * that bind was given.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaygoo.widget.RangeSeekBar;

import ming.iatavip.nuanjie.R;

public final class HotelSelectPriceStarDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView priceListView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView reSetPrice;

  /**
   * RangeSeekBar comes from the com.jaygoo.widget package, so the view with id seek_bar must be of
   * that type; otherwise the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final RangeSeekBar seekBar;

  @NonNull
  public final TextView seekStart;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final TextView starExplain;

  @NonNull
  public final RecyclerView starRecyclerView;

  @NonNull
  public final TextView title;

  /**
   * Found by id among the root's descendants, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout topLayout;

  private HotelSelectPriceStarDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView close, @NonNull TextView price, @NonNull RecyclerView priceListView,
      @NonNull TextView priceText, @NonNull TextView reSetPrice, @NonNull RangeSeekBar seekBar,
      @NonNull TextView seekStart, @NonNull TextView showResult, @NonNull TextView starExplain,
      @NonNull RecyclerView starRecyclerView, @NonNull TextView title,
      @NonNull ConstraintLayout topLayout) {
    this.rootView = rootView;
    this.close = close;
    this.price = price;
    this.priceListView = priceListView;
    this.priceText = priceText;
    this.reSetPrice = reSetPrice;
    this.seekBar = seekBar;
    this.seekStart = seekStart;
    this.showResult = showResult;
    this.starExplain = starExplain;
    this.starRecyclerView = starRecyclerView;
    this.title = title;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelSelectPriceStarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelSelectPriceStarDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, while a non-null parent still supplies the
    // root's layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.hotel_select_price_star_dialog_fragment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, because addView is called directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelSelectPriceStarDialogFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path. id is assigned
    // before each lookup, so after a break it still names the view that was missing.
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      // The order of checks decides which id the exception reports: if both price and seek_bar are
      // absent, the break happens at price and seek_bar is never looked up.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.price_list_view;
      RecyclerView priceListView = ViewBindings.findChildViewById(rootView, id);
      if (priceListView == null) {
        break missingId;
      }

      id = R.id.price_text;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.re_set_price;
      TextView reSetPrice = ViewBindings.findChildViewById(rootView, id);
      if (reSetPrice == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      RangeSeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seek_start;
      TextView seekStart = ViewBindings.findChildViewById(rootView, id);
      if (seekStart == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.star_explain;
      TextView starExplain = ViewBindings.findChildViewById(rootView, id);
      if (starExplain == null) {
        break missingId;
      }

      id = R.id.star_recycler_view;
      RecyclerView starRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (starRecyclerView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.top_layout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after every child lookup has passed.
      return new HotelSelectPriceStarDialogFragmentBinding((ConstraintLayout) rootView, close,
          price, priceListView, priceText, reSetPrice, seekBar, seekStart, showResult, starExplain,
          starRecyclerView, title, topLayout);
    }
    // getResourceName turns the integer id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
