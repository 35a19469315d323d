/*
 * Carries an order room, its hotel customers and its nightly rates between Android components as a
 * Parcelable. writeToParcel puts a 1 or 0 presence flag before each field, and the list flags are
 * followed by their size and then each element. CREATOR reads the fields back in the same order,
 * so both sides must change together.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

data class RoomAndPeople(var order_room: OrderRoomInfo?=OrderRoomInfo(), var hotel_customer_infos:ArrayList<HotelCustomer>?= arrayListOf(),
                         val hotel_room_nights: ArrayList<NightRateInfo>? = arrayListOf()):Parcelable{
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoomAndPeople> = object : Parcelable.Creator<RoomAndPeople> {
            // The arguments are read in constructor order, which matches the write order. A null
            // customer list was written as a single 0 and comes back as null.
            override fun createFromParcel(parcel: Parcel): RoomAndPeople {
                // Each field is preceded by a presence flag; lists then carry their size
                return RoomAndPeople(
                        if (parcel.readInt() == 0) null else OrderRoomInfo.CREATOR.createFromParcel(parcel),
                        if (parcel.readInt() == 0) null else arrayListOf<HotelCustomer>().apply {
                            // The size read here drives the loop. Two customers arrive as 1, 2, A,
                            // B, while an empty list arrives as 1, 0 and is rebuilt as an empty
                            // list, not null.
                            repeat(parcel.readInt()) { add(HotelCustomer.CREATOR.createFromParcel(parcel)) }
                        },
                        if (parcel.readInt() == 0) null else arrayListOf<NightRateInfo>().apply {
                            repeat(parcel.readInt()) { add(NightRateInfo.CREATOR.createFromParcel(parcel)) }
                        }
                )
            }

            override fun newArray(size: Int): Array<RoomAndPeople?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each field is written as order_room, then customers, then nights, so any field added later
     * must be placed identically in createFromParcel.
     */
    override fun  writeToParcel(parcel: Parcel, flags: Int) {
        if (order_room == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            order_room?.writeToParcel(parcel, flags)
        }

        if (hotel_customer_infos == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(hotel_customer_infos?.size?:0)
            hotel_customer_infos?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }

        if (hotel_room_nights == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(hotel_room_nights?.size?:0)
            hotel_room_nights?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

}
