/*
 * Binds the views of the fragment_select_book_type_layout layout to typed final fields, so callers
 * get its four text views and two nested constraint layouts without doing their own lookups. Both
 * inflate overloads build the view tree and pass its root to bind. bind either returns a fully
 * populated instance or throws, naming the first required id it could not find.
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

/**
 * A view binding class for the layout R.layout.fragment_select_book_type_layout.
 *
 * @see FragmentSelectBookTypeLayoutBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentSelectBookTypeLayoutBinding#bind(View)
 */
public final class FragmentSelectBookTypeLayoutBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind obtains it by casting the view it was given,
   * so that view must be a ConstraintLayout or the cast throws.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView close;

  @NonNull
  public final ConstraintLayout privateLayout;

  @NonNull
  public final TextView privateText;

  @NonNull
  public final ConstraintLayout publicLayout;

  @NonNull
  public final TextView publicText;

  @NonNull
  public final TextView selectType;

  private FragmentSelectBookTypeLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView close, @NonNull ConstraintLayout privateLayout,
      @NonNull TextView privateText, @NonNull ConstraintLayout publicLayout,
      @NonNull TextView publicText, @NonNull TextView selectType) {
    this.rootView = rootView;
    this.close = close;
    this.privateLayout = privateLayout;
    this.privateText = privateText;
    this.publicLayout = publicLayout;
    this.publicText = publicText;
    this.selectType = selectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectBookTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the parent only
    // supplies layout params here and the root is added in the next step; the value returned is
    // then the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.fragment_select_book_type_layout, parent, false);
    // With attachToParent true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectBookTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and any miss breaks out of this block, so
    // afterwards id holds the first missing id. For example, if close exists but private_layout
    // does not, the second check breaks and the message names private_layout.
    missingId: {
      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.private_layout;
      ConstraintLayout privateLayout = ViewBindings.findChildViewById(rootView, id);
      if (privateLayout == null) {
        break missingId;
      }

      id = R.id.private_text;
      TextView privateText = ViewBindings.findChildViewById(rootView, id);
      if (privateText == null) {
        break missingId;
      }

      id = R.id.public_layout;
      ConstraintLayout publicLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicLayout == null) {
        break missingId;
      }

      id = R.id.public_text;
      TextView publicText = ViewBindings.findChildViewById(rootView, id);
      if (publicText == null) {
        break missingId;
      }

      id = R.id.select_type;
      TextView selectType = ViewBindings.findChildViewById(rootView, id);
      if (selectType == null) {
        break missingId;
      }

      return new FragmentSelectBookTypeLayoutBinding((ConstraintLayout) rootView, close,
          privateLayout, privateText, publicLayout, publicText, selectType);
    }
    // Converts the numeric id into its resource name so the exception message identifies the
    // layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
