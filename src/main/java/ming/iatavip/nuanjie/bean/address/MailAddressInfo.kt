/*
 * Holds the recipient, phone, detailed address and reimbursement voucher fields of a mailing
 * address, and flattens them into an Android Parcel as five strings.
 */
package ming.iatavip.nuanjie.bean.address

import android.os.Parcel
import android.os.Parcelable

data class MailAddressInfo(var addressee:String?="",
                           var addressee_phone:String?="",
                           var detailed_address:String?="",
                           var reimbursement_voucher:String?="",
                           var reimbursement_voucher_type:String?="") : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(addressee)
        parcel.writeString(addressee_phone)
        parcel.writeString(detailed_address)
        parcel.writeString(reimbursement_voucher)
        parcel.writeString(reimbursement_voucher_type)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MailAddressInfo> {
        override fun createFromParcel(parcel: Parcel): MailAddressInfo {
            // Arguments are evaluated left to right, so these five reads line up with the five
            // writes in writeToParcel. Reordering either side would swap field values without
            // raising any error.
            return MailAddressInfo(parcel.readString(), parcel.readString(), parcel.readString(),
                parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MailAddressInfo?> {
            return arrayOfNulls(size)
        }
    }
}
