/*
 * Holds one invoice header record (title, tax number, bank and contact details, plus an isSelect
 * flag) and lets Android pass it between components as a Parcelable. writeToParcel writes the
 * fields in declaration order, and the parcel constructor, which CREATOR calls, reads them back in
 * that same order. The two sequences must stay in step, or every later field is read into the
 * wrong slot.
 */
package ming.iatavip.nuanjie.bean.invoice

import android.os.Parcel
import android.os.Parcelable

data class InvoiceRiseManagementInfo(
        val address: String? = "",
        val bank: String? = "",
        val bank_number: String? = "",
        val change_time: String? = "", //数据变更时间
        val company_id: String? = "",
        val creat_time: String? = "",
        val create_type: String? = "", //抬头类型 0 个人  1 企业
        val id: String? = "",
        val identify_number: String? = "",
        val invoice_type: String? = "", //发票类型 0 普通发票 1 增值税专票
        val member_id: String? = "",
        val phone: String? = "",
        val ticket_type: String? = "", //发票类型 0 增值税电子発票 1 纸质发票
        val title: String? = "",
        var isSelect: Boolean = false
) : Parcelable {
    /**
     * Reads fourteen strings and then one int, mirroring writeToParcel exactly. readString may
     * yield null, which the nullable String? fields accept. Adding, removing or reordering a field
     * means changing both this constructor and writeToParcel.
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
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt() != 0
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(address)
            writeString(bank)
            writeString(bank_number)
            writeString(change_time)
            writeString(company_id)
            writeString(creat_time)
            writeString(create_type)
            writeString(id)
            writeString(identify_number)
            writeString(invoice_type)
            writeString(member_id)
            writeString(phone)
            writeString(ticket_type)
            writeString(title)
            // The Boolean is stored as 1 or 0 because the constructor decodes it with readInt() !=
            // 0, so true is written as 1 and read back as true.
            writeInt(if (isSelect) 1 else 0)
        }
    }

    /**
     * Returns 0, meaning the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InvoiceRiseManagementInfo> {
        override fun createFromParcel(parcel: Parcel): InvoiceRiseManagementInfo {
            return InvoiceRiseManagementInfo(parcel)
        }

        override fun newArray(size: Int): Array<InvoiceRiseManagementInfo?> {
            return arrayOfNulls(size)
        }
    }
}
