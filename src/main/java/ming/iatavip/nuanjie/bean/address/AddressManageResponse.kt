/*
 * Wraps a list of delivery address entries and moves it through an Android Parcel. It uses one
 * layout: a presence int, then the size and the entries. The constructor's readInfoList must
 * mirror writeToParcel exactly.
 */
package ming.iatavip.nuanjie.bean.address

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AddressManageResponse(val delivery_address_list:ArrayList<AddressManageInfo>?= arrayListOf()):
    Parcelable {
    constructor(parcel: Parcel) : this(
 readInfoList(parcel)) {

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val infoList = delivery_address_list
        // Presence flag first, then the size and each entry
        if (infoList == null) {
            parcel.writeInt(0)
        } else {
            // An empty list still writes 1 then 0, so it reads back as an empty list rather than
            // null.
            parcel.writeInt(1)
            parcel.writeInt(infoList.size)
            for (info in infoList) {
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }
    companion object CREATOR : Parcelable.Creator<AddressManageResponse> {
        override fun createFromParcel(parcel: Parcel): AddressManageResponse {
            return AddressManageResponse(parcel)
        }

        override fun newArray(size: Int): Array<AddressManageResponse?> {
            return arrayOfNulls(size)
        }

        private fun readInfoList(parcel: Parcel): ArrayList<AddressManageInfo>? {
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            // The list is preallocated to the written size. Entries are appended in written order,
            // and each reads its own fields from the shared parcel position.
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
