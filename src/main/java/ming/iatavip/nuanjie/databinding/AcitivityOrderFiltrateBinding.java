/*
 * Holds typed references to the children of the acitivity_order_filtrate layout, whose root must
 * be a RelativeLayout, so callers reach each view without their own id lookups. Both inflate
 * overloads end in bind. The one-argument form passes no parent. The three-argument form inflates
 * the resource and attaches the root itself when asked. bind resolves every required id in a fixed
 * order and hands the results to the private constructor. Each field is final and set once, and a
 * layout that lacks any listed id fails in bind instead of yielding a half-filled object.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.easyview.EasyTextView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.FlowRadioGroup;

/**
 * Implementing ViewBinding lets code that only knows that interface still reach the inflated root
 * through getRoot.
 */
public final class AcitivityOrderFiltrateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot; it is the very view given to bind, narrowed to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnLayout;

  @NonNull
  public final TextView endDate;

  @NonNull
  public final ConstraintLayout endLayout;

  @NonNull
  public final TextView hithreto;

  /**
   * Typed as a plain View, so the layout may use any view class for this id, but callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final TextView orderFiltrate;

  @NonNull
  public final ConstraintLayout orderFiltrateContext;

  @NonNull
  public final ImageView orderTime;

  /**
   * Like line1, this and outside1 are plain View fields and accept any view class the layout
   * places under their ids.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final View outside1;

  /**
   * Typed as the library's EasyTextView, so the layout element with this id must be that class or
   * a subclass, or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final EasyTextView reSet;

  @NonNull
  public final TextView searchScope;

  @NonNull
  public final TextView showResult;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ConstraintLayout startLayout;

  @NonNull
  public final TextView timeFiltrate;

  @NonNull
  public final ConstraintLayout timeFiltrateContext;

  @NonNull
  public final ConstraintLayout timeLayout;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tripText;

  @NonNull
  public final ImageView tripTime;

  /**
   * The three type buttons are bound alongside typeRg, so callers can address a button directly or
   * read the group's checked id; bind checks each of the four ids on its own.
   */
  @NonNull
  public final RadioButton type1;

  @NonNull
  public final RadioButton type2;

  @NonNull
  public final RadioButton type3;

  @NonNull
  public final RadioGroup typeRg;

  @NonNull
  public final TextView userStatusFiltrate;

  @NonNull
  public final ConstraintLayout userStatusFiltrateContext;

  @NonNull
  public final RadioButton userStatusType1;

  @NonNull
  public final RadioButton userStatusType2;

  @NonNull
  public final RadioButton userStatusType3;

  @NonNull
  public final RadioButton userStatusType4;

  /**
   * Typed as the app's FlowRadioGroup rather than RadioGroup, so the layout must declare that
   * class for this id or bind fails with a ClassCastException at the assignment.
   */
  @NonNull
  public final FlowRadioGroup userStatusTypeRg;

  /**
   * Private, so bind is the only way an instance is made; it copies each reference unchecked and
   * relies on bind having already rejected every null.
   */
  private AcitivityOrderFiltrateBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnLayout, @NonNull TextView endDate,
      @NonNull ConstraintLayout endLayout, @NonNull TextView hithreto, @NonNull View line1,
      @NonNull TextView orderFiltrate, @NonNull ConstraintLayout orderFiltrateContext,
      @NonNull ImageView orderTime, @NonNull View outside, @NonNull View outside1,
      @NonNull EasyTextView reSet, @NonNull TextView searchScope, @NonNull TextView showResult,
      @NonNull TextView startDate, @NonNull ConstraintLayout startLayout,
      @NonNull TextView timeFiltrate, @NonNull ConstraintLayout timeFiltrateContext,
      @NonNull ConstraintLayout timeLayout, @NonNull TextView timeText, @NonNull TextView tripText,
      @NonNull ImageView tripTime, @NonNull RadioButton type1, @NonNull RadioButton type2,
      @NonNull RadioButton type3, @NonNull RadioGroup typeRg, @NonNull TextView userStatusFiltrate,
      @NonNull ConstraintLayout userStatusFiltrateContext, @NonNull RadioButton userStatusType1,
      @NonNull RadioButton userStatusType2, @NonNull RadioButton userStatusType3,
      @NonNull RadioButton userStatusType4, @NonNull FlowRadioGroup userStatusTypeRg) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.endDate = endDate;
    this.endLayout = endLayout;
    this.hithreto = hithreto;
    this.line1 = line1;
    this.orderFiltrate = orderFiltrate;
    this.orderFiltrateContext = orderFiltrateContext;
    this.orderTime = orderTime;
    this.outside = outside;
    this.outside1 = outside1;
    this.reSet = reSet;
    this.searchScope = searchScope;
    this.showResult = showResult;
    this.startDate = startDate;
    this.startLayout = startLayout;
    this.timeFiltrate = timeFiltrate;
    this.timeFiltrateContext = timeFiltrateContext;
    this.timeLayout = timeLayout;
    this.timeText = timeText;
    this.tripText = tripText;
    this.tripTime = tripTime;
    this.type1 = type1;
    this.type2 = type2;
    this.type3 = type3;
    this.typeRg = typeRg;
    this.userStatusFiltrate = userStatusFiltrate;
    this.userStatusFiltrateContext = userStatusFiltrateContext;
    this.userStatusType1 = userStatusType1;
    this.userStatusType2 = userStatusType2;
    this.userStatusType3 = userStatusType3;
    this.userStatusType4 = userStatusType4;
    this.userStatusTypeRg = userStatusTypeRg;
  }

  /**
   * Returns the same object bind received, so a reference comparison between getRoot() and the
   * view passed to bind is true.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must place it, for example by passing getRoot() on to a container.
   */
  @NonNull
  public static AcitivityOrderFiltrateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise addView is reached on null and
   * a NullPointerException is thrown.
   */
  @NonNull
  public static AcitivityOrderFiltrateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes be turned into params for that container,
    // while false stops the inflater from attaching and returning the parent instead, so bind
    // always receives this layout's own root.
    View root = inflater.inflate(R.layout.acitivity_order_filtrate, parent, false);
    // Attaching by hand after inflation gives the same end state as inflating with attach set, but
    // keeps root pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every field filled or throws; no path returns null or a partial
   * object, which keeps the NonNull contract on the result and on every field.
   */
  @NonNull
  public static AcitivityOrderFiltrateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    // Any break leaves this block and skips the return, landing on the error path with id still
    // set to the lookup that just failed; finishing every lookup returns from inside the block.
    missingId: {
      id = R.id.btn_layout;
      // ViewBindings.findChildViewById searches the views below rootView, so an id carried by the
      // root itself is not matched; if rootView is not a ViewGroup this first lookup yields null
      // and btn_layout is the id reported.
      ConstraintLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      // Worked example: if btn_layout is found but end_date is not, id holds R.id.end_date when
      // the block is left, and the message names end_date even if later ids are also absent,
      // because lookups stop at the first null.
      id = R.id.end_date;
      TextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.end_layout;
      ConstraintLayout endLayout = ViewBindings.findChildViewById(rootView, id);
      if (endLayout == null) {
        break missingId;
      }

      id = R.id.hithreto;
      TextView hithreto = ViewBindings.findChildViewById(rootView, id);
      if (hithreto == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.order_filtrate;
      TextView orderFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrate == null) {
        break missingId;
      }

      id = R.id.order_filtrate_context;
      ConstraintLayout orderFiltrateContext = ViewBindings.findChildViewById(rootView, id);
      if (orderFiltrateContext == null) {
        break missingId;
      }

      id = R.id.order_time;
      ImageView orderTime = ViewBindings.findChildViewById(rootView, id);
      if (orderTime == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.outside1;
      View outside1 = ViewBindings.findChildViewById(rootView, id);
      if (outside1 == null) {
        break missingId;
      }

      id = R.id.re_set;
      EasyTextView reSet = ViewBindings.findChildViewById(rootView, id);
      if (reSet == null) {
        break missingId;
      }

      id = R.id.search_scope;
      TextView searchScope = ViewBindings.findChildViewById(rootView, id);
      if (searchScope == null) {
        break missingId;
      }

      id = R.id.show_result;
      TextView showResult = ViewBindings.findChildViewById(rootView, id);
      if (showResult == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.start_layout;
      ConstraintLayout startLayout = ViewBindings.findChildViewById(rootView, id);
      if (startLayout == null) {
        break missingId;
      }

      id = R.id.time_filtrate;
      TextView timeFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (timeFiltrate == null) {
        break missingId;
      }

      id = R.id.time_filtrate_context;
      ConstraintLayout timeFiltrateContext = ViewBindings.findChildViewById(rootView, id);
      if (timeFiltrateContext == null) {
        break missingId;
      }

      id = R.id.time_layout;
      ConstraintLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.time_text;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.trip_text;
      TextView tripText = ViewBindings.findChildViewById(rootView, id);
      if (tripText == null) {
        break missingId;
      }

      id = R.id.trip_time;
      ImageView tripTime = ViewBindings.findChildViewById(rootView, id);
      if (tripTime == null) {
        break missingId;
      }

      // Lookups run in the same order as the fields, so when several ids are absent the error
      // always names the earliest of them in this sequence.
      id = R.id.type1;
      RadioButton type1 = ViewBindings.findChildViewById(rootView, id);
      if (type1 == null) {
        break missingId;
      }

      id = R.id.type2;
      RadioButton type2 = ViewBindings.findChildViewById(rootView, id);
      if (type2 == null) {
        break missingId;
      }

      id = R.id.type3;
      RadioButton type3 = ViewBindings.findChildViewById(rootView, id);
      if (type3 == null) {
        break missingId;
      }

      id = R.id.type_rg;
      RadioGroup typeRg = ViewBindings.findChildViewById(rootView, id);
      if (typeRg == null) {
        break missingId;
      }

      id = R.id.user_status_filtrate;
      TextView userStatusFiltrate = ViewBindings.findChildViewById(rootView, id);
      if (userStatusFiltrate == null) {
        break missingId;
      }

      id = R.id.user_status_filtrate_context;
      ConstraintLayout userStatusFiltrateContext = ViewBindings.findChildViewById(rootView, id);
      if (userStatusFiltrateContext == null) {
        break missingId;
      }

      id = R.id.user_status_type1;
      RadioButton userStatusType1 = ViewBindings.findChildViewById(rootView, id);
      if (userStatusType1 == null) {
        break missingId;
      }

      id = R.id.user_status_type2;
      RadioButton userStatusType2 = ViewBindings.findChildViewById(rootView, id);
      if (userStatusType2 == null) {
        break missingId;
      }

      id = R.id.user_status_type3;
      RadioButton userStatusType3 = ViewBindings.findChildViewById(rootView, id);
      if (userStatusType3 == null) {
        break missingId;
      }

      id = R.id.user_status_type4;
      RadioButton userStatusType4 = ViewBindings.findChildViewById(rootView, id);
      if (userStatusType4 == null) {
        break missingId;
      }

      id = R.id.user_status_type_rg;
      // The declared type here drives the implicit cast from the generic lookup, so a plain
      // RadioGroup under this id would throw a ClassCastException rather than break to the error
      // path.
      FlowRadioGroup userStatusTypeRg = ViewBindings.findChildViewById(rootView, id);
      if (userStatusTypeRg == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the layout root is not a RelativeLayout; that
      // failure is not turned into the named-id message below.
      return new AcitivityOrderFiltrateBinding((RelativeLayout) rootView, btnLayout, endDate,
          endLayout, hithreto, line1, orderFiltrate, orderFiltrateContext, orderTime, outside,
          outside1, reSet, searchScope, showResult, startDate, startLayout, timeFiltrate,
          timeFiltrateContext, timeLayout, timeText, tripText, tripTime, type1, type2, type3, typeRg,
          userStatusFiltrate, userStatusFiltrateContext, userStatusType1, userStatusType2,
          userStatusType3, userStatusType4, userStatusTypeRg);
    }
    // getResourceName yields the package:type/entry form, for the example above something ending
    // in id/end_date, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null is what lets the method keep its NonNull return on
    // every path that completes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
