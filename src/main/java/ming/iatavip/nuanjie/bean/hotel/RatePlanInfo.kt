/*
 * Carries one hotel rate plan's fields and lets Android pass it between components as a
 * Parcelable. writeToParcel writes every field in constructor order, and Creator.createFromParcel
 * reads them back in that same order, passing each value by position to the constructor. Nullable
 * lists and the nullable Boolean get an int presence flag first, then their contents, and the
 * reader mirrors each flag. Adding, removing or reordering a field means changing both methods at
 * the same position, or every later read is misaligned.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

import ming.iatavip.nuanjie.bean.discountcoupon.DisCountCouponListInfo
import kotlinx.parcelize.parcelableCreator

/**
 * The empty-string and empty-list defaults apply only when Kotlin code leaves an argument out. The
 * Creator passes every argument, so any nullable field read back from a parcel can be null.
 */
data class RatePlanInfo(
        val room_type_id: String? = "",
        val rate_plan_id: String? = "",
        val rate_plan_name: String? = "",
        val supplier: String? = "",
        val breakfast_desc: String? = "",
        val breakfast_num: String? = "",
        val pay_type: String? = "",
        val bed_type: String? = "",
        val change_type: String? = "",
        val change_rule: String? = "",
        val booking_rule: String? = "",
        val status: String? = "",
        val total_price: String? = "",
        val average_price: String? = "",
        val night_rates: MutableList<NightInfo>? = mutableListOf(),
        val is_violation: String? = "",
        val need_identity_card: Boolean? = false,
        var show: Boolean = true,
        var invoice_mode: String? = "",
        var invoice_desc: String? = "",
        var violation_msg: String? = "",//违例信息
        var allow_booking: String? = "",//0:不可订 1：可订
        val confirm_type: String? = "",
        val check_out_late_desc: String? ="",
        val give_breakfast_desc: String? ="",
        val rate_plan_uuid: String?="",
        val hourly_flag: String? = "0",   //是否为钟点房产品  0：否  1：是
        val sale_room_prop: ArrayList<HotelRoomDescInfo>? = arrayListOf(),
        val key_value_prop: ArrayList<HotelPropInfo>? = arrayListOf(),
        val room_type_desc: String? = "",
        val max_live_num: String? = "",
        val pact: String? = "",
        val pact_desc: String? = "",
        var window_flag: String? = "",//窗户说明
        var room_bed_label:String?="",//房间床标签
        var booking_pocily:ArrayList<String>? = arrayListOf(),//订房政策
        var protocol_type:String?="",//协议类型
        var coupon_label:String?="",//优惠标签
        var privileged_name :String?="",//特权名称
        var product_coupon_info_list:ArrayList<DisCountCouponListInfo>? = arrayListOf(),//优惠列表
        var room_count:String?="",//房间数
        var integral_price:String?=""
): Parcelable {

    // Returns 0 because no field is flagged as carrying a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(room_type_id)
        out.writeString(rate_plan_id)
        out.writeString(rate_plan_name)
        out.writeString(supplier)
        out.writeString(breakfast_desc)
        out.writeString(breakfast_num)
        out.writeString(pay_type)
        out.writeString(bed_type)
        out.writeString(change_type)
        out.writeString(change_rule)
        out.writeString(booking_rule)
        out.writeString(status)
        out.writeString(total_price)
        out.writeString(average_price)
        // The list is written as 0 for null, or as 1, the count, then each NightInfo in order. For
        // example, two nights write 1, 2, then two NightInfo records. An empty list writes 1, 0
        // and reads back as an empty list, not null.
        if (night_rates==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(night_rates.size)
            night_rates.forEach {
                it.writeToParcel(out, flags)
            }
        }
        out.writeString(is_violation)
        // The nullable Boolean takes one int when null and two otherwise: null writes 0, true
        // writes 1, 1, and false writes 1, 0.
        if (need_identity_card==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(if (need_identity_card) 1 else 0)
        }
        // show is non-null, so it is a single int with no presence flag, and the reader reads
        // exactly one int for it.
        out.writeInt(if (show)1 else 0)
        out.writeString(invoice_mode)
        out.writeString(invoice_desc)
        out.writeString(violation_msg)
        out.writeString(allow_booking)
        out.writeString(confirm_type)
        out.writeString(check_out_late_desc)
        out.writeString(give_breakfast_desc)
        out.writeString(rate_plan_uuid)
        out.writeString(hourly_flag)
        if (sale_room_prop==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(sale_room_prop.size)
            sale_room_prop.forEach {
                it.writeToParcel(out,flags)
            }
        }
        if (key_value_prop==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(key_value_prop.size)
            key_value_prop.forEach {
                it.writeToParcel(out,flags)
            }
        }
        out.writeString(room_type_desc)
        out.writeString(max_live_num)
        out.writeString(pact)
        out.writeString(pact_desc)
        out.writeString(window_flag)
        out.writeString(room_bed_label)
        // writeStringList encodes null itself, so no presence flag is written here. The reader
        // pairs it with createStringArrayList.
        out.writeStringList(booking_pocily)
        out.writeString(protocol_type)
        out.writeString(coupon_label)
        out.writeString(privileged_name)
        // The mutable property is copied to a local val so the null check smart-casts. A var
        // property could change between the check and its use.
        val product_coupon_info_list = this.product_coupon_info_list
        if (product_coupon_info_list==null){
            out.writeInt(0)
        }else{
            out.writeInt(1)
            out.writeInt(product_coupon_info_list.size)
            product_coupon_info_list.forEach {
                it.writeToParcel(out,flags)
            }
        }
        out.writeString(room_count)
        out.writeString(integral_price)
    }

    class Creator : Parcelable.Creator<RatePlanInfo> {
        /**
         * Each argument expression consumes parcel data, and Kotlin evaluates arguments left to
         * right, so their order must match writeToParcel exactly. The first readInt in each list
         * branch is the presence flag, and the second is the element count.
         */
        override fun createFromParcel(parcel: Parcel): RatePlanInfo {
            return RatePlanInfo(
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
                    if (parcel.readInt()==0) null else parcel.readInt().let {
                        // MutableList(size) runs the lambda once per index, so each call reads one
                        // NightInfo in the order it was written.
                        MutableList(it,{
                            NightInfo.CREATOR.createFromParcel(parcel)
                        })
                    },
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt()!=0,
                    parcel.readInt()!=0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt()==0) null else parcel.readInt().let {
                        // The ArrayList is presized to the count, then repeat appends that many
                        // elements, each read from the parcel in turn. HotelRoomDescInfo's creator
                        // is obtained through kotlinx.parcelize's parcelableCreator instead of a
                        // CREATOR field.
                        ArrayList<HotelRoomDescInfo>(it).apply {
                            repeat(it,{this.add( parcelableCreator<HotelRoomDescInfo>().createFromParcel(parcel))})
                        }
                    },
                    if (parcel.readInt()==0) null else parcel.readInt().let {
                        ArrayList<HotelPropInfo>(it).apply {
                            repeat(it,{this.add( HotelPropInfo.CREATOR.createFromParcel(parcel))})
                        }
                    },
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
                    if (parcel.readInt()==0) null else parcel.readInt().let {
                        ArrayList<DisCountCouponListInfo>(it).apply {
                            repeat(it,{this.add( DisCountCouponListInfo.CREATOR.createFromParcel(parcel))})
                        }
                    },
                    parcel.readString(),
                    parcel.readString()

            )
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects for typed arrays.
         */
        override fun newArray(size: Int): Array<RatePlanInfo?> {
            return Array(size,{null})
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RatePlanInfo> = Creator()
    }
}
