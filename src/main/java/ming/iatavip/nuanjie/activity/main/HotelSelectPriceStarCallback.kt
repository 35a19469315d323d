/*
 * Builds the price/star label from the chosen values, stores the four selections on the fragment,
 * and reads the label back to decide the clear button; each view lookup uses view!!, so it must
 * only run while the fragment has a view.
 */
package ming.iatavip.nuanjie.activity.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import ming.iatavip.nuanjie.R

// Shows the chosen price/star text and toggles its clear button.
internal class HotelSelectPriceStarCallback(
  private val fragment: HotelTabFragment,
) : (String, String, String, String) -> Unit {
  override fun invoke(
    priceStr: String,
    priceSelect: String,
    starStr: String,
    starLevel: String,
  ) {
    val sb = StringBuilder()
    // Price comes first, and the separator 、 is added only when both parts are present: A and B
    // give A、B, empty and B give B, A and empty give A.
    if (priceStr.length > 0) {
      sb.append(priceStr)
      if (starStr.length != 0) {
        sb.append("、")
        sb.append(starStr)
      }
    } else {
      sb.append(starStr)
    }
    fragment.view!!.findViewById<TextView>(R.id.hotel_price_star).setText(sb.toString())
    fragment.priceStr = priceStr
    fragment.priceSelect = priceSelect
    fragment.starLevel = starLevel
    fragment.starStr = starStr
    val text =
      fragment
        .view!!
        .findViewById<TextView>(R.id.hotel_price_star)
        .getText()
        .toString()
    if (text.length <= 0) {
      fragment.view!!.findViewById<ImageView>(R.id.delete_price_star).setVisibility(View.GONE)
    } else {
      fragment.view!!.findViewById<ImageView>(R.id.delete_price_star).setVisibility(View.VISIBLE)
    }
  }
}
