/*
 * Holds one hotel guest's name, phone, department, cost center, card type and number, and two
 * optional flags, and passes them between Android components as a Parcelable. writeToParcel and
 * the Parcel constructor must use the same field order: six strings, then each nullable Boolean as
 * a presence int followed, only when present, by its value. CREATOR rebuilds instances through
 * that constructor.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

data class HotelCustomer(

        var member_name: String? = "",
        var member_phone: String? = "",
        var department_name: String? = "",//部门
        var cost_center_name: String? = "",//成本中心
        var card_type: String? = "",
        var card_no: String? = "",
        var isConfirm: Boolean? = false, //是否加入责任人
        var isPersonal: Boolean? = false // 是否个人账户
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later read.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            if (source.readInt() == 0) null else source.readInt() != 0,
            if (source.readInt() == 0) null else source.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(member_name)
        writeString(member_phone)
        writeString(department_name)
        writeString(cost_center_name)
        writeString(card_type)
        writeString(card_no)
        // A flag of 0 marks null and no value follows, so the reader returns null without reading
        // a second int; e.g. isConfirm=true writes 1 then 1, while null writes only 0.
        writeInt(if (isConfirm == null) 0 else 1)
        isConfirm?.apply {
            writeInt((if (isConfirm!!) 1 else 0))
        }
        writeInt(if (isPersonal == null) 0 else 1)
        isPersonal?.apply {
            writeInt((if (isPersonal!!) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelCustomer> = object : Parcelable.Creator<HotelCustomer> {
            override fun createFromParcel(source: Parcel): HotelCustomer = HotelCustomer(source)
            override fun newArray(size: Int): Array<HotelCustomer?> = arrayOfNulls(size)
        }
    }
}
