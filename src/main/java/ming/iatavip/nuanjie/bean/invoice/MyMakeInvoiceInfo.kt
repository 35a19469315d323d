/*
 * Holds one invoice application record and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every field in declaration order, and the Parcel constructor
 * reads them back in that same order. The list of SendEmailStatusInfo entries has no built-in
 * Parcel call here, so it is written and read by hand. The CREATOR companion is what the framework
 * calls to rebuild the object.
 */
package ming.iatavip.nuanjie.bean.invoice

import android.os.Parcel
import android.os.Parcelable

/**
 * The empty-string and empty-list defaults apply only when Kotlin callers omit an argument; a null
 * that was parcelled comes back as null.
 */
data class MyMakeInvoiceInfo(
    val apply_fee: String? = "",
    val apply_no: String? = "",
    val apply_status: String? = "",
    val apply_status_name: String? = "",
    val apply_time: String? = "",
    val apply_type: String? = "",
    val apply_user_id: String? = "",
    val apply_user_name: String? = "",
    val current: String? = "",
    val email: String? = "",
    val file_path: String? = "",
    val file_path_list: ArrayList<String>? = arrayListOf(),
    val invoice_id: String? = "",
    val invoice_note: String? = "",
    val invoice_type: String? = "",
    val open_fee: String? = "",
    val open_time: String? = "",
    val order_no: String? = "",
    val order_type: String? = "",
    val phone: String? = "",
    val post_address: String? = "",
    val post_money: String? = "",
    val size: String? = "",
    val ticket_no: String? = "",
    val use_person_id: String? = "",
    val use_person_name: String? = "",
    val order_list: ArrayList<String>? = arrayListOf(),
    val receive_info_list: ArrayList<SendEmailStatusInfo>? = arrayListOf(),
) : Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly, because Parcel values carry no names. A new
     * field has to go at the same position in both methods, or every later value shifts onto the
     * wrong property.
     */
    constructor(parcel: Parcel) : this(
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
        parcel.createStringArrayList(),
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
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        // Null marker (0 = null), then element count, then each element
        if (parcel.readInt() == 0) {
            null
        } else {
            val count = parcel.readInt()
            // The capacity comes from the count that was written, so the list needs no resizing
            // while it fills.
            val list = ArrayList<SendEmailStatusInfo>(count)
            repeat(count) {
                // Elements are read with SendEmailStatusInfo's creator directly, matching the bare
                // per-element writes in writeToParcel.
                list.add(SendEmailStatusInfo.CREATOR.createFromParcel(parcel))
            }
            list
        }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apply_fee)
        parcel.writeString(apply_no)
        parcel.writeString(apply_status)
        parcel.writeString(apply_status_name)
        parcel.writeString(apply_time)
        parcel.writeString(apply_type)
        parcel.writeString(apply_user_id)
        parcel.writeString(apply_user_name)
        parcel.writeString(current)
        parcel.writeString(email)
        parcel.writeString(file_path)
        // A null list is written as a length of -1, which createStringArrayList turns back into
        // null.
        parcel.writeStringList(file_path_list)
        parcel.writeString(invoice_id)
        parcel.writeString(invoice_note)
        parcel.writeString(invoice_type)
        parcel.writeString(open_fee)
        parcel.writeString(open_time)
        parcel.writeString(order_no)
        parcel.writeString(order_type)
        parcel.writeString(phone)
        parcel.writeString(post_address)
        parcel.writeString(post_money)
        parcel.writeString(size)
        parcel.writeString(ticket_no)
        parcel.writeString(use_person_id)
        parcel.writeString(use_person_name)
        parcel.writeStringList(order_list)
        // For example, a two-item list writes 1, then 2, then two records, while null writes only
        // 0.
        if (receive_info_list == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(receive_info_list.size)
            for (info in receive_info_list) {
                // Each element is written inline without a class name, so the reader must already
                // know the element type.
                info.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<MyMakeInvoiceInfo> {
        override fun createFromParcel(parcel: Parcel): MyMakeInvoiceInfo {
            return MyMakeInvoiceInfo(parcel)
        }

        override fun newArray(size: Int): Array<MyMakeInvoiceInfo?> {
            return arrayOfNulls(size)
        }
    }

}
