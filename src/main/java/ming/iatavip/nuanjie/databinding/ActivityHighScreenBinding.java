/*
 * Gives typed access to the thirty-six child views of the activity_high_screen layout, whose root
 * is a RelativeLayout. inflate inflates that layout without attaching it, optionally adds it to a
 * parent, then hands the root to bind; bind can also wrap a root inflated elsewhere. bind looks up
 * every child by id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. Otherwise it passes all of them to the private constructor,
 * so a returned instance never holds a null field.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ming.iatavip.nuanjie.R;

public final class ActivityHighScreenBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it typed as RelativeLayout rather
   * than View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView airlineAllTv;

  /**
   * airlineLayout and airportLayout are both ScrollViews; each field type must match the class of
   * the view carrying that id in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ScrollView airlineLayout;

  @NonNull
  public final RecyclerView airlineLv;

  @NonNull
  public final ScrollView airportLayout;

  @NonNull
  public final TextView arriveAllTv;

  @NonNull
  public final RecyclerView arriveLv;

  @NonNull
  public final TextView arriveTv;

  @NonNull
  public final TextView cTv;

  @NonNull
  public final TextView cabinAllTv;

  @NonNull
  public final LinearLayout cabinLayout;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final TextView departAllTv;

  @NonNull
  public final RecyclerView departLv;

  @NonNull
  public final TextView departTv;

  @NonNull
  public final TextView doneTv;

  @NonNull
  public final TextView eighteenTv;

  @NonNull
  public final TextView fTv;

  /**
   * line and outside are typed as plain View, so callers get only View methods on them and bind
   * accepts a view of any class under these two ids.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View outside;

  /**
   * rb1 to rb4 and rg are each bound by their own id; nothing here ties the buttons to the group.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rb4;

  @NonNull
  public final RadioGroup rg;

  @NonNull
  public final TextView selectedTv;

  @NonNull
  public final LinearLayout shareRg;

  @NonNull
  public final TextView shareTv;

  @NonNull
  public final TextView sixTv;

  @NonNull
  public final TextView strikeTv;

  @NonNull
  public final TextView timeAllTv;

  @NonNull
  public final LinearLayout timeLayout;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView twelveTv;

  @NonNull
  public final TextView yTv;

  @NonNull
  public final TextView zeroTv;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null; each one is stored as given.
   */
  private ActivityHighScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView airlineAllTv, @NonNull ScrollView airlineLayout,
      @NonNull RecyclerView airlineLv, @NonNull ScrollView airportLayout,
      @NonNull TextView arriveAllTv, @NonNull RecyclerView arriveLv, @NonNull TextView arriveTv,
      @NonNull TextView cTv, @NonNull TextView cabinAllTv, @NonNull LinearLayout cabinLayout,
      @NonNull ImageView closeIv, @NonNull TextView departAllTv, @NonNull RecyclerView departLv,
      @NonNull TextView departTv, @NonNull TextView doneTv, @NonNull TextView eighteenTv,
      @NonNull TextView fTv, @NonNull View line, @NonNull View outside, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioButton rb3, @NonNull RadioButton rb4,
      @NonNull RadioGroup rg, @NonNull TextView selectedTv, @NonNull LinearLayout shareRg,
      @NonNull TextView shareTv, @NonNull TextView sixTv, @NonNull TextView strikeTv,
      @NonNull TextView timeAllTv, @NonNull LinearLayout timeLayout,
      @NonNull RelativeLayout titleLayout, @NonNull TextView titleTv, @NonNull TextView twelveTv,
      @NonNull TextView yTv, @NonNull TextView zeroTv) {
    this.rootView = rootView;
    this.airlineAllTv = airlineAllTv;
    this.airlineLayout = airlineLayout;
    this.airlineLv = airlineLv;
    this.airportLayout = airportLayout;
    this.arriveAllTv = arriveAllTv;
    this.arriveLv = arriveLv;
    this.arriveTv = arriveTv;
    this.cTv = cTv;
    this.cabinAllTv = cabinAllTv;
    this.cabinLayout = cabinLayout;
    this.closeIv = closeIv;
    this.departAllTv = departAllTv;
    this.departLv = departLv;
    this.departTv = departTv;
    this.doneTv = doneTv;
    this.eighteenTv = eighteenTv;
    this.fTv = fTv;
    this.line = line;
    this.outside = outside;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rb3 = rb3;
    this.rb4 = rb4;
    this.rg = rg;
    this.selectedTv = selectedTv;
    this.shareRg = shareRg;
    this.shareTv = shareTv;
    this.sixTv = sixTv;
    this.strikeTv = strikeTv;
    this.timeAllTv = timeAllTv;
    this.timeLayout = timeLayout;
    this.titleLayout = titleLayout;
    this.titleTv = titleTv;
    this.twelveTv = twelveTv;
    this.yTv = yTv;
    this.zeroTv = zeroTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHighScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHighScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root that parent's layout
    // params; the add is then done by hand, so attachToParent true with a null parent throws from
    // addView.
    View root = inflater.inflate(R.layout.activity_high_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHighScreenBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to that
    // id for the message below.
    int id;
    // Lookups run in the order below, airline_all_tv first and zero_tv last, so when several views
    // are absent only the earliest is reported; if both c_tv and f_tv are missing, the message
    // names c_tv.
    missingId: {
      id = R.id.airline_all_tv;
      // The lookup's result is cast to the declared type on assignment, so a view of another class
      // under this id throws ClassCastException rather than breaking out.
      TextView airlineAllTv = ViewBindings.findChildViewById(rootView, id);
      if (airlineAllTv == null) {
        break missingId;
      }

      id = R.id.airline_layout;
      ScrollView airlineLayout = ViewBindings.findChildViewById(rootView, id);
      if (airlineLayout == null) {
        break missingId;
      }

      id = R.id.airline_lv;
      RecyclerView airlineLv = ViewBindings.findChildViewById(rootView, id);
      if (airlineLv == null) {
        break missingId;
      }

      id = R.id.airport_layout;
      ScrollView airportLayout = ViewBindings.findChildViewById(rootView, id);
      if (airportLayout == null) {
        break missingId;
      }

      id = R.id.arrive_all_tv;
      TextView arriveAllTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveAllTv == null) {
        break missingId;
      }

      id = R.id.arrive_lv;
      RecyclerView arriveLv = ViewBindings.findChildViewById(rootView, id);
      if (arriveLv == null) {
        break missingId;
      }

      id = R.id.arrive_tv;
      TextView arriveTv = ViewBindings.findChildViewById(rootView, id);
      if (arriveTv == null) {
        break missingId;
      }

      id = R.id.c_tv;
      TextView cTv = ViewBindings.findChildViewById(rootView, id);
      if (cTv == null) {
        break missingId;
      }

      id = R.id.cabin_all_tv;
      TextView cabinAllTv = ViewBindings.findChildViewById(rootView, id);
      if (cabinAllTv == null) {
        break missingId;
      }

      id = R.id.cabin_layout;
      LinearLayout cabinLayout = ViewBindings.findChildViewById(rootView, id);
      if (cabinLayout == null) {
        break missingId;
      }

      id = R.id.close_iv;
      ImageView closeIv = ViewBindings.findChildViewById(rootView, id);
      if (closeIv == null) {
        break missingId;
      }

      id = R.id.depart_all_tv;
      TextView departAllTv = ViewBindings.findChildViewById(rootView, id);
      if (departAllTv == null) {
        break missingId;
      }

      id = R.id.depart_lv;
      RecyclerView departLv = ViewBindings.findChildViewById(rootView, id);
      if (departLv == null) {
        break missingId;
      }

      id = R.id.depart_tv;
      TextView departTv = ViewBindings.findChildViewById(rootView, id);
      if (departTv == null) {
        break missingId;
      }

      id = R.id.done_tv;
      TextView doneTv = ViewBindings.findChildViewById(rootView, id);
      if (doneTv == null) {
        break missingId;
      }

      id = R.id.eighteen_tv;
      TextView eighteenTv = ViewBindings.findChildViewById(rootView, id);
      if (eighteenTv == null) {
        break missingId;
      }

      id = R.id.f_tv;
      TextView fTv = ViewBindings.findChildViewById(rootView, id);
      if (fTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.outside;
      View outside = ViewBindings.findChildViewById(rootView, id);
      if (outside == null) {
        break missingId;
      }

      // The four radio buttons are checked one by one before the rg lookup, so a missing button is
      // reported ahead of a missing group.
      id = R.id.rb1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rb3;
      RadioButton rb3 = ViewBindings.findChildViewById(rootView, id);
      if (rb3 == null) {
        break missingId;
      }

      id = R.id.rb4;
      RadioButton rb4 = ViewBindings.findChildViewById(rootView, id);
      if (rb4 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      id = R.id.selected_tv;
      TextView selectedTv = ViewBindings.findChildViewById(rootView, id);
      if (selectedTv == null) {
        break missingId;
      }

      id = R.id.share_rg;
      // share_rg is bound as a LinearLayout, so a RadioGroup under that id also passes, being a
      // LinearLayout subclass, while the field exposes only LinearLayout methods.
      LinearLayout shareRg = ViewBindings.findChildViewById(rootView, id);
      if (shareRg == null) {
        break missingId;
      }

      id = R.id.share_tv;
      TextView shareTv = ViewBindings.findChildViewById(rootView, id);
      if (shareTv == null) {
        break missingId;
      }

      id = R.id.six_tv;
      TextView sixTv = ViewBindings.findChildViewById(rootView, id);
      if (sixTv == null) {
        break missingId;
      }

      id = R.id.strike_tv;
      TextView strikeTv = ViewBindings.findChildViewById(rootView, id);
      if (strikeTv == null) {
        break missingId;
      }

      id = R.id.time_all_tv;
      TextView timeAllTv = ViewBindings.findChildViewById(rootView, id);
      if (timeAllTv == null) {
        break missingId;
      }

      id = R.id.time_layout;
      LinearLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      RelativeLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.twelve_tv;
      TextView twelveTv = ViewBindings.findChildViewById(rootView, id);
      if (twelveTv == null) {
        break missingId;
      }

      id = R.id.y_tv;
      TextView yTv = ViewBindings.findChildViewById(rootView, id);
      if (yTv == null) {
        break missingId;
      }

      // The last lookup; getting past it means all thirty-six children were found.
      id = R.id.zero_tv;
      TextView zeroTv = ViewBindings.findChildViewById(rootView, id);
      if (zeroTv == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child is found; a root of another
      // class then throws ClassCastException, not the missing-view NullPointerException.
      return new ActivityHighScreenBinding((RelativeLayout) rootView, airlineAllTv, airlineLayout,
          airlineLv, airportLayout, arriveAllTv, arriveLv, arriveTv, cTv, cabinAllTv, cabinLayout,
          closeIv, departAllTv, departLv, departTv, doneTv, eighteenTv, fTv, line, outside, rb1,
          rb2, rb3, rb4, rg, selectedTv, shareRg, shareTv, sixTv, strikeTv, timeAllTv, timeLayout,
          titleLayout, titleTv, twelveTv, yTv, zeroTv);
    }
    // getResourceName turns the failing id into its package:type/entry name; an id unknown to the
    // resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix to that name, so with done_tv absent it ends in id/done_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
