/*
 * Inflates or binds the dialog_international_flight_luggage layout and returns one object that
 * holds typed references to its seventeen named child views plus the ConstraintLayout root. Both
 * inflate overloads end in bind. bind looks up every required id below the root and stops at the
 * first one it cannot find by throwing; otherwise it calls the private constructor, so a returned
 * instance always has every field filled. Callers read the public final fields to fill the dialog
 * and use getRoot as its content view.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabItem;
import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

public final class DialogInternationalFlightLuggageBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given,
   * so it is the same object the caller passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeAfter;

  @NonNull
  public final TextView changeAmount;

  @NonNull
  public final TextView changeBefore;

  @NonNull
  public final TextView changeRefund;

  @NonNull
  public final TextView city;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView endorsementConditions;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView luggageRv;

  @NonNull
  public final TextView refundAfter;

  @NonNull
  public final TextView refundAmount;

  @NonNull
  public final TextView refundBefore;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TabItem tabItem1;

  @NonNull
  public final TabItem tabItem2;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private so that bind is the only way in; it just stores references and does no lookups or
   * checks of its own, relying on bind to have rejected any null.
   */
  private DialogInternationalFlightLuggageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeAfter, @NonNull TextView changeAmount,
      @NonNull TextView changeBefore, @NonNull TextView changeRefund, @NonNull TextView city,
      @NonNull ImageView close, @NonNull TextView desc, @NonNull TextView endorsementConditions,
      @NonNull ConstraintLayout layout, @NonNull RecyclerView luggageRv,
      @NonNull TextView refundAfter, @NonNull TextView refundAmount,
      @NonNull TextView refundBefore, @NonNull NestedScrollView scrollView,
      @NonNull TabItem tabItem1, @NonNull TabItem tabItem2, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.changeAfter = changeAfter;
    this.changeAmount = changeAmount;
    this.changeBefore = changeBefore;
    this.changeRefund = changeRefund;
    this.city = city;
    this.close = close;
    this.desc = desc;
    this.endorsementConditions = endorsementConditions;
    this.layout = layout;
    this.luggageRv = luggageRv;
    this.refundAfter = refundAfter;
    this.refundAmount = refundAmount;
    this.refundBefore = refundBefore;
    this.scrollView = scrollView;
    this.tabItem1 = tabItem1;
    this.tabItem2 = tabItem2;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no parent-specific layout params
   * until something adds it to a parent.
   */
  @NonNull
  public static DialogInternationalFlightLuggageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInternationalFlightLuggageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout attributes become params for that parent type, but with
    // attach false so the call returns the inflated root rather than parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.dialog_international_flight_luggage, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInternationalFlightLuggageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // id always holds the last id tried, so after any break it names the missing view. For
    // example, if change_after is found but change_amount is not, the block exits with id set to
    // R.id.change_amount and the later lookups never run.
    missingId: {
      id = R.id.change_after;
      // findChildViewById searches the views beneath rootView, not rootView itself, and returns
      // null rather than throwing when nothing matches, which is what these null checks rely on.
      TextView changeAfter = ViewBindings.findChildViewById(rootView, id);
      if (changeAfter == null) {
        break missingId;
      }

      id = R.id.change_amount;
      TextView changeAmount = ViewBindings.findChildViewById(rootView, id);
      if (changeAmount == null) {
        break missingId;
      }

      id = R.id.change_before;
      TextView changeBefore = ViewBindings.findChildViewById(rootView, id);
      if (changeBefore == null) {
        break missingId;
      }

      id = R.id.change_refund;
      TextView changeRefund = ViewBindings.findChildViewById(rootView, id);
      if (changeRefund == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.endorsement_conditions;
      TextView endorsementConditions = ViewBindings.findChildViewById(rootView, id);
      if (endorsementConditions == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.luggage_rv;
      RecyclerView luggageRv = ViewBindings.findChildViewById(rootView, id);
      if (luggageRv == null) {
        break missingId;
      }

      id = R.id.refund_after;
      TextView refundAfter = ViewBindings.findChildViewById(rootView, id);
      if (refundAfter == null) {
        break missingId;
      }

      id = R.id.refund_amount;
      TextView refundAmount = ViewBindings.findChildViewById(rootView, id);
      if (refundAmount == null) {
        break missingId;
      }

      id = R.id.refund_before;
      TextView refundBefore = ViewBindings.findChildViewById(rootView, id);
      if (refundBefore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabItem1;
      TabItem tabItem1 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem1 == null) {
        break missingId;
      }

      id = R.id.tabItem2;
      TabItem tabItem2 = ViewBindings.findChildViewById(rootView, id);
      if (tabItem2 == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast requires the layout's root
      // element to be a ConstraintLayout, and a root of any other type makes bind throw
      // ClassCastException here.
      return new DialogInternationalFlightLuggageBinding((ConstraintLayout) rootView, changeAfter,
          changeAmount, changeBefore, changeRefund, city, close, desc, endorsementConditions,
          layout, luggageRv, refundAfter, refundAmount, refundBefore, scrollView, tabItem1,
          tabItem2, tabLayout);
    }
    // Turns the numeric id into its full resource name, in package:id/change_amount form for the
    // example above, so the message names the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
