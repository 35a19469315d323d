/*
 * Describes a selectable point of interest, with an id, a name, a type id, a nullable selection
 * flag and an optional list of BaseInfo entries, and carries it through an Android Parcel. Fields
 * are written and read in one fixed order. The two nullable non-string fields each get a leading
 * 0/1 presence int, so null survives the round trip.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import kotlinx.parcelize.parcelableCreator

data class POIInfo(
     var id: String? = "",
     var name: String? = "",
     var type_id: String? = "",
     var isSelect: Boolean? = false,
     var basic_datalist:ArrayList<BaseInfo>? = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) {
            null
        } else {
            arrayListOf<BaseInfo>().apply {
                val size = parcel.readInt()
                for (i in 0 until size) {
                    // parcelableCreator looks up BaseInfo's Parcelable creator, so BaseInfo must
                    // provide one.
                    add(parcelableCreator<BaseInfo>().createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type_id)
        if (isSelect != null) {
            parcel.writeInt(1); //0为空标志位，1为非空标志位
            parcel.writeInt(if (isSelect == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        if (basic_datalist != null) {
            parcel.writeInt(1); //0为空标志位，1为非空标志位
            // The reader loops this many times, so the count must equal the number of entries
            // written after it.
            parcel.writeInt(basic_datalist?.size ?: 0)
            basic_datalist?.map { it.writeToParcel(parcel, flags) }
        } else {
            parcel.writeInt(0) //0为空标志位，1为非空标志位
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<POIInfo> {
        override fun createFromParcel(parcel: Parcel): POIInfo {
            return POIInfo(parcel)
        }

        override fun newArray(size: Int): Array<POIInfo?> {
            return arrayOfNulls(size)
        }
    }
}
