/*
 * Carries one passenger's identity, contact and check-status fields as nullable strings, and lets
 * Android pass it between components through a Parcel by writing and reading all fourteen fields
 * in one fixed order.
 */
package ming.iatavip.nuanjie.bean.bind12306

import android.os.Parcel
import android.os.Parcelable

data class AddOrUpdatePassengerInfo(
	var id: String? = "",
	var passenger_name: String? = "",
	var id_type:String? = "",
	var id_no:String? = "",
	var passenger_type: String? = "",
	var phone:String? = "",
	var email:String? = "",
	var birthday: String? = "",
	var sex_code:String? = "",
	var country_code:String? = "",
	var id_expire_date:String? = "",
	var check_status: String? = "",
	var phone_check_status: String? = "",
	var phone_code:String? = ""
): Parcelable {
	/**
	 * Field order here is the contract with createFromParcel, which passes its reads positionally
	 * to the constructor; adding or reordering a field on one side only shifts every later value
	 * into the wrong property.
	 */
	override fun writeToParcel(out: Parcel, flags: Int) {
		out.writeString(id)
		out.writeString(passenger_name)
		out.writeString(id_type)
		out.writeString(id_no)
		out.writeString(passenger_type)
		out.writeString(phone)
		out.writeString(email)
		out.writeString(birthday)
		out.writeString(sex_code)
		out.writeString(country_code)
		out.writeString(id_expire_date)
		out.writeString(check_status)
		out.writeString(phone_check_status)
		out.writeString(phone_code)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<AddOrUpdatePassengerInfo> {
		/**
		 * Nulls come back as null, since readString may return null; the empty-string defaults
		 * never apply here.
		 */
		override fun createFromParcel(parcel: Parcel): AddOrUpdatePassengerInfo {
			return AddOrUpdatePassengerInfo(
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
				parcel.readString())
		}

		override fun newArray(size: Int): Array<AddOrUpdatePassengerInfo?> {
			return arrayOfNulls(size)
		}
	}
}
