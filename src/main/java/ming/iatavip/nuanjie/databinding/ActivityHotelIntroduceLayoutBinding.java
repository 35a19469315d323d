/*
 * Connects the fifteen child views of activity_hotel_introduce_layout to typed fields: two
 * containers, two dividers, a phone icon, text views for name, phone label, phone number, open
 * time, fit-out time and room count, a back image, a title, and a TabLayout with a ViewPager2. The
 * two inflate methods create the layout and hand its root to bind. bind can also wrap a root
 * inflated elsewhere. bind checks each view in a fixed order and returns a binding only when all
 * fifteen are found. Otherwise it throws a NullPointerException naming the first id that is
 * missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ming.iatavip.nuanjie.R;

public final class ActivityHotelIntroduceLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root it is given to ConstraintLayout, so another root type
   * fails with a ClassCastException after all lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * A ConstraintLayout distinct from both the root and contentLayout. Each one is looked up by its
   * own id.
   */
  @NonNull
  public final ConstraintLayout dateInfoLayout;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final TextView fitmentTimeTv;

  @NonNull
  public final TextView hotelNameTv;

  @NonNull
  public final ImageView hotelPhoneIcon;

  @NonNull
  public final TextView hotelPhoneLabelTv;

  @NonNull
  public final TextView hotelPhoneNumberTv;

  @NonNull
  public final TextView openTimeTv;

  @NonNull
  public final TextView roomCountTv;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private and filled only from bind. The parameter order must match the argument order of the
   * single call in bind, because several neighbouring parameters share a type, such as the
   * TextViews and the two Views, and a swap would still compile.
   */
  private ActivityHotelIntroduceLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back, @NonNull ConstraintLayout contentLayout,
      @NonNull ConstraintLayout dateInfoLayout, @NonNull View divider1, @NonNull View divider2,
      @NonNull TextView fitmentTimeTv, @NonNull TextView hotelNameTv,
      @NonNull ImageView hotelPhoneIcon, @NonNull TextView hotelPhoneLabelTv,
      @NonNull TextView hotelPhoneNumberTv, @NonNull TextView openTimeTv,
      @NonNull TextView roomCountTv, @NonNull TabLayout tabLayout, @NonNull TextView titleTv,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.contentLayout = contentLayout;
    this.dateInfoLayout = dateInfoLayout;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.fitmentTimeTv = fitmentTimeTv;
    this.hotelNameTv = hotelNameTv;
    this.hotelPhoneIcon = hotelPhoneIcon;
    this.hotelPhoneLabelTv = hotelPhoneLabelTv;
    this.hotelPhoneNumberTv = hotelPhoneNumberTv;
    this.openTimeTv = openTimeTv;
    this.roomCountTv = roomCountTv;
    this.tabLayout = tabLayout;
    this.titleTv = titleTv;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHotelIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The overload with no parent: the root is created with no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHotelIntroduceLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root, which is then attached by hand when
    // attachToParent is true. In that case parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_hotel_introduce_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHotelIntroduceLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each of the fifteen steps writes its id before the lookup, and a null result breaks out of
    // the labelled block. The id left behind is therefore the first missing one. For example, if
    // back, content_layout and date_info_layout are found but divider1 is not, only divider1 is
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.date_info_layout;
      ConstraintLayout dateInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoLayout == null) {
        break missingId;
      }

      // divider1 and divider2 are plain Views. Only their presence is checked, not their type.
      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.fitment_time_tv;
      TextView fitmentTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (fitmentTimeTv == null) {
        break missingId;
      }

      // hotelNameTv and the hotelPhone ids use camel case, while ids such as fitment_time_tv use
      // underscores. Each must match the layout exactly.
      id = R.id.hotelNameTv;
      TextView hotelNameTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelNameTv == null) {
        break missingId;
      }

      id = R.id.hotelPhoneIcon;
      ImageView hotelPhoneIcon = ViewBindings.findChildViewById(rootView, id);
      if (hotelPhoneIcon == null) {
        break missingId;
      }

      id = R.id.hotelPhoneLabelTv;
      TextView hotelPhoneLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelPhoneLabelTv == null) {
        break missingId;
      }

      id = R.id.hotelPhoneNumberTv;
      TextView hotelPhoneNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (hotelPhoneNumberTv == null) {
        break missingId;
      }

      id = R.id.open_time_tv;
      TextView openTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (openTimeTv == null) {
        break missingId;
      }

      id = R.id.room_count_tv;
      TextView roomCountTv = ViewBindings.findChildViewById(rootView, id);
      if (roomCountTv == null) {
        break missingId;
      }

      // The TabLayout and the ViewPager2 are both required here. Linking them to each other is
      // left to the caller.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. This cast is the one point where the root's
      // type is checked.
      return new ActivityHotelIntroduceLayoutBinding((ConstraintLayout) rootView, back,
          contentLayout, dateInfoLayout, divider1, divider2, fitmentTimeTv, hotelNameTv,
          hotelPhoneIcon, hotelPhoneLabelTv, hotelPhoneNumberTv, openTimeTv, roomCountTv, tabLayout,
          titleTv, viewpager);
    }
    // Turns the failing id into its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
