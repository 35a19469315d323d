/*
 * Holds a hotel's detail data and copies it to and from an Android Parcel by hand. writeToParcel
 * writes every field in declaration order. Creator.createFromParcel reads the values back in the
 * same order and passes them by position to the constructor, so the two sequences must match field
 * for field or every later value shifts. The nullable object lists and star_level are preceded by
 * a 0/1 presence flag, and the lists then carry a size followed by each element. The companion's
 * CREATOR is how the platform reaches the Creator.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * Constructor parameter order is part of the parcel format, because createFromParcel passes its
 * reads by position; reordering, adding or removing a parameter needs the same change in both
 * writeToParcel and createFromParcel.
 */
data class HotelDetailResponse(
    val hotel_id: String? = "",
    val decoration_date: String? = "",
    val hotel_name: String? = "",
    var hotel_address: String? = "",
    val hotel_view_image: String? = "",
    val hotel_images: ArrayList<HotelImageInfo>? = ArrayList(),
    val lat: String? = "",
    val lng: String? = "",
    var star_level:Int? = 5,
    val low_price: String? = "",
    var hotel_phone: String? = "",
    var carrying_pets_desc: String? = "",
    var foreign_policy_desc: String? = "",
    val order_notice: String? = "",
    var live_in_time: String? = "",
    var live_out_time: String? = "",
    val open_date: String? = "",
    val renovation_date: String? = "",
    var facilities_id: String? = "",
    var facilities: ArrayList<BaseInfo>? = ArrayList(),
    val facilities_desc: String? = "",
    val mergeFacilities: ArrayList<String>? = ArrayList(),
    var hotel_introduce: String? = "",
    val avg_score: String? = "0",
    var collection_flag: String? = "",
    val distance_business_zone_desc: String? = "",
    val distance_poi_desc: String? = "",
    val accept_cert_pay_type: ArrayList<String>? = ArrayList(),
    val ctrip_transportation_list: ArrayList<String>? = ArrayList(),
    val ctrip_policies_list: ArrayList<HotelPoliciesInfo>? = ArrayList(),
    val ctrip_facilities_list: ArrayList<HotelPoliciesInfo>? = ArrayList(),
    val room_quantity: String? = "",
    val official_rating: String? = "",
    val distance_hotel_desc4_detail: String? = ""
) : Parcelable {
    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(hotel_id)
        dest.writeString(decoration_date)
        dest.writeString(hotel_name)
        dest.writeString(hotel_address)
        dest.writeString(hotel_view_image)
        // Encoding example: a null list writes only 0. A list of two images writes 1, then 2, then
        // each image's own fields in turn, which the reader must consume with HotelImageInfo's
        // creator.
        dest.run {
            if (hotel_images == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(hotel_images.size)
                hotel_images.forEach { it.writeToParcel(this, flags) }
            }
        }
        dest.writeString(lat)
        dest.writeString(lng)
        dest.run {
            if (star_level == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // star_level is a var, so Kotlin cannot smart-cast it after the null check, hence
                // the !!.
                writeInt(star_level!!)
            }
        }
        dest.writeString(low_price)
        dest.writeString(hotel_phone)
        dest.writeString(carrying_pets_desc)
        dest.writeString(foreign_policy_desc)
        dest.writeString(order_notice)
        dest.writeString(live_in_time)
        dest.writeString(live_out_time)
        dest.writeString(open_date)
        dest.writeString(renovation_date)
        dest.writeString(facilities_id)
        dest.run {
            if (facilities == null) {
                writeInt(0)
            } else {
                writeInt(1)
                // facilities is also a var, so the size and the loop both need !! after the check.
                writeInt(facilities!!.size)
                facilities!!.forEach { it.writeToParcel(this, flags) }
            }
        }
        dest.writeString(facilities_desc)
        // writeStringList encodes null on its own, and createStringArrayList restores it, so these
        // string lists need no separate presence flag.
        dest.writeStringList(mergeFacilities)
        dest.writeString(hotel_introduce)
        dest.writeString(avg_score)
        dest.writeString(collection_flag)
        dest.writeString(distance_business_zone_desc)
        dest.writeString(distance_poi_desc)
        dest.writeStringList(accept_cert_pay_type)
        dest.writeStringList(ctrip_transportation_list)
        // The two policy lists share an element type and format, so only their position in the
        // stream tells them apart; swapping these blocks would swap the lists on read.
        dest.run {
            if (ctrip_policies_list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ctrip_policies_list.size)
                ctrip_policies_list.forEach { it.writeToParcel(this, flags) }
            }
        }
        dest.run {
            if (ctrip_facilities_list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(ctrip_facilities_list.size)
                ctrip_facilities_list.forEach { it.writeToParcel(this, flags) }
            }
        }
        // These three strings are the final values written and must stay the final three reads in
        // createFromParcel.
        dest.writeString(room_quantity)
        dest.writeString(official_rating)
        dest.writeString(distance_hotel_desc4_detail)
    }

    // Each argument below consumes exactly what the matching write produced, in the same order as
    // the constructor parameters.
    class Creator : Parcelable.Creator<HotelDetailResponse> {
        override fun createFromParcel(source: Parcel): HotelDetailResponse {
            return HotelDetailResponse(
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.run {
                    // Flag 0 yields null. Otherwise the size is read next, and that many elements
                    // are rebuilt from the same parcel, each advancing the read position.
                    if(readInt()==0){
                        null
                    }else {
                        val count = readInt()
                        ArrayList<HotelImageInfo>(count).apply {
                            // When count is 0 the range 0..-1 is empty, so an empty list comes
                            // back as an empty list, not null.
                            for (i in 0..(count - 1)) {
                                add(HotelImageInfo.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                },
                source.readString(),
                source.readString(),
                source.run {
                    // A written 0 flag restores null explicitly, so the default of 5 does not
                    // apply on read.
                    if(readInt() == 0){
                        null
                    }else{
                        readInt()
                    }
                },
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.run {
                    if(readInt() == 0){
                        null
                    }else{
                        val count = readInt()
                        ArrayList<BaseInfo>(count).apply {
                            for (i in 0..(count - 1)) {
                                // BaseInfo's creator is obtained through kotlinx.parcelize's
                                // parcelableCreator, while the write side calls each element's
                                // writeToParcel.
                                add(parcelableCreator<BaseInfo>().createFromParcel(source))
                            }
                        }
                    }
                },
                source.readString(),
                source.createStringArrayList(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readString(),
                source.createStringArrayList(),
                source.createStringArrayList(),
                source.run {
                    // This block reads ctrip_policies_list.
                    if(readInt() == 0){
                        null
                    }else{
                        val count = readInt()
                        ArrayList<HotelPoliciesInfo>(count).apply {
                            for (i in 0..(count - 1)) {
                                add(HotelPoliciesInfo.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                },
                source.run {
                    // This block reads ctrip_facilities_list, with the same flag, size and element
                    // layout as the block above.
                    if(readInt() == 0){
                        null
                    }else{
                        val count = readInt()
                        ArrayList<HotelPoliciesInfo>(count).apply {
                            for (i in 0..(count - 1)) {
                                add(HotelPoliciesInfo.CREATOR.createFromParcel(source))
                            }
                        }
                    }
                },
                source.readString(),
                source.readString(),
                source.readString()
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<HotelDetailResponse?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<HotelDetailResponse> = Creator()
    }
}
