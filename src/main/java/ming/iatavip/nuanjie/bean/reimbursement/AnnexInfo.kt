/*
 * Holds five nullable string fields and makes them Parcelable. writeToParcel writes the fields in
 * declaration order, and CREATOR reads them back in that same order into the constructor.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcel
import android.os.Parcelable

data class AnnexInfo(
    val file_name: String? = "",
    val file_path: String? = "",
    val file_size: String? = "",
    val id: String? = "",
    val source_file_name: String? = ""
): Parcelable {
    override fun describeContents() = 0

    /**
     * The write order must match the read order in createFromParcel. Reordering, adding or
     * removing a field on only one side shifts every later value into the wrong property.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(file_name)
        writeString(file_path)
        writeString(file_size)
        writeString(id)
        writeString(source_file_name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnnexInfo> = object : Parcelable.Creator<AnnexInfo> {
            // Reads map to constructor arguments by position. A null written by writeString comes
            // back as null, not as the "" default.
            override fun createFromParcel(parcel: Parcel): AnnexInfo = AnnexInfo(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
            override fun newArray(size: Int): Array<AnnexInfo?> = arrayOfNulls(size)
        }
    }
}
