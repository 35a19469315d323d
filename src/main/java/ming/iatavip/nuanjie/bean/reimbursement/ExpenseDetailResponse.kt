/*
 * Holds one expense record as nullable strings plus a list of attached RecordFileInfo entries, and
 * lets it be passed between Android components through a hand-written Parcelable implementation.
 * writeToParcel writes the 43 string fields in constructor order, then a presence flag, a count
 * and each file entry. CREATOR.createFromParcel reads them back in that same order and passes them
 * positionally to the constructor. The parcel format is only the order of the writes, so adding,
 * removing or reordering a field means changing the class, the writer and the reader together.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * The empty-string and empty-list defaults apply only when an argument is left out;
 * createFromParcel passes every value explicitly, so a null read from the parcel stays null.
 */
data class ExpenseDetailResponse(
    val bill_person_name: String? = "",
    val fee_type_name: String? = "",
    val fee_type_code: String? = "",
    val expense_des: String? = "",
    val start_time: String? = "",
    val end_time: String? = "",
    val product_no: String? = "",
    val product_type_name: String? = "",
    val ticket_no: String? = "",
    val start_city_name: String? = "",
    val end_city_name: String? = "",
    val train_type: String? = "",
    val train_type_name: String? = "",
    val supplier_name: String? = "",
    val sale_price: String? = "",
    val face_price: String? = "",
    val fuel_price: String? = "",
    val airport_price: String? = "",
    val rebate: String? = "",
    val service_price: String? = "",
    val bill_price: String? = "",
    val invoice_type_name: String? = "",
    val invoice_no: String? = "",
    val invoice_total_price: String? = "",
    val invoice_tax: String? = "",
    val invoice_no_tax_price: String? = "",
    val open_code: String? = "",
    val file_path: String? = "",
    val pay_type: String? = "",
    val record_type: String? = "",
    val use_person_name: String? = "",
    val apply_no: String? = "",
    val project_name: String? = "",
    val cost_center_name: String? = "",
    val id: String? = "",
    val bill_person_id: String? = "",
    val use_person_id: String? = "",
    val project_id: String? = "",
    val cost_center_id: String? = "",
    val product_type: String? = "",
    val start_city_id: String? = "",
    val end_city_id: String? = "",
    val invoice_id: String? = "",
    val record_file_bean_list: ArrayList<RecordFileInfo>? = arrayListOf()
) : Parcelable {
    // The sequence of writes here is the wire format that createFromParcel depends on; a read out
    // of step shifts every later field into the wrong property.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(bill_person_name)
            writeString(fee_type_name)
            writeString(fee_type_code)
            writeString(expense_des)
            writeString(start_time)
            writeString(end_time)
            writeString(product_no)
            writeString(product_type_name)
            writeString(ticket_no)
            writeString(start_city_name)
            writeString(end_city_name)
            writeString(train_type)
            writeString(train_type_name)
            writeString(supplier_name)
            writeString(sale_price)
            writeString(face_price)
            writeString(fuel_price)
            writeString(airport_price)
            writeString(rebate)
            writeString(service_price)
            writeString(bill_price)
            writeString(invoice_type_name)
            writeString(invoice_no)
            writeString(invoice_total_price)
            writeString(invoice_tax)
            writeString(invoice_no_tax_price)
            writeString(open_code)
            writeString(file_path)
            writeString(pay_type)
            writeString(record_type)
            writeString(use_person_name)
            writeString(apply_no)
            writeString(project_name)
            writeString(cost_center_name)
            writeString(id)
            writeString(bill_person_id)
            writeString(use_person_id)
            writeString(project_id)
            writeString(cost_center_id)
            writeString(product_type)
            writeString(start_city_id)
            writeString(end_city_id)
            writeString(invoice_id)
            // The flag keeps null and empty apart: null writes just 0, while an empty list writes
            // 1 then a size of 0 and is read back as an empty ArrayList rather than null.
            if (record_file_bean_list == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(record_file_bean_list.size)
                for (info in record_file_bean_list) {
                    // Each entry writes its own fields inline, with no per-item null marker or
                    // class name, so the reader must already know every item is a RecordFileInfo.
                    info.writeToParcel(this, flags)
                }
            }
        }
    }

    // Returning 0 declares that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Android looks up a Parcelable's creator through the static field named CREATOR, which this
    // named companion object provides.
    companion object CREATOR : Parcelable.Creator<ExpenseDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ExpenseDetailResponse {
            // The arguments are matched to constructor parameters by position, so the 43
            // readString calls follow the same order as the writes in writeToParcel.
            return ExpenseDetailResponse(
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
                if (parcel.readInt() == 0) {
                    // A flag of 0 means the list was null when written, and no size follows it.
                    null
                } else {
                    // The size follows the flag, in the order writeToParcel wrote them.
                    val size = parcel.readInt()
                    // The list is pre-sized to the stored count, so appending the entries does not
                    // need to regrow it.
                    ArrayList<RecordFileInfo>(size).apply {
                        for (i in 0 until size) {
                            // parcelableCreator gets RecordFileInfo's creator, which has to read
                            // back exactly the bytes that info.writeToParcel wrote for each entry.
                            this += parcelableCreator<RecordFileInfo>().createFromParcel(parcel)
                        }
                    }
                }
            )
        }

        /**
         * The framework calls this to allocate typed arrays when it reads arrays of this class;
         * the slots start as null.
         */
        override fun newArray(size: Int): Array<ExpenseDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
