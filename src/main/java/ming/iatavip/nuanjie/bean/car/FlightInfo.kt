/*
 * Holds one flight's number, company, airports, terminal, planned times, area codes and tip
 * message as nullable strings, and lets Android pass the record as a Parcel. writeToParcel writes
 * the twelve strings in a fixed order, and CREATOR reads them back in that same order, so the two
 * lists must change together.
 */
package ming.iatavip.nuanjie.bean.car

import android.os.Parcel
import android.os.Parcelable

data class FlightInfo(val flight_no: String? = "",
                      val flight_arr: String? = "",
                      val flight_company: String? = "",
                      val flight_dep_airport: String? = "",
                      val flight_arr_airport: String? = "",
                      val flight_h_terminal: String? = "",
                      val flight_deptime_plan_date: String? = "",
                      val flight_arrtime_plan_date: String? = "",
                      val flight_arr_location: String? = "",
                      var flight_depcode: String? = "",//出发的地区编码
                      val flight_arrcode: String? = "",//到达的地区编码
                      val tip_message: String? = "") : Parcelable {

    /**
     * Fields are written by position with no keys, so reordering these lines without reordering
     * the reads below would put, for example, the arrival airport into flight_dep_airport.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flight_no)
        parcel.writeString(flight_arr)
        parcel.writeString(flight_company)
        parcel.writeString(flight_dep_airport)
        parcel.writeString(flight_arr_airport)
        parcel.writeString(flight_h_terminal)
        parcel.writeString(flight_deptime_plan_date)
        parcel.writeString(flight_arrtime_plan_date)
        parcel.writeString(flight_arr_location)
        parcel.writeString(flight_depcode)
        parcel.writeString(flight_arrcode)
        parcel.writeString(tip_message)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * reading needs.
     */
    companion object CREATOR : Parcelable.Creator<FlightInfo> {
        override fun createFromParcel(parcel: Parcel): FlightInfo {
            // All twelve values are passed by position, so the empty-string defaults never apply
            // here, and a null written earlier comes back as null.
            return FlightInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<FlightInfo?> {
            return arrayOfNulls(size)
        }
    }
}
