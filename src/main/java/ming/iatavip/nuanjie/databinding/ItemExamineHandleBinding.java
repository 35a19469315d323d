/*
 * Binds the examine-handle item layout, a RelativeLayout root, to fourteen child views exposed as
 * final fields: images, text views, nested layouts, a RecyclerView and plain Views. Both inflate
 * overloads create the view tree and hand its root to bind. bind resolves every child id in
 * declaration order and stops at the first absent one, so a binding exists only when all fourteen
 * are found; otherwise a NullPointerException names the missing id. The binding holds references
 * only and sets no text, images or adapters, leaving that to its callers.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ItemExamineHandleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headIv;

  /**
   * Typed as plain View, so callers can change its visibility or layout but get no subclass
   * methods without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView nameTv;

  /**
   * A RelativeLayout that bind finds under the root by its own id, separate from rootView.
   */
  @NonNull
  public final RelativeLayout roundLayout;

  @NonNull
  public final RecyclerView rv;

  /**
   * statusAllLayout and statusLayout are separate LinearLayouts with their own ids; bind checks
   * status_all_layout before status_layout.
   */
  @NonNull
  public final LinearLayout statusAllLayout;

  @NonNull
  public final ImageView statusIv;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView subTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final View v;

  @NonNull
  public final View v1;

  /**
   * Parameter order must match the argument order in bind's return; several parameters share a
   * type, so a swapped pair would compile and bind the wrong view to a field.
   */
  private ItemExamineHandleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headIv,
      @NonNull View line, @NonNull TextView nameTv, @NonNull RelativeLayout roundLayout,
      @NonNull RecyclerView rv, @NonNull LinearLayout statusAllLayout, @NonNull ImageView statusIv,
      @NonNull LinearLayout statusLayout, @NonNull TextView statusTv, @NonNull TextView subTv,
      @NonNull TextView timeTv, @NonNull TextView tv1, @NonNull View v, @NonNull View v1) {
    this.rootView = rootView;
    this.headIv = headIv;
    this.line = line;
    this.nameTv = nameTv;
    this.roundLayout = roundLayout;
    this.rv = rv;
    this.statusAllLayout = statusAllLayout;
    this.statusIv = statusIv;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.subTv = subTv;
    this.timeTv = timeTv;
    this.tv1 = tv1;
    this.v = v;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamineHandleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExamineHandleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_examine_handle, parent, false);
    if (attachToParent) {
      // Adds the inflated root once; a null parent here with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamineHandleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.head_iv;
      ImageView headIv = ViewBindings.findChildViewById(rootView, id);
      if (headIv == null) {
        break missingId;
      }

      id = R.id.line;
      // Declared as View, so the lookup accepts any view class under this id.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.round_layout;
      RelativeLayout roundLayout = ViewBindings.findChildViewById(rootView, id);
      if (roundLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.status_all_layout;
      LinearLayout statusAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusAllLayout == null) {
        break missingId;
      }

      id = R.id.status_iv;
      ImageView statusIv = ViewBindings.findChildViewById(rootView, id);
      if (statusIv == null) {
        break missingId;
      }

      id = R.id.status_layout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.sub_tv;
      TextView subTv = ViewBindings.findChildViewById(rootView, id);
      if (subTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.v;
      View v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // All fourteen lookups succeeded; the root cast needs the layout's top element to be a
      // RelativeLayout.
      return new ItemExamineHandleBinding((RelativeLayout) rootView, headIv, line, nameTv,
          roundLayout, rv, statusAllLayout, statusIv, statusLayout, statusTv, subTv, timeTv, tv1, v,
          v1);
    }
    // id holds the last value assigned before the break; if status_tv is absent but every earlier
    // id was found, the message names status_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
