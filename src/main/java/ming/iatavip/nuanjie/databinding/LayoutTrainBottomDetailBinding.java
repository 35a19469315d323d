/*
 * Binds the bottom detail layout: a ConstraintLayout root with five TextViews, an ImageView, a
 * LinearLayout, a RelativeLayout, three RecyclerViews and one plain View. Both inflate overloads
 * hand the new view to bind. bind looks up the twelve children in a fixed order and calls the
 * private constructor only when every lookup succeeds; otherwise it throws with the first missing
 * ID. The finished object only hands back the resolved references.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class LayoutTrainBottomDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Field names follow the resource IDs as written, for example detalie_serverpricke becomes
   * detalieServerpricke, so renaming an ID in the layout changes the field name here.
   */
  @NonNull
  public final TextView detalieServerpricke;

  @NonNull
  public final TextView detalieTicketpeople;

  @NonNull
  public final TextView detalieTicketpricke;

  @NonNull
  public final TextView fuwuTicketpeople;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final RelativeLayout rlFuwu;

  /**
   * The three RecyclerViews are typed as androidx RecyclerView, so each ID must resolve to that
   * class or a subclass.
   */
  @NonNull
  public final RecyclerView rvChild;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvPeople;

  @NonNull
  public final TextView ticketPriceTv;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewTop;

  /**
   * Private, so only bind creates instances, and bind calls it only after all twelve references
   * were found non-null.
   */
  private LayoutTrainBottomDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detalieServerpricke, @NonNull TextView detalieTicketpeople,
      @NonNull TextView detalieTicketpricke, @NonNull TextView fuwuTicketpeople,
      @NonNull ImageView imgClose, @NonNull LinearLayout llOne, @NonNull RelativeLayout rlFuwu,
      @NonNull RecyclerView rvChild, @NonNull RecyclerView rvDetail, @NonNull RecyclerView rvPeople,
      @NonNull TextView ticketPriceTv, @NonNull View viewTop) {
    this.rootView = rootView;
    this.detalieServerpricke = detalieServerpricke;
    this.detalieTicketpeople = detalieTicketpeople;
    this.detalieTicketpricke = detalieTicketpricke;
    this.fuwuTicketpeople = fuwuTicketpeople;
    this.imgClose = imgClose;
    this.llOne = llOne;
    this.rlFuwu = rlFuwu;
    this.rvChild = rvChild;
    this.rvDetail = rvDetail;
    this.rvPeople = rvPeople;
    this.ticketPriceTv = ticketPriceTv;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTrainBottomDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTrainBottomDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching separately keeps the returned binding
    // wrapped around the inflated root.
    View root = inflater.inflate(R.layout.layout_train_bottom_detail, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTrainBottomDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the failed lookup. For example, if rv_people is absent, nine
    // children have been found, ticket_price_tv and viewTop are never looked up, and the message
    // ends in id/rv_people.
    missingId: {
      // Lookups search below rootView only, and a found view of the wrong class throws
      // ClassCastException on assignment rather than breaking out.
      id = R.id.detalie_serverpricke;
      TextView detalieServerpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieServerpricke == null) {
        break missingId;
      }

      id = R.id.detalie_ticketpeople;
      TextView detalieTicketpeople = ViewBindings.findChildViewById(rootView, id);
      if (detalieTicketpeople == null) {
        break missingId;
      }

      id = R.id.detalie_ticketpricke;
      TextView detalieTicketpricke = ViewBindings.findChildViewById(rootView, id);
      if (detalieTicketpricke == null) {
        break missingId;
      }

      id = R.id.fuwu_ticketpeople;
      TextView fuwuTicketpeople = ViewBindings.findChildViewById(rootView, id);
      if (fuwuTicketpeople == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_one;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.rl_fuwu;
      RelativeLayout rlFuwu = ViewBindings.findChildViewById(rootView, id);
      if (rlFuwu == null) {
        break missingId;
      }

      id = R.id.rv_child;
      RecyclerView rvChild = ViewBindings.findChildViewById(rootView, id);
      if (rvChild == null) {
        break missingId;
      }

      id = R.id.rv_detail;
      RecyclerView rvDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvDetail == null) {
        break missingId;
      }

      id = R.id.rv_people;
      RecyclerView rvPeople = ViewBindings.findChildViewById(rootView, id);
      if (rvPeople == null) {
        break missingId;
      }

      id = R.id.ticket_price_tv;
      TextView ticketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketPriceTv == null) {
        break missingId;
      }

      // This ID is camel case while the others use underscores. The lookup uses the ID exactly as
      // declared, so the layout must use the same spelling.
      id = R.id.viewTop;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout; a root of any other class throws ClassCastException
      // even after all twelve lookups passed.
      return new LayoutTrainBottomDetailBinding((ConstraintLayout) rootView, detalieServerpricke,
          detalieTicketpeople, detalieTicketpricke, fuwuTicketpeople, imgClose, llOne, rlFuwu,
          rvChild, rvDetail, rvPeople, ticketPriceTv, viewTop);
    }
    // Converts the numeric id to its full resource name for the message, for example one ending in
    // id/rv_people.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
