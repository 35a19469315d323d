/*
 * Gives typed access to the eighteen child views of the fragment_message layout and its root.
 * inflate creates the tree and passes it to bind. bind looks up each child by id in field order,
 * throws naming the first one missing, and otherwise hands all of them to the private constructor.
 * Most ids come from the app's R class, but the text view's id is taken from androidx.media.R.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyConstraintLayout;
import com.github.easyview.EasyView;

import ming.iatavip.nuanjie.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Barrier is a ConstraintLayout helper view; it is found and stored like any other child.
   * messageTopBarrier is held the same way.
   */
  @NonNull
  public final Barrier barrierForLogo;

  @NonNull
  public final ImageView closeIv;

  /**
   * Held as a TextView despite its name, as are orderLayout and tripLayout; the lookups cast to
   * TextView.
   */
  @NonNull
  public final TextView examineLayout;

  @NonNull
  public final TextView examineTv;

  /**
   * Held as EasyView from the com.github.easyview library, so the view with this id must be of
   * that type.
   */
  @NonNull
  public final EasyView messageBg;

  @NonNull
  public final Barrier messageTopBarrier;

  @NonNull
  public final ImageView msgLogo;

  @NonNull
  public final ConstraintLayout navBg;

  @NonNull
  public final TextView openTv;

  @NonNull
  public final TextView orderLayout;

  @NonNull
  public final TextView orderTv;

  @NonNull
  public final EasyConstraintLayout permissionLayout;

  @NonNull
  public final View splitLine1;

  @NonNull
  public final View splitLine2;

  /**
   * Bound from an id in androidx.media.R rather than the app's own R, so the layout must use that
   * resource id for this view.
   */
  @NonNull
  public final TextView text;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tripLayout;

  @NonNull
  public final TextView tripTv;

  /**
   * Only bind calls this, once all eighteen children are found. Many adjacent parameters are
   * TextViews, so argument order in the call must match exactly; a swap still compiles.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierForLogo, @NonNull ImageView closeIv, @NonNull TextView examineLayout,
      @NonNull TextView examineTv, @NonNull EasyView messageBg, @NonNull Barrier messageTopBarrier,
      @NonNull ImageView msgLogo, @NonNull ConstraintLayout navBg, @NonNull TextView openTv,
      @NonNull TextView orderLayout, @NonNull TextView orderTv,
      @NonNull EasyConstraintLayout permissionLayout, @NonNull View splitLine1,
      @NonNull View splitLine2, @NonNull TextView text, @NonNull TextView titleTv,
      @NonNull TextView tripLayout, @NonNull TextView tripTv) {
    this.rootView = rootView;
    this.barrierForLogo = barrierForLogo;
    this.closeIv = closeIv;
    this.examineLayout = examineLayout;
    this.examineTv = examineTv;
    this.messageBg = messageBg;
    this.messageTopBarrier = messageTopBarrier;
    this.msgLogo = msgLogo;
    this.navBg = navBg;
    this.openTv = openTv;
    this.orderLayout = orderLayout;
    this.orderTv = orderTv;
    this.permissionLayout = permissionLayout;
    this.splitLine1 = splitLine1;
    this.splitLine2 = splitLine2;
    this.text = text;
    this.titleTv = titleTv;
    this.tripLayout = tripLayout;
    this.tripTv = tripTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the root take layout params from it. When
    // attachToParent is true, addView is called on parent, so it must not be null.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so a null result breaks here with id naming that
        // view. For example, if closeIv exists but examineLayout does not, the message ends in
        // id/examineLayout.
        missingId: {
      id = R.id.barrierForLogo;
      Barrier barrierForLogo = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (barrierForLogo == null) {
                break missingId;
              }

      id = R.id.closeIv;
      ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
                break missingId;
              }

      id = R.id.examineLayout;
      TextView examineLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examineLayout == null) {
                break missingId;
              }

      id = R.id.examineTv;
      TextView examineTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examineTv == null) {
                break missingId;
              }

      id = R.id.messageBg;
      EasyView messageBg = (EasyView) ViewBindings.findChildViewById(rootView, id);
      if (messageBg == null) {
                break missingId;
              }

      id = R.id.messageTopBarrier;
      Barrier messageTopBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (messageTopBarrier == null) {
                break missingId;
              }

      id = R.id.msgLogo;
      ImageView msgLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (msgLogo == null) {
                break missingId;
              }

      // Looked up by the layout id nav_bg; the field is navBg.
      id = R.id.nav_bg;
      ConstraintLayout navBg = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (navBg == null) {
                break missingId;
              }

      id = R.id.openTv;
      TextView openTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openTv == null) {
                break missingId;
              }

      id = R.id.orderLayout;
      TextView orderLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderLayout == null) {
                break missingId;
              }

      id = R.id.orderTv;
      TextView orderTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderTv == null) {
                break missingId;
              }

      id = R.id.permissionLayout;
      // A view with this id that is not an EasyConstraintLayout makes the cast throw
      // ClassCastException, not return null.
      EasyConstraintLayout permissionLayout = (EasyConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (permissionLayout == null) {
                break missingId;
              }

      id = R.id.splitLine1;
      View splitLine1 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine1 == null) {
                break missingId;
              }

      id = R.id.splitLine2;
      View splitLine2 = ViewBindings.findChildViewById(rootView, id);
      if (splitLine2 == null) {
                break missingId;
              }

      // This id comes from androidx.media.R. A missing view is still reported through
      // getResourceName, which names the id's own package.
      id = androidx.media.R.id.text;
      TextView text = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
                break missingId;
              }

      id = R.id.titleTv;
      TextView titleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
                break missingId;
              }

      id = R.id.tripLayout;
      TextView tripLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tripLayout == null) {
                break missingId;
              }

      id = R.id.tripTv;
      TextView tripTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tripTv == null) {
                break missingId;
              }

      // The root is cast with no lookup; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new FragmentMessageBinding((ConstraintLayout) rootView, barrierForLogo, closeIv,
          examineLayout, examineTv, messageBg, messageTopBarrier, msgLogo, navBg, openTv,
          orderLayout, orderTv, permissionLayout, splitLine1, splitLine2, text, titleTv, tripLayout,
          tripTv);
    }
    // The id left in id is the one that failed; its full resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
