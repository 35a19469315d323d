/*
 * Binds the hotel room filter layout to one object with typed fields for its ten child views. The
 * inflate methods create the layout and pass its root to bind, which can also be called directly
 * on a root inflated elsewhere. bind looks up each child by id in a fixed order, stops at the
 * first absent one and throws with that id's resource name; only a complete set reaches the
 * private constructor.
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

import ming.iatavip.nuanjie.R;

/**
 * A view binding for layout/hotel_detail_room_filtrate_layout.xml.
 */
public final class HotelDetailRoomFiltrateLayoutBinding implements ViewBinding {
  /**
   * bind casts the root it receives to ConstraintLayout, so this field always holds a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bedType;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmBtn;

  @NonNull
  public final TextView invoiceType;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final ConstraintLayout mainLayoutBottom;

  /**
   * recycleView and recycleViewForInvoice are two separate lists found by different ids; each
   * needs its own adapter from the caller.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RecyclerView recycleViewForInvoice;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view1;

  /**
   * Private, so every instance comes from bind after all lookups returned non-null.
   */
  private HotelDetailRoomFiltrateLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bedType, @NonNull ImageView close, @NonNull TextView confirmBtn,
      @NonNull TextView invoiceType, @NonNull ConstraintLayout mainLayout,
      @NonNull ConstraintLayout mainLayoutBottom, @NonNull RecyclerView recycleView,
      @NonNull RecyclerView recycleViewForInvoice, @NonNull TextView title, @NonNull View view1) {
    this.rootView = rootView;
    this.bedType = bedType;
    this.close = close;
    this.confirmBtn = confirmBtn;
    this.invoiceType = invoiceType;
    this.mainLayout = mainLayout;
    this.mainLayoutBottom = mainLayoutBottom;
    this.recycleView = recycleView;
    this.recycleViewForInvoice = recycleViewForInvoice;
    this.title = title;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotelDetailRoomFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no layout params from a parent yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelDetailRoomFiltrateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root and not the parent;
    // attaching happens below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.hotel_detail_room_filtrate_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelDetailRoomFiltrateLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup leaves this block with id still naming the view that failed; for example, if
    // bed_type and close are found but confirm_btn is not, the exception names confirm_btn and
    // later ids are never checked.
    missingId: {
      id = R.id.bed_type;
      TextView bedType = ViewBindings.findChildViewById(rootView, id);
      if (bedType == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.confirm_btn;
      TextView confirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (confirmBtn == null) {
        break missingId;
      }

      id = R.id.invoice_type;
      TextView invoiceType = ViewBindings.findChildViewById(rootView, id);
      if (invoiceType == null) {
        break missingId;
      }

      id = R.id.main_layout;
      ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.main_layout_bottom;
      ConstraintLayout mainLayoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutBottom == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.recycle_view_for_invoice;
      RecyclerView recycleViewForInvoice = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewForInvoice == null) {
        break missingId;
      }

      // This id is read from another library's R class; the lookup matches whichever view in the
      // tree carries it.
      id = androidx.media.R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; several neighbours share a
      // type, so a swap would still compile.
      return new HotelDetailRoomFiltrateLayoutBinding((ConstraintLayout) rootView, bedType, close,
          confirmBtn, invoiceType, mainLayout, mainLayoutBottom, recycleView, recycleViewForInvoice,
          title, view1);
    }
    // Converts the failing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
