/*
 * Binds the fragment_invoice_photo_select_layout tree to final fields. inflate builds the tree and
 * forwards it to bind. bind resolves ten children by id in a fixed order and stops at the first id
 * it cannot find; otherwise it passes them, with the root, to the private constructor. mainLayout
 * and getRoot both give back the root view bind was called with.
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

public final class FragmentInvoicePhotoSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held only as View, so the lookup checks that the view exists but not what widget it is.
   * BaiduMapLine below is held the same way.
   */
  @NonNull
  public final View AutoNaviLine;

  @NonNull
  public final View BaiduMapLine;

  @NonNull
  public final TextView album;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView descText;

  /**
   * Same object as rootView, taken from the root in bind rather than found by id.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView photo;

  @NonNull
  public final ConstraintLayout photoDescLayout;

  @NonNull
  public final TextView storeDesc;

  @NonNull
  public final TextView storeText;

  /**
   * Reached only from bind once all ten lookups have returned views. Several neighbouring
   * parameters share the type TextView, so a misordered argument in the call would still compile.
   */
  private FragmentInvoicePhotoSelectLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull View AutoNaviLine, @NonNull View BaiduMapLine, @NonNull TextView album,
      @NonNull TextView cancel, @NonNull TextView desc, @NonNull TextView descText,
      @NonNull ConstraintLayout mainLayout, @NonNull TextView photo,
      @NonNull ConstraintLayout photoDescLayout, @NonNull TextView storeDesc,
      @NonNull TextView storeText) {
    this.rootView = rootView;
    this.AutoNaviLine = AutoNaviLine;
    this.BaiduMapLine = BaiduMapLine;
    this.album = album;
    this.cancel = cancel;
    this.desc = desc;
    this.descText = descText;
    this.mainLayout = mainLayout;
    this.photo = photo;
    this.photoDescLayout = photoDescLayout;
    this.storeDesc = storeDesc;
    this.storeText = storeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicePhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicePhotoSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params even when not attached. With attachToParent true, parent
    // must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_invoice_photo_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicePhotoSelectLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so when a lookup returns null and breaks out, id still
        // names that view. For example, if album and cancel exist but desc does not, the message
        // ends in id/desc.
        missingId: {
      id = R.id.AutoNaviLine;
      View AutoNaviLine = ViewBindings.findChildViewById(rootView, id);
      if (AutoNaviLine == null) {
                break missingId;
              }

      id = R.id.BaiduMapLine;
      View BaiduMapLine = ViewBindings.findChildViewById(rootView, id);
      if (BaiduMapLine == null) {
                break missingId;
              }

      id = R.id.album;
      TextView album = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (album == null) {
                break missingId;
              }

      id = R.id.cancel;
      TextView cancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
                break missingId;
              }

      id = R.id.desc;
      TextView desc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
                break missingId;
              }

      id = R.id.descText;
      TextView descText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
                break missingId;
              }

      // No lookup is done for the root. The cast throws ClassCastException if the inflated root is
      // not a ConstraintLayout.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      id = R.id.photo;
      TextView photo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
                break missingId;
              }

      id = R.id.photoDescLayout;
      // A nested layout below the root. If a view with this id is not a ConstraintLayout, the cast
      // throws instead of returning null.
      ConstraintLayout photoDescLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (photoDescLayout == null) {
                break missingId;
              }

      // The field storeDesc is found under the layout id store_desc, so a missing view is reported
      // by that id name.
      id = R.id.store_desc;
      TextView storeDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeDesc == null) {
                break missingId;
              }

      id = R.id.storeText;
      TextView storeText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (storeText == null) {
                break missingId;
              }

      // Argument order must follow the constructor's parameter order; the two layouts and the many
      // TextViews are easy to swap unnoticed.
      return new FragmentInvoicePhotoSelectLayoutBinding((ConstraintLayout) rootView, AutoNaviLine,
          BaiduMapLine, album, cancel, desc, descText, mainLayout, photo, photoDescLayout,
          storeDesc, storeText);
    }
    // getResourceName returns the full package:type/entry name of the id that failed, which is
    // then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
