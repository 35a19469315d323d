/*
 * Carries one car-use order's details (status, booker, trip, price breakdown, item lists and
 * invoice data) and makes it passable through an Android Parcel with hand-written Parcelable code.
 * writeToParcel writes every constructor field in declaration order, and Creator.createFromParcel
 * reads them back positionally straight into the primary constructor. The write order, the read
 * order and the constructor parameter order must therefore stay identical: adding, removing or
 * reordering a field means changing all three together. Nested list items are delegated to their
 * own Parcelable code, and the companion's CREATOR is what the framework uses to rebuild
 * instances.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

import ming.iatavip.nuanjie.bean.invoice.OrderInvoiceInfo
import kotlinx.parcelize.parcelableCreator

// 用车订单详情
data class CarOrderDetailResponse(
    val order_id:String?="",
    val amap_order_status:String?="",
    val order_status:String?="",
    val book_name:String?="",
    val book_department_name:String?="",
    val cost_cent_name:String?="",
    val book_time:String?="",
    val link_name:String?="",
    val link_phone:String?="",
    val order_price:String?="0.00",
    val depart_city:String?="",
    val arrive_city:String?="",
    val depart_time:String?="",
    val arrive_time:String?="",
    val depart_place:String?="",
    val arrive_place:String?="",
    val car_type:String?="",
    val order_service_type:String?="",
    val cp_name:String?="",
    val flight_no:String?="",
    val total_mileage:String?="",
    val total_time:String?="",
    val project_name:String?="",
    val travel_remark:String?="",
    val exceed_msg:String?="",
    val pay_status:String?="",
    val pay_type:String?="",
    val actual_pay_price:String?="0.00",

    val car_use_price:String?="",
    val over_time_price:String?="",
    val food_price:String?="",
    val night_price:String?="",
    val super_km_price:String?="",
    val service_price:String?="",
    val toll_price:String?="",
    val parking_price:String?="",
    val base_price:String?="",
    val cancel_price:String?="",
    val start_price:String?="",
    val cross_bridge_price:String?="",
    val add_price:String?="",
    val info_price:String?="",
    val other_price:String?="",

    val car_info_list:ArrayList<CarInfo>? = arrayListOf(),
    val passenger_list:ArrayList<PassengerInfo>? = arrayListOf(),
    val fee_info_list:ArrayList<CarFeeInfo>? = arrayListOf(),
    val mix_pay_info:ArrayList<CarFeeInfo>? = arrayListOf(),
    val show_travel_dynamics:Boolean?=false,
    val is_because:String?="",
    val supplier_code:String?="",
    val order_apply_invoice_detail:OrderInvoiceInfo?=null,
    val apply_id:String?="",
    val handle_id:String?="",
    val supplier_order_id:String?="",
    val supplier_order_token:String?=""
): Parcelable {

    // Writes 43 strings first, then four optional lists, an optional boolean, two strings, one
    // serialized invoice object and four more strings, exactly mirroring the constructor.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null string is written as a null marker and comes back from readString as null, not as
        // the empty-string default.
        parcel.writeString(order_id)
        parcel.writeString(amap_order_status)
        parcel.writeString(order_status)
        parcel.writeString(book_name)
        parcel.writeString(book_department_name)
        parcel.writeString(cost_cent_name)
        parcel.writeString(book_time)
        parcel.writeString(link_name)
        parcel.writeString(link_phone)
        parcel.writeString(order_price)
        parcel.writeString(depart_city)
        parcel.writeString(arrive_city)
        parcel.writeString(depart_time)
        parcel.writeString(arrive_time)
        parcel.writeString(depart_place)
        parcel.writeString(arrive_place)
        parcel.writeString(car_type)
        parcel.writeString(order_service_type)
        parcel.writeString(cp_name)
        parcel.writeString(flight_no)
        parcel.writeString(total_mileage)
        parcel.writeString(total_time)
        parcel.writeString(project_name)
        parcel.writeString(travel_remark)
        parcel.writeString(exceed_msg)
        parcel.writeString(pay_status)
        parcel.writeString(pay_type)
        parcel.writeString(actual_pay_price)
        parcel.writeString(car_use_price)
        parcel.writeString(over_time_price)
        parcel.writeString(food_price)
        parcel.writeString(night_price)
        parcel.writeString(super_km_price)
        parcel.writeString(service_price)
        parcel.writeString(toll_price)
        parcel.writeString(parking_price)
        parcel.writeString(base_price)
        parcel.writeString(cancel_price)
        parcel.writeString(start_price)
        parcel.writeString(cross_bridge_price)
        parcel.writeString(add_price)
        parcel.writeString(info_price)
        parcel.writeString(other_price)
        // For a list holding 2 cars this writes 1, 2, then each car's own data; an empty list
        // writes 1, 0 and comes back as an empty list, while null writes only 0 and comes back as
        // null.
        car_info_list.run {
            if(this == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                // Inside run, this is the same list already checked for null above, so the
                // non-null assertion cannot fail here.
                parcel.writeInt(car_info_list!!.size)
                for(item in car_info_list!!) {
                    // The caller's flags are forwarded so nested items are written under the same
                    // write conditions.
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Same presence-flag layout as the car list, so passengers keep their null versus empty
        // distinction.
        passenger_list.run {
            if(this == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(passenger_list!!.size)
                for(item in passenger_list!!) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        fee_info_list.run {
            if(this == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(fee_info_list!!.size)
                for(item in fee_info_list!!) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Written with the same item type as fee_info_list and read back with the same creator.
        mix_pay_info.run {
            if(this == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(mix_pay_info!!.size)
                for(item in mix_pay_info!!) {
                    item.writeToParcel(parcel, flags)
                }
            }
        }
        // Encoded as presence flag then value: true writes 1, 1; false writes 1, 0; null writes
        // only 0.
        show_travel_dynamics.run {
            if(this == null) {
                parcel.writeInt(0)
            }else {
                parcel.writeInt(1)
                parcel.writeInt(if(show_travel_dynamics!!)1 else 0)
            }
        }
        parcel.writeString(is_because)
        parcel.writeString(supplier_code)
        // Written as a Java-serialized object, so OrderInvoiceInfo must be Serializable and
        // round-trips as a copy, not a Parcelable.
        parcel.writeSerializable(order_apply_invoice_detail)
        parcel.writeString(apply_id)
        parcel.writeString(handle_id)
        parcel.writeString(supplier_order_id)
        parcel.writeString(supplier_order_token)
    }

    // Returns 0 because no file descriptors or other special objects are written.
    override fun describeContents(): Int {
        return 0
    }

    // Rebuilds an instance by reading values in the exact sequence writeToParcel wrote them.
    class Creator : Parcelable.Creator<CarOrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): CarOrderDetailResponse {
            // Every constructor argument is supplied here, so the declared defaults such as "0.00"
            // never apply and null values stay null after a round trip.
            return CarOrderDetailResponse(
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
                parcel.readString(),
                // Each list: presence flag, then size, then the items one after another
                parcel.run {
                    // A leading 0 means the list was null when written, and no size or items
                    // follow.
                    if(readInt() == 0){
                        null
                    }else {
                        // The size is read only when the flag was non-zero, matching the writer,
                        // which skips it for null lists.
                        val size = readInt()
                        val list = ArrayList<CarInfo>(size)
                        repeat(size) {
                            // parcelableCreator looks up CarInfo's CREATOR, so CarInfo must be
                            // Parcelable and read exactly what its own writeToParcel wrote.
                            list.add(parcelableCreator<CarInfo>().createFromParcel(this))
                        }
                        list
                    }
                },
                parcel.run {
                    if(readInt() == 0){
                        null
                    }else {
                        val size = readInt()
                        val list = ArrayList<PassengerInfo>(size)
                        repeat(size) {
                            // Passengers use the type's CREATOR directly rather than the parcelize
                            // lookup, but the per-item read contract is the same.
                            list.add(PassengerInfo.CREATOR.createFromParcel(this))
                        }
                        list
                    }
                },
                parcel.run {
                    if(readInt() == 0){
                        null
                    }else {
                        val size = readInt()
                        val list = ArrayList<CarFeeInfo>(size)
                        repeat(size) {
                            // Must consume exactly the bytes CarFeeInfo.writeToParcel produced, or
                            // every later field will read from the wrong position.
                            list.add(parcelableCreator<CarFeeInfo>().createFromParcel(this))
                        }
                        list
                    }
                },
                parcel.run {
                    if(readInt() == 0){
                        null
                    }else {
                        val size = readInt()
                        val list = ArrayList<CarFeeInfo>(size)
                        repeat(size) {
                            // Reads mix_pay_info with the same CarFeeInfo creator, so both fee
                            // lists share one item format.
                            list.add(parcelableCreator<CarFeeInfo>().createFromParcel(this))
                        }
                        list
                    }
                },
                parcel.run {
                    if(readInt() == 0){
                        null
                    }else {
                        // Any non-zero stored value becomes true, matching the writer's 1 for true
                        // and 0 for false.
                        readInt() != 0
                    }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as OrderInvoiceInfo?,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Gives the framework a correctly typed array of nulls, which it fills when unparceling
         * arrays of this type.
         */
        override fun newArray(size: Int): Array<CarOrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a real static field, which is the name the Android framework
         * looks up when recreating a Parcelable.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CarOrderDetailResponse> = Creator()
    }
}
