/*
 * Holds a named group of address entries with a type string and a selection flag, and moves it
 * through an Android Parcel. The Parcel constructor must read in exactly the order writeToParcel
 * writes: typeName, create_type, the list via readInfoList, then isSelect as an int. CREATOR lets
 * the platform rebuild instances from that stream.
 */
package ming.iatavip.nuanjie.bean.address

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AddressManageInfoOut(var typeName:String?="",
                                var create_type:String?="",
                                var list:ArrayList<AddressManageInfo>?= arrayListOf(),
                                var isSelect:Boolean=false) :
    Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        readInfoList(parcel),
        parcel.readInt() != 0) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(typeName)
        parcel.writeString(create_type)
        val infoList = list
        // Presence flag first, then the size and each entry
        if (infoList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(infoList.size)
            for (info in infoList) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (isSelect) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AddressManageInfoOut> {
        override fun createFromParcel(parcel: Parcel): AddressManageInfoOut {
            return AddressManageInfoOut(parcel)
        }

        override fun newArray(size: Int): Array<AddressManageInfoOut?> {
            return arrayOfNulls(size)
        }

        private fun readInfoList(parcel: Parcel): ArrayList<AddressManageInfo>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // Example: a list of two entries is written as 1, 2, entry, entry; after the flag,
            // this reads 2, and the loop pulls both entries in turn from the parcel's current
            // position.
            val size = parcel.readInt()
            val infoList = ArrayList<AddressManageInfo>(size)
            var i = 0
            while (i != size) {
                infoList.add(parcelableCreator<AddressManageInfo>().createFromParcel(parcel))
                i++
            }
            return infoList
        }
    }
}
