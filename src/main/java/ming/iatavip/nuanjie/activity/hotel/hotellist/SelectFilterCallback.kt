/*
 * Applies the chosen filter labels to the hotel list activity. It stores the selection, marks
 * matching filter beans, encodes the choices as flags in singleFiltrate and reloads the list.
 */
package ming.iatavip.nuanjie.activity.hotel.hotellist

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlin.jvm.internal.Ref

import ming.iatavip.nuanjie.http.Retrofit

internal class SelectFilterCallback(
    private val selectTextList: Ref.ObjectRef<ArrayList<String>>,
    private val listActivity: HotelListActivity
) : (ArrayList<String>) -> Unit {

    override fun invoke(itN: ArrayList<String>) {
        // Matching checks substrings of this joined text. mTopType ends as five digits: rating,
        // breakfast, big bed, twin bed and window. For example, 单早 with 大床 gives 02100.
        val str: String = itN.toString()
        selectTextList.element = itN
        listActivity.mTopType = ""
        listActivity.dataFiltrate.forEach { bean ->
            bean.isSelect = str.contains(bean.name ?: "")
        }
        
        // Set TopType
        listActivity.mTopType = if (str.contains("4.5分以上")) "1" else "0"

        // Set ShowBreakfastType
        listActivity.mTopType = when {
            // The branches are tried in order, so 含早餐 wins over 单早 or 双早.
            str.contains("含早餐") -> listActivity.mTopType + "1"
            str.contains("单早") -> listActivity.mTopType + "2"
            str.contains("双早") -> listActivity.mTopType + "3"
            else -> listActivity.mTopType + "0"
        }

        // Set ShowBigBedType
        listActivity.mTopType = if (str.contains("大床")) listActivity.mTopType + "1" else listActivity.mTopType + "0"

        // Set ShowTwinBedType
        listActivity.mTopType = if (str.contains("双床")) listActivity.mTopType + "1" else listActivity.mTopType + "0"

        // Set ShowWindowType
        listActivity.mTopType = if (str.contains("有窗")) listActivity.mTopType + "1" else listActivity.mTopType + "0"

        // The coupon filter also sends a background tracking point whose result is ignored.
        listActivity.mCoupon = if (str.contains("优惠券酒店")) {
                Retrofit.getRetrofit()!!.pushDataPoint(
                    listActivity.kv.decodeString("track_id").orEmpty(),
                    "2",
                    "filter_coupon"
                ).subscribeOn(Schedulers.io())
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(InitViewAdapterObserver())
                "1"
            } else "0"
            
        listActivity.singleFiltrate =
            listActivity.mInvoiceType + listActivity.mTopType + listActivity.mShowNegotiatedPrice + listActivity.mCoupon
            
        // Page 1 is reset first, so the filtered list is requested from its start.
        listActivity.pageNumber = 1
        listActivity.getHotelList(listActivity.pageNumber)
    }
}
