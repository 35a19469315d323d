/*
 * Applies a price and star choice to the fragment: it writes a combined label into
 * hotel_price_star, copies all four values onto the fragment, and shows the delete icon only when
 * that label is non-empty. The fragment's view must exist when invoked, since each lookup
 * force-unwraps it.
 */
package ming.iatavip.nuanjie.activity.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import ming.iatavip.nuanjie.R

internal class PriceStarSelectListener(hotelMainFragment: HotelFragment) :
    (String, String, String, String) -> Unit {
    private val hotelFragment: HotelFragment

    init {
        hotelFragment = hotelMainFragment
    }

    override fun invoke(priceStr: String, priceSelect: String, starStr: String, starLevel: String) {
        val condition1 = priceStr.let {
            priceStr.length > 0
        }
        // Example: price "A" with star "B" gives "A、B", price "A" alone gives "A", and an empty
        // price gives just the star text.
        val temp = if (condition1)
            if (starStr.length == 0)
                priceStr else priceStr + "、" + starStr else starStr
        hotelFragment.view!!.findViewById<TextView>(R.id.hotel_price_star).text = temp

        hotelFragment.priceStr = priceStr
        hotelFragment.priceSelect = priceSelect
        hotelFragment.starLevel = starLevel
        hotelFragment.starStr = starStr


        if (hotelFragment.view!!.findViewById<TextView>(R.id.hotel_price_star).text.toString().length > 0) {
            hotelFragment.view!!.findViewById<ImageView>(R.id.delete_price_star).visibility = View.VISIBLE

        } else {
            hotelFragment.view!!.findViewById<ImageView>(R.id.delete_price_star).visibility = View.GONE
        }
    }
}
