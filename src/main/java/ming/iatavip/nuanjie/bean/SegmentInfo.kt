/*
 * Carries departure and arrival city lists, two further city lists and a departure date string,
 * and makes them a Parcelable so they can be passed between Android components.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class SegmentInfo(
    var dpt_citys: ArrayList<String>? = arrayListOf(),
    var arr_citys: ArrayList<String>? = arrayListOf(),
    var startCities: ArrayList<String>? = arrayListOf(),
    var endCities: ArrayList<String>? = arrayListOf(),
    var dpt_date: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in constructor order, and createFromParcel reads them back in that same
     * order, so reordering either side scrambles the restored object.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeStringList(dpt_citys)
        out.writeStringList(arr_citys)
        out.writeStringList(startCities)
        out.writeStringList(endCities)
        out.writeString(dpt_date)
    }

    /**
     * Android finds the Parcelable factory through a static field named CREATOR, so the companion
     * must keep that name.
     */
    companion object CREATOR : Parcelable.Creator<SegmentInfo> {
        override fun createFromParcel(parcel: Parcel): SegmentInfo {
            return SegmentInfo(
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SegmentInfo?> {
            return arrayOfNulls(size)
        }
    }
}
