/*
 * Carries one hotel room type's fields, including its facilities, images, rate plans and room
 * properties, and lets the whole object cross a Parcel through hand-written Parcelable code.
 * writeToParcel emits each field in a fixed sequence, and CREATOR.createFromParcel reads them back
 * in exactly that sequence before passing them positionally to the primary constructor. Each
 * nested list is written by its element type's own parcel code, so those element types must keep
 * their own write and read methods in step. The mutable display flags show, showRoomBey and
 * showRoomMore are written and restored along with the data.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The constructor defaults of empty strings and empty lists apply only when code omits arguments.
 * createFromParcel passes every argument explicitly, so a field written as null comes back as null
 * rather than as its default.
 */
data class HotelRoom(
    val room_id: String? = "",
    val room_name: String? = "",//房型名称
    val room_type_facilities: ArrayList<HotelRoomFacilities>? = ArrayList(),//房型设施
    val room_type_id: String? = "",
    val room_bed_type: String? = "",
    val room_type_desc: String? = "",//房型介绍
    val floor: String? = "",//楼层
    val area: String? = "",//面积
    val extra_bed: String? = "",//加床（说明）
    val broad_net: String? = "",//是否有网络
    val add_bedflag: String? = "",//是否可以加床
    var window_flag: String? = "",//窗户
    var smoke: String? = "",//吸烟
    var max_live_num: Int? = 0,//最大人数
    var images: ArrayList<ImageInfo>? = ArrayList(),
    val room_uuid: String? = "",
    var rateplans: ArrayList<RatePlanInfo>? = ArrayList(),//价格集合
    var rateplansFirst: ArrayList<RatePlanInfo>? = ArrayList(),//价格集合第一个
    var low_price: String? = "",//最低价
    val is_violation: String? = "",//违规
    val room_relate_id: String? = "",
    val internet_way: String? = "",//网络
    var room_bed_label: String? = "",//房型
    val room_bed_desc: String? = "",//房型
    val status: String? = "",
    val change_type: String? = "",
    var show: Boolean = true,
    var showRoomBey: Boolean = false,
    var showRoomMore: Boolean = false,
    val real_room_prop: ArrayList<HotelRoomDescInfo>? = ArrayList(),
    val coupon: String? = "",//优惠券编号
    val coupon_name: String? = "",
) : Parcelable {

    /**
     * The write order here is the parcel format. Adding, removing or reordering a field means
     * making the identical change in createFromParcel, or every later read lands on the wrong
     * bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(room_id)
        parcel.writeString(room_name)
        // Each nullable list is written as a presence int: 0 alone for null, or 1 followed by the
        // size and then each element. An empty list writes 1 and 0 and reads back as an empty
        // list, not as null.
        if (room_type_facilities == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(room_type_facilities.size)
            for (room_type_facilitiy in room_type_facilities) {
                // Elements get no per-element null marker or class name, so the list must hold no
                // nulls, and the reader must know the exact element type.
                room_type_facilitiy.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(room_type_id)
        parcel.writeString(room_bed_type)
        parcel.writeString(room_type_desc)
        parcel.writeString(floor)
        parcel.writeString(area)
        parcel.writeString(extra_bed)
        parcel.writeString(broad_net)
        parcel.writeString(add_bedflag)
        parcel.writeString(window_flag)
        parcel.writeString(smoke)
        // A nullable Int uses the same presence flag. For example, null writes only 0, and 4
        // writes 1 then 4.
        if (max_live_num == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // max_live_num is a var property, so Kotlin cannot smart-cast it after the null check,
            // and the `!!` is needed. The same applies to images, rateplans and rateplansFirst
            // below.
            parcel.writeInt(max_live_num!!)
        }
        // For example, two images write 1, then 2, then two ImageInfo bodies back to back.
        if (images == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(images!!.size)
            for (image in images!!) {
                image.writeToParcel(parcel, flags)
            }
        }

        parcel.writeString(room_uuid)
        if (rateplans == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rateplans!!.size)
            for (image in rateplans!!) {
                image.writeToParcel(parcel, flags)
            }
        }

        if (rateplansFirst == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rateplansFirst!!.size)
            for (image in rateplansFirst!!) {
                image.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(low_price)
        parcel.writeString(is_violation)
        parcel.writeString(room_relate_id)
        parcel.writeString(internet_way)
        parcel.writeString(room_bed_label)
        parcel.writeString(room_bed_desc)
        parcel.writeString(status)
        parcel.writeString(change_type)
        // Booleans are written as ints, 1 for true and 0 for false. createFromParcel maps any
        // nonzero value back to true.
        parcel.writeInt(if (show) 1 else 0)
        parcel.writeInt(if (showRoomBey) 1 else 0)
        parcel.writeInt(if (showRoomMore) 1 else 0)
        // real_room_prop is a val, so the smart cast after the null check lets it be used without
        // `!!`.
        if (real_room_prop == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(real_room_prop.size)
            for (real_room_pro in real_room_prop) {
                real_room_pro.writeToParcel(parcel, flags)
            }
        }

        // These two strings are the last fields written, and they must stay last to match the
        // final reads in createFromParcel.
        parcel.writeString(coupon)
        parcel.writeString(coupon_name)
    }

    /**
     * Returns 0 because no field here is written as a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion object is named CREATOR, so it is the static CREATOR field that Android looks
     * up when it rebuilds a HotelRoom from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<HotelRoom> {
        override fun createFromParcel(parcel: Parcel): HotelRoom {
            val room_id = parcel.readString()
            val room_name = parcel.readString()

            var room_type_Facilitie: ArrayList<HotelRoomFacilities>? = null//房型设施
            val room_type_Facilitie_len = parcel.readInt()
            // Any nonzero flag counts as present, and only then is the size int read. A 0 flag
            // consumes nothing more, which matches the single int the writer emits for null.
            if (room_type_Facilitie_len != 0) {
                val len = parcel.readInt()
                // The list is pre-sized to the read count. repeat then reads exactly that many
                // facility bodies, leaving the parcel positioned at room_type_id.
                val list = ArrayList<HotelRoomFacilities>(len)
                repeat(len) {
                    list.add(HotelRoomFacilities.CREATOR.createFromParcel(parcel))
                }
                room_type_Facilitie = list
            }
            val room_type_id = parcel.readString()
            val room_bed_type = parcel.readString()
            val room_type_desc = parcel.readString()
            val floor = parcel.readString()
            val area = parcel.readString()
            val extra_bed = parcel.readString()
            val broad_net = parcel.readString()
            val add_bedflag = parcel.readString()
            val window_flag = parcel.readString()
            val smoke = parcel.readString()

            // Starts as null so that an absent value, flag 0, restores null rather than the
            // constructor default of 0.
            var max_live_num: Int? = null
            val max_live_num_is_have = parcel.readInt()
            if (max_live_num_is_have != 0) {
                max_live_num = parcel.readInt()
            }
            //imags
            var images: ArrayList<ImageInfo>? = null
            val images_len = parcel.readInt()
            if (images_len != 0) {
                val len = parcel.readInt()
                val list = ArrayList<ImageInfo>(len)
                repeat(len) {
                    list.add(ImageInfo.CREATOR.createFromParcel(parcel))
                }
                images = list
            }
            val room_uuid = parcel.readString()

            //報價
            var rateplans: ArrayList<RatePlanInfo>? = null
            val rateplans_len = parcel.readInt()
            if (rateplans_len != 0) {
                val len = parcel.readInt()
                val list = ArrayList<RatePlanInfo>(len)
                repeat(len) {
                    list.add(RatePlanInfo.CREATOR.createFromParcel(parcel))
                }
                rateplans = list
            }
            //報價
            var rateplansFirst: ArrayList<RatePlanInfo>? = null
            val rateplansFirst_len = parcel.readInt()
            if (rateplansFirst_len != 0) {
                val len = parcel.readInt()
                val list = ArrayList<RatePlanInfo>(len)
                repeat(len) {
                    list.add(RatePlanInfo.CREATOR.createFromParcel(parcel))
                }
                rateplansFirst = list
            }

            val low_price = parcel.readString()
            val is_violation = parcel.readString()
            val room_relate_id = parcel.readString()
            val internet_way = parcel.readString()
            val room_bed_label = parcel.readString()
            val room_bed_desc = parcel.readString()
            val status = parcel.readString()
            val change_type = parcel.readString()
            // These three reads must follow change_type and come before the real_room_prop flag,
            // mirroring the write order.
            val show = parcel.readInt() != 0
            val showRoomBey = parcel.readInt() != 0
            val showRoomMore = parcel.readInt() != 0
            var real_room_prop: ArrayList<HotelRoomDescInfo>? = null
            val real_room_prop_len = parcel.readInt()
            if (real_room_prop_len != 0) {
                val len = parcel.readInt()
                val list = ArrayList<HotelRoomDescInfo>(len)
                repeat(len) {
                    // parcelableCreator from kotlinx.parcelize looks up the CREATOR of
                    // HotelRoomDescInfo by its reified type. Unlike the other lists, no CREATOR
                    // member is named directly here.
                    list.add(parcelableCreator<HotelRoomDescInfo>().createFromParcel(parcel))
                }
                real_room_prop = list
            }
            val coupon = parcel.readString()
            val coupon_name = parcel.readString()
            // Arguments are positional, so their order must match the constructor's parameter
            // order exactly. Two adjacent same-typed values swapped here would compile but
            // silently mix up fields.
            return HotelRoom(room_id,
                room_name,
                room_type_Facilitie,
                room_type_id,
                room_bed_type,
                room_type_desc,
                floor,
                area,
                extra_bed,
                broad_net,
                add_bedflag,
                window_flag,
                smoke,
                max_live_num,
                images,
                room_uuid,
                rateplans,
                rateplansFirst,
                low_price,
                is_violation,
                room_relate_id,
                internet_way,
                room_bed_label,
                room_bed_desc,
                status,
                change_type,
                show,
                showRoomBey,
                showRoomMore,
                real_room_prop,
                coupon,
                coupon_name)
        }

        /**
         * Returns an array of the requested size filled with nulls, for the Parcel framework to
         * populate when reading arrays of rooms.
         */
        override fun newArray(size: Int): Array<HotelRoom?> {
            return arrayOfNulls(size)
        }
    }

}
