/*
 * Holds a chosen car option's level, code, price, source and supplier as strings, and can be
 * passed through a Parcel as six strings written and read in field order.
 */
package ming.iatavip.nuanjie.bean.car

import android.os.Parcel
import android.os.Parcelable

data class SelectCar(
    var require_level: String? = "",
    var dynamic_code: String? = "",
    var estimate_price: String? = "",
    var car_source: String? = "",
    var car_source_name: String? = "",
    var supplier_id: String? = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SelectCar?> {
        override fun createFromParcel(parcel: Parcel): SelectCar {
            // Reads the six strings back in exactly the order writeToParcel writes them, so
            // swapping either order mixes up the fields.
            return SelectCar(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SelectCar?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This field order is the parcel layout that createFromParcel depends on.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(require_level)
        parcel.writeString(dynamic_code)
        parcel.writeString(estimate_price)
        parcel.writeString(car_source)
        parcel.writeString(car_source_name)
        parcel.writeString(supplier_id)
    }

}
