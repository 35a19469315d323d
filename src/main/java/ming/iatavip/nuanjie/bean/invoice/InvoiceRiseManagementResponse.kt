/*
 * Wraps a list of invoice header records and makes it Parcelable by hand. writeToParcel writes a
 * presence flag, then the list size, then each element's own fields. readInfoList, called from the
 * parcel constructor, reads that same layout back and rebuilds each element through
 * InvoiceRiseManagementInfo.CREATOR.
 */
package ming.iatavip.nuanjie.bean.invoice

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class InvoiceRiseManagementResponse(
        val invoice_header_responses: ArrayList<InvoiceRiseManagementInfo>? = ArrayList()
) : Parcelable {
    constructor(parcel: Parcel) : this(
            readInfoList(parcel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val list = invoice_header_responses
        // Presence flag, then size and each element
        if (list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            for (info in list) {
                // Elements are written one after another with no separator, so readInfoList relies
                // on the size written above to know where the list ends.
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceRiseManagementResponse> {
        override fun createFromParcel(parcel: Parcel): InvoiceRiseManagementResponse {
            return InvoiceRiseManagementResponse(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceRiseManagementResponse?> {
            return arrayOfNulls(size)
        }

        private fun readInfoList(parcel: Parcel): ArrayList<InvoiceRiseManagementInfo>? {
            // A 0 flag restores null rather than an empty list, which keeps the two cases apart.
            // An empty list writes 1 then 0 and is read back as empty.
            if (parcel.readInt() == 0) {
                return null
            }
            val size = parcel.readInt()
            val list = ArrayList<InvoiceRiseManagementInfo>(size)
            for (i in 0 until size) {
                list.add(InvoiceRiseManagementInfo.CREATOR.createFromParcel(parcel))
            }
            return list
        }
    }
}
