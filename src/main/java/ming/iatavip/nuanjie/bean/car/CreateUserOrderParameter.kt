/*
 * Holds the inputs for creating a car order as nullable strings, plus a list of SelectCar entries
 * and a list of string ids, and lets Android pass the whole object between components as a
 * Parcelable. writeToParcel writes the strings in declaration order, then a presence flag, a count
 * and each SelectCar, then the id list and two trailing strings. The nested Creator reads them
 * back in the same order and passes them to the constructor. Parcel stores no field names, so the
 * two sequences must stay aligned field for field, or every later value shifts into the wrong
 * property.
 */
package ming.iatavip.nuanjie.bean.car

import android.os.Parcel
import android.os.Parcelable

/**
 * Each property has a default: an empty string, or an empty list for the two lists, with
 * booking_channel set to "5" instead. So the no-argument constructor gives a usable object.
 * Properties are nullable vars, so an instance rebuilt from a Parcel can hold nulls where a
 * freshly built one holds empty values.
 */
data class CreateUserOrderParameter(
    var book_id:String? ="",
    var book_name:String? ="",
    var company_id:String? ="",
    var passenger_id:String? ="",
    var passenger_name:String? ="",
    var passenger_phone:String? ="",
    var contacts_id:String? ="",
    var contacts_name:String? ="",
    var contacts_phone:String? ="",
    var service_type:String? ="",
    var start_city_district:String? ="",
    var end_city_district:String? ="",
    var flat:String? ="",
    var flng:String? ="",
    var start_name:String? ="",
    var start_address:String? ="",
    var tlat:String? ="",
    var tlng:String? ="",
    var end_name:String? ="",
    var end_address:String? ="",
    var booking_channel:String? ="5",
    var departure_time:String? ="",
    var air_code:String? ="",
    var flt_takeoff_time:String? ="",
    var flight_arr_date:String? ="",
    var flight_delay_time:String? ="",
    var departure_air_port_code:String? ="",
    var arrive_air_port_code:String? ="",
    var apply_no:String? ="",
    var apply_detail_id:String? ="",
    var pay_type:String? ="",
    var overproof:String? ="",
    var over_reason:String? ="",
    var is_because:String? ="",
    var project_id:String? ="",
    var project_name:String? ="",
    var cost_center_id:String? ="",
    var cost_center_name:String? ="",
    var dept_id:String? ="",
    var dept_name:String? ="",
    var travel_city_name:String? ="",
    var remark:String? ="",
    var  supplier_bean_list: ArrayList<SelectCar>? = arrayListOf(),
    var  cIds: ArrayList<String>? = arrayListOf(),
    var route_path_id:String? = "",
    var limit_type:String? = ""
) : Parcelable {

    // Writes the 42 string properties, book_id through remark, in the same order that
    // createFromParcel reads them. Adding, removing or reordering a property means changing both
    // methods the same way.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(book_id)
        parcel.writeString(book_name)
        parcel.writeString(company_id)
        parcel.writeString(passenger_id)
        parcel.writeString(passenger_name)
        parcel.writeString(passenger_phone)
        parcel.writeString(contacts_id)
        parcel.writeString(contacts_name)
        parcel.writeString(contacts_phone)
        parcel.writeString(service_type)
        parcel.writeString(start_city_district)
        parcel.writeString(end_city_district)
        parcel.writeString(flat)
        parcel.writeString(flng)
        parcel.writeString(start_name)
        parcel.writeString(start_address)
        parcel.writeString(tlat)
        parcel.writeString(tlng)
        parcel.writeString(end_name)
        parcel.writeString(end_address)
        parcel.writeString(booking_channel)
        parcel.writeString(departure_time)
        parcel.writeString(air_code)
        parcel.writeString(flt_takeoff_time)
        parcel.writeString(flight_arr_date)
        parcel.writeString(flight_delay_time)
        parcel.writeString(departure_air_port_code)
        parcel.writeString(arrive_air_port_code)
        parcel.writeString(apply_no)
        parcel.writeString(apply_detail_id)
        parcel.writeString(pay_type)
        parcel.writeString(overproof)
        parcel.writeString(over_reason)
        parcel.writeString(is_because)
        parcel.writeString(project_id)
        parcel.writeString(project_name)
        parcel.writeString(cost_center_id)
        parcel.writeString(cost_center_name)
        parcel.writeString(dept_id)
        parcel.writeString(dept_name)
        parcel.writeString(travel_city_name)
        parcel.writeString(remark)

        // A null list writes only the flag 0. A non-null list writes 1, then its size, then each
        // element through SelectCar's own writeToParcel. For example, two cars give 1, 2 and two
        // element records, while an empty list gives 1, 0. That lets the reader tell a null list
        // from an empty one.
        if (this.supplier_bean_list == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(this.supplier_bean_list!!.size);
            for (i in this.supplier_bean_list!!.indices) {
                this.supplier_bean_list!![i].writeToParcel(parcel, flags);
            }
        }
        // writeStringList pairs with createStringArrayList on the reading side, and a null cIds
        // comes back as null rather than as an empty list.
        parcel.writeStringList(cIds);
        // These two strings come after both lists, so the reader must also take them last. New
        // fields placed here must be read at the same point.
        parcel.writeString(route_path_id)
        parcel.writeString(limit_type)

    }

    // Returns 0 because none of the written values are file descriptors or other special objects.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an instance by reading each value into a local variable, in the exact order that
    // writeToParcel wrote them, and then calling the constructor.
    class Creator : Parcelable.Creator<CreateUserOrderParameter> {
        override fun createFromParcel(parcel: Parcel): CreateUserOrderParameter {
            // Each readString returns whatever was written, null included. So a property that was
            // null before parceling stays null, rather than taking its empty-string default.
            val book_id = parcel.readString()
            val book_name = parcel.readString()
            val company_id = parcel.readString()
            val passenger_id = parcel.readString()
            val passenger_name = parcel.readString()
            val passenger_phone = parcel.readString()
            val contacts_id = parcel.readString()
            val contacts_name = parcel.readString()
            val contacts_phone = parcel.readString()
            val service_type = parcel.readString()
            val start_city_district = parcel.readString()
            val end_city_district = parcel.readString()
            val flat = parcel.readString()
            val flng = parcel.readString()
            val start_name = parcel.readString()
            val start_address = parcel.readString()
            val tlat = parcel.readString()
            val tlng = parcel.readString()
            val end_name = parcel.readString()
            val end_address = parcel.readString()
            val booking_channel = parcel.readString()
            val departure_time = parcel.readString()
            val air_code = parcel.readString()
            val flt_takeoff_time = parcel.readString()
            val flight_arr_date = parcel.readString()
            val flight_delay_time = parcel.readString()
            val departure_air_port_code = parcel.readString()
            val arrive_air_port_code = parcel.readString()
            val apply_no = parcel.readString()
            val apply_detail_id = parcel.readString()
            val pay_type = parcel.readString()
            val overproof = parcel.readString()
            val over_reason = parcel.readString()
            val is_because = parcel.readString()
            val project_id = parcel.readString()
            val project_name = parcel.readString()
            val cost_center_id = parcel.readString()
            val cost_center_name = parcel.readString()
            val dept_id = parcel.readString()
            val dept_name = parcel.readString()
            val travel_city_name = parcel.readString()
            val remark = parcel.readString()

            //list
            var  supplier_bean_list : ArrayList<SelectCar>? = null;
            // Mirrors the writer's flag. A 0 leaves the list null; any other value reads a size
            // and then that many SelectCar records. SelectCar.CREATOR must consume exactly the
            // bytes that SelectCar.writeToParcel produced, or the cIds and trailing strings are
            // read from the wrong position.
            if (parcel.readInt() != 0) {
                val size = parcel.readInt();
                supplier_bean_list = java.util.ArrayList()
                for (i in 0 until size) {
                    supplier_bean_list.add(SelectCar.CREATOR.createFromParcel(parcel))
                }
            }


            // Reads the list that writeStringList wrote. It must come after the SelectCar records
            // and before route_path_id, matching the write order.
            val  cIds= parcel.createStringArrayList()
            val route_path_id =parcel.readString()
            val limit_type =parcel.readString()

            // Arguments are positional, so their order must match the constructor's parameter
            // order. The two lists and the last two strings are passed at the end, as declared.
            return CreateUserOrderParameter(
                book_id,
                book_name,
                company_id,
                passenger_id,
                passenger_name,
                passenger_phone,
                contacts_id,
                contacts_name,
                contacts_phone,
                service_type,
                start_city_district,
                end_city_district,
                flat,
                flng,
                start_name,
                start_address,
                tlat,
                tlng,
                end_name,
                end_address,
                booking_channel,
                departure_time,
                air_code,
                flt_takeoff_time,
                flight_arr_date,
                flight_delay_time,
                departure_air_port_code,
                arrive_air_port_code,
                apply_no,
                apply_detail_id,
                pay_type,
                overproof,
                over_reason,
                is_because,
                project_id,
                project_name,
                cost_center_id,
                cost_center_name,
                dept_id,
                dept_name,
                travel_city_name,
                remark,supplier_bean_list,cIds,route_path_id,limit_type
            )
        }

        /**
         * Returns an array of the requested size filled with nulls, which Parcel uses when it
         * reads arrays of this type.
         */
        override fun newArray(size: Int): Array<CreateUserOrderParameter?> {
            return arrayOfNulls(size)
        }
    }

    // @JvmField exposes CREATOR as a plain static field on the class, which is where Android looks
    // for it when it unparcels this type. Without it, Kotlin would hide the value behind a
    // companion getter.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CreateUserOrderParameter> = Creator()
    }
}
