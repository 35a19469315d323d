/*
 * Applies an aircraft-age lookup result to the order-detail activity's flight lists. The type
 * string picks which leg field of mFlightG5Info receives the formatted age, and that object is
 * then set back onto the first item of the Cathay adapter. Separately, seg indexes the
 * flightAdapter row that receives the raw age. A failed request leaves both lists untouched.
 */
package ming.iatavip.nuanjie.activity.plane

import android.text.TextUtils

import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.FlightAgeResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver

class FlightAgeObserver(
    private val type: String,
    private val activity: PlaneOrderDetailActivity,
    private val seg: Int
) : BaseResponseObserver<FlightAgeResponse>() {
    override fun onSuccess(resBean: BaseResponse<FlightAgeResponse>) {
        try {
            val age = (resBean?.data as FlightAgeResponse?)
            // Nothing changes when the data is missing or aircraft_age is null or empty.
            if (age != null && !TextUtils.isEmpty((resBean?.data as FlightAgeResponse?)?.aircraft_age)) {
                if ("first" == type) {
                    // For aircraft_age "8" the stored text becomes " | 8年".
                    activity.mFlightG5Info?.first_age =
                        " | ${(resBean?.data as FlightAgeResponse?)?.aircraft_age}年"
                    activity.mFlightCathayDetailOutAdapter?.data?.get(0)?.flight =
                        activity.mFlightG5Info
                    activity.mFlightCathayDetailOutAdapter?.notifyDataSetChanged()
                } else if ("two" == type) {
                    activity.mFlightG5Info?.two_age = " | ${(resBean?.data as FlightAgeResponse?)?.aircraft_age}年"
                    activity.mFlightCathayDetailOutAdapter?.data?.get(0)?.flight =
                        activity.mFlightG5Info
                    activity.mFlightCathayDetailOutAdapter?.notifyDataSetChanged()
                }
                // Runs for every type, including values other than "first" and "two", and stores
                // the unformatted age.
                activity.flightAdapter?.data?.get(seg)?.age = (resBean?.data as FlightAgeResponse?)?.aircraft_age
                activity.flightAdapter?.notifyDataSetChanged()
            }
        } catch (e: Exception) {
            // A missing row throws and is only logged, for example seg beyond flightAdapter's size
            // or an empty Cathay adapter hit by get(0). Updates made earlier in the try stay
            // applied.
            e.printStackTrace()
        }
    }

    /**
     * Failures are ignored; the age fields keep their previous values.
     */
    override fun onFailure(e: Throwable) {
    }

}
