/*
 * Binds a layout whose root is a CardView to typed references for fifteen of its descendants.
 * inflate() builds the view tree from the layout resource, attaches it to a parent if asked, and
 * hands the root to bind(). bind() looks up every id and passes the results, with the root, to the
 * private constructor. A binding is returned only when all lookups succeed, so callers can use
 * each public field without null checks. Otherwise the first id that fails is named in a
 * NullPointerException.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;

import ming.iatavip.nuanjie.R;

public final class FlightItemCathayOutDetailLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(), whose return type narrows ViewBinding's View to
   * CardView, so callers get card methods without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cathayExplain;

  @NonNull
  public final ConstraintLayout cathayExplainLayout;

  @NonNull
  public final ImageView down;

  @NonNull
  public final TextView flightInfoTv;

  /**
   * A FlexboxLayout from the flexbox library, which wraps its children onto further lines as
   * horizontal space runs out.
   */
  @NonNull
  public final FlexboxLayout g5ServiceShow;

  @NonNull
  public final View greyView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView timeSmallTv;

  @NonNull
  public final TextView typeBigTv;

  @NonNull
  public final ImageView up;

  @NonNull
  public final View view1;

  @NonNull
  public final View view11;

  /**
   * Private, so bind() is the only way to create a binding; it stores arguments that already
   * passed the null checks there and checks nothing itself.
   */
  private FlightItemCathayOutDetailLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView cathayExplain, @NonNull ConstraintLayout cathayExplainLayout,
      @NonNull ImageView down, @NonNull TextView flightInfoTv,
      @NonNull FlexboxLayout g5ServiceShow, @NonNull View greyView, @NonNull ImageView image,
      @NonNull ConstraintLayout itemLayout, @NonNull RecyclerView recycleView,
      @NonNull TextView ruleTv, @NonNull TextView timeSmallTv, @NonNull TextView typeBigTv,
      @NonNull ImageView up, @NonNull View view1, @NonNull View view11) {
    this.rootView = rootView;
    this.cathayExplain = cathayExplain;
    this.cathayExplainLayout = cathayExplainLayout;
    this.down = down;
    this.flightInfoTv = flightInfoTv;
    this.g5ServiceShow = g5ServiceShow;
    this.greyView = greyView;
    this.image = image;
    this.itemLayout = itemLayout;
    this.recycleView = recycleView;
    this.ruleTv = ruleTv;
    this.timeSmallTv = timeSmallTv;
    this.typeBigTv = typeBigTv;
    this.up = up;
    this.view1 = view1;
    this.view11 = view11;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FlightItemCathayOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's XML layout_width and layout_height are not turned into
    // LayoutParams; use the three-argument form when the eventual parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlightItemCathayOutDetailLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return this layout's own root rather than
    // the parent, which is the view bind() needs; a non-null parent still supplies LayoutParams.
    View root = inflater.inflate(R.layout.flight_item_cathay_out_detail_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlightItemCathayOutDetailLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null breaks out of this labeled block with id still holding the failed lookup, and only
    // a full pass reaches the return. For example, if the layout has the first two ids but lacks
    // R.id.down, the third check breaks out and the exception names down; any later missing ids go
    // unreported.
    missingId: {
      id = R.id.cathay_explain;
      TextView cathayExplain = ViewBindings.findChildViewById(rootView, id);
      if (cathayExplain == null) {
        break missingId;
      }

      id = R.id.cathay_explain_layout;
      ConstraintLayout cathayExplainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cathayExplainLayout == null) {
        break missingId;
      }

      id = R.id.down;
      ImageView down = ViewBindings.findChildViewById(rootView, id);
      if (down == null) {
        break missingId;
      }

      id = R.id.flightInfo_tv;
      TextView flightInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (flightInfoTv == null) {
        break missingId;
      }

      id = R.id.g5_service_show;
      FlexboxLayout g5ServiceShow = ViewBindings.findChildViewById(rootView, id);
      if (g5ServiceShow == null) {
        break missingId;
      }

      id = R.id.greyView;
      View greyView = ViewBindings.findChildViewById(rootView, id);
      if (greyView == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_layout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.ruleTv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.timeSmall_tv;
      TextView timeSmallTv = ViewBindings.findChildViewById(rootView, id);
      if (timeSmallTv == null) {
        break missingId;
      }

      id = R.id.typeBig_tv;
      TextView typeBigTv = ViewBindings.findChildViewById(rootView, id);
      if (typeBigTv == null) {
        break missingId;
      }

      id = R.id.up;
      ImageView up = ViewBindings.findChildViewById(rootView, id);
      if (up == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view11;
      View view11 = ViewBindings.findChildViewById(rootView, id);
      if (view11 == null) {
        break missingId;
      }

      // The cast assumes the root passed in is this layout's CardView; any other root type throws
      // ClassCastException even when every id is found.
      return new FlightItemCathayOutDetailLayoutBinding((CardView) rootView, cathayExplain,
          cathayExplainLayout, down, flightInfoTv, g5ServiceShow, greyView, image, itemLayout,
          recycleView, ruleTv, timeSmallTv, typeBigTv, up, view1, view11);
    }
    // getResourceName turns the int id into its package:id/entry form, so the message shows the id
    // as written in the layout XML.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
