/*
 * Parcelable seat-type row with SeatInfo's fields plus an expand flag and integral_price. Strings
 * pass straight through writeString and readString, while the nullable Int and Boolean fields use
 * the flag scheme. The constructor and writeToParcel must keep the same field order, or later
 * fields read shifted values.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class SeatListInfo(
    val seat_type_code: String? = "",
    val seat_type_name: String? = "",
    val price: String? = "",
    val ticket_number: String? = "0",
    val is_exceed: Int? = 0,
    val is_book: Int? = 0,
    val exceed_msg: String? = "",
    val excee_gray: String? = "",
    var isExpand: Boolean? = false,
    var integral_price: String? = ""
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(seat_type_code)
        parcel.writeString(seat_type_name)
        parcel.writeString(price)
        parcel.writeString(ticket_number)
        // Copying the property to a local lets Kotlin smart-cast it to Int after the null check.
        val is_exceed = this.is_exceed
        if (is_exceed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_exceed)
        }
        val is_book = this.is_book
        if (is_book == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(is_book)
        }
        parcel.writeString(exceed_msg)
        parcel.writeString(excee_gray)
        // The Boolean is written as 1 or 0 and read back with != 0, so true travels as flag 1,
        // then 1.
        val isExpand = this.isExpand
        if (isExpand == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isExpand) 1 else 0)
        }
        parcel.writeString(integral_price)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Android framework finds it when unparceling. newArray
     * returns null-filled arrays for typed array reads.
     */
    companion object CREATOR : Parcelable.Creator<SeatListInfo> {
        override fun createFromParcel(parcel: Parcel): SeatListInfo {
            return SeatListInfo(parcel)
        }

        override fun newArray(size: Int): Array<SeatListInfo?> {
            return arrayOfNulls(size)
        }
    }
}
