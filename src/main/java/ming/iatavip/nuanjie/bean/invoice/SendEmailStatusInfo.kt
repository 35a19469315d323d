/*
 * Holds one mail-sending status record as four nullable strings and makes it Parcelable, so
 * writeToParcel and CREATOR must agree on field order.
 */
package ming.iatavip.nuanjie.bean.invoice

import android.os.Parcel
import android.os.Parcelable

/**
 *    Desc  查看发送邮件状态返回的邮件信息
 */
data class SendEmailStatusInfo(val member_name: String? = "",
                               val send_address: String? = "",
                               val send_type: String? = "",
                               val send_status: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match the read order in createFromParcel, or values land in the wrong
     * properties; null strings round-trip as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(member_name)
        parcel.writeString(send_address)
        parcel.writeString(send_type)
        parcel.writeString(send_status)
    }

    /**
     * Android locates the creator through this object named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SendEmailStatusInfo> {
        override fun createFromParcel(parcel: Parcel): SendEmailStatusInfo {
            return SendEmailStatusInfo(
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
        }

        /**
         * Returns a size-length array holding only nulls.
         */
        override fun newArray(size: Int): Array<SendEmailStatusInfo?> {
            return arrayOfNulls(size)
        }
    }

}
