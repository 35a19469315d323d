/*
 * Binds a guide layout whose views are inflated directly into a container supplied by the caller,
 * instead of under a root of its own. inflate adds the layout into parent and then binds parent
 * itself, so getRoot returns that container, typed only as View.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import ming.iatavip.nuanjie.R;

public final class ActivityWelcomeGuideBinding implements ViewBinding {
  /**
   * Holds the container passed to bind, not a view created by the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final Button btnEnter;

  @NonNull
  public final ViewPager pager;

  private ActivityWelcomeGuideBinding(@NonNull View rootView, @NonNull Button btnEnter,
      @NonNull ViewPager pager) {
    this.rootView = rootView;
    this.btnEnter = btnEnter;
    this.pager = pager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate overload; parent is checked explicitly because the two-argument
   * LayoutInflater.inflate adds the inflated views to it straight away.
   */
  @NonNull
  public static ActivityWelcomeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.activity_welcome_guide, parent);
    // bind receives parent rather than the value inflate returned, so the lookups search the whole
    // container, including any views the caller had placed there before.
    return bind(parent);
  }

  @NonNull
  public static ActivityWelcomeGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_enter;
      Button btnEnter = ViewBindings.findChildViewById(rootView, id);
      if (btnEnter == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // No cast is made, so any View type is accepted as the root.
      return new ActivityWelcomeGuideBinding(rootView, btnEnter, pager);
    }
    // The failing id, btn_enter or pager, is turned into its package:id/name resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
