/*
 * Binds the hotel collection item layout, whose root is a LinearLayout, to typed fields for its
 * twelve child views. Both inflate overloads create the layout without attaching it, add it to the
 * parent when asked, and hand the root to bind. bind looks up each child in turn and stops at the
 * first one missing, throwing a NullPointerException that names its resource. So a binding either
 * gets every view or is never created.
 */
package ming.iatavip.nuanjie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;

import ming.iatavip.nuanjie.R;
import ming.iatavip.nuanjie.widget.StarView;

public final class HotelItemHomeCollectInLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView carryOut;

  @NonNull
  public final TextView hotelAddress;

  @NonNull
  public final TextView hotelName;

  @NonNull
  public final TextView hotelPrice;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView qi;

  @NonNull
  public final LinearLayout right1;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView scoreNum;

  @NonNull
  public final StarView starLevel;

  @NonNull
  public final ImageView watermarkImage;

  /**
   * Private, so instances are made only by bind after every view has been found.
   */
  private HotelItemHomeCollectInLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView carryOut, @NonNull TextView hotelAddress, @NonNull TextView hotelName,
      @NonNull TextView hotelPrice, @NonNull TextView hotelType, @NonNull RoundedImageView image,
      @NonNull TextView qi, @NonNull LinearLayout right1, @NonNull TextView score,
      @NonNull TextView scoreNum, @NonNull StarView starLevel, @NonNull ImageView watermarkImage) {
    this.rootView = rootView;
    this.carryOut = carryOut;
    this.hotelAddress = hotelAddress;
    this.hotelName = hotelName;
    this.hotelPrice = hotelPrice;
    this.hotelType = hotelType;
    this.image = image;
    this.qi = qi;
    this.right1 = right1;
    this.score = score;
    this.scoreNum = scoreNum;
    this.starLevel = starLevel;
    this.watermarkImage = watermarkImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that all the child views were found under.
    return rootView;
  }

  @NonNull
  public static HotelItemHomeCollectInLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotelItemHomeCollectInLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and adding it by hand keeps the returned root as the
    // inflated view itself. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.hotel_item_home_collect_in_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotelItemHomeCollectInLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the throw below. Since id still holds the id
    // just tried, the error names the first missing view.
    missingId: {
      id = R.id.carry_out;
      ImageView carryOut = ViewBindings.findChildViewById(rootView, id);
      if (carryOut == null) {
        break missingId;
      }

      id = R.id.hotel_address;
      TextView hotelAddress = ViewBindings.findChildViewById(rootView, id);
      if (hotelAddress == null) {
        break missingId;
      }

      id = R.id.hotel_name;
      TextView hotelName = ViewBindings.findChildViewById(rootView, id);
      if (hotelName == null) {
        break missingId;
      }

      id = R.id.hotel_price;
      TextView hotelPrice = ViewBindings.findChildViewById(rootView, id);
      if (hotelPrice == null) {
        break missingId;
      }

      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      // This id is read from the com.jaychang.st library's R class rather than the app's own.
      id = com.jaychang.st.R.id.image;
      RoundedImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.qi;
      TextView qi = ViewBindings.findChildViewById(rootView, id);
      if (qi == null) {
        break missingId;
      }

      id = R.id.right1;
      LinearLayout right1 = ViewBindings.findChildViewById(rootView, id);
      if (right1 == null) {
        break missingId;
      }

      id = R.id.score;
      TextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.score_num;
      TextView scoreNum = ViewBindings.findChildViewById(rootView, id);
      if (scoreNum == null) {
        break missingId;
      }

      id = R.id.star_level;
      StarView starLevel = ViewBindings.findChildViewById(rootView, id);
      if (starLevel == null) {
        break missingId;
      }

      id = R.id.watermark_image;
      ImageView watermarkImage = ViewBindings.findChildViewById(rootView, id);
      if (watermarkImage == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new HotelItemHomeCollectInLayoutBinding((LinearLayout) rootView, carryOut,
          hotelAddress, hotelName, hotelPrice, hotelType, image, qi, right1, score, scoreNum,
          starLevel, watermarkImage);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
