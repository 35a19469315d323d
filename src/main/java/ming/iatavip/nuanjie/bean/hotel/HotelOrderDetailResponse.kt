/*
 * Carries a hotel order's detail (order info, rooms with their people, payment, and an optional
 * invoice) and passes it between Android components as a Parcel. The private parcel constructor
 * and writeToParcel must handle fields in the same order: order, rooms, payment, then invoice.
 * CREATOR is the entry point Android uses to rebuild it.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

import java.io.Serializable
import java.util.ArrayList

import ming.iatavip.nuanjie.bean.invoice.OrderInvoiceInfo
import kotlinx.parcelize.parcelableCreator

data class HotelOrderDetailResponse(
    val hotel_order: HotelOrderInfos? = HotelOrderInfos(),
    val room_and_nights: ArrayList<RoomAndPeople>? = arrayListOf(),
    val hotel_payment: HotelPay? = HotelPay(),
    val order_apply_invoice_detail_vo: OrderInvoiceInfo? = null
) : Parcelable {
    // Each nullable value is preceded by a 0/1 presence flag
    private constructor(pc: Parcel) : this(
        hotel_order = if (pc.readInt() == 0) null else parcelableCreator<HotelOrderInfos>().createFromParcel(pc),
        room_and_nights = if (pc.readInt() == 0) null else {
            // A list is stored as flag 1, then its size, then each element; two rooms give 1, 2,
            // room, room. An empty list gives 1, 0 and reads back as an empty list, not null.
            val size = pc.readInt()
            val list = ArrayList<RoomAndPeople>(size)
            for (i in 0 until size) {
                list.add(RoomAndPeople.CREATOR.createFromParcel(pc))
            }
            list
        },
        hotel_payment = if (pc.readInt() == 0) null else parcelableCreator<HotelPay>().createFromParcel(pc),
        order_apply_invoice_detail_vo = pc.readSerializable() as OrderInvoiceInfo?
    )

    /**
     * Writes in exactly the order the private constructor reads; moving any block would misalign
     * every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (hotel_order == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hotel_order.writeToParcel(parcel, flags)
        }
        if (room_and_nights == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(room_and_nights.size)
            for (people in room_and_nights) {
                people.writeToParcel(parcel, flags)
            }
        }
        if (hotel_payment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hotel_payment.writeToParcel(parcel, flags)
        }
        // The invoice has no presence flag because writeSerializable records a null itself and
        // readSerializable returns it as null.
        parcel.writeSerializable(order_apply_invoice_detail_vo as Serializable?)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android and parcelableCreator can find it when rebuilding this class.
     */
    companion object CREATOR : Parcelable.Creator<HotelOrderDetailResponse> {
        override fun createFromParcel(parcel: Parcel): HotelOrderDetailResponse {
            return HotelOrderDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<HotelOrderDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
