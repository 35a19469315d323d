/*
 * Holds an approval check result with two nullable flags and four nullable strings, and moves it
 * through an Android Parcel. writeToParcel and createFromParcel share one field order: the two
 * Booleans, then the four strings. Any new field must go in at the same position on both sides.
 */
package ming.iatavip.nuanjie.bean.hotel

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class ChangingApprovalResponse(
    @SerializedName("can_order")
    private val _can_order: Boolean? = false,
    val apply: Boolean? = false,
    val apply_user_id: String? = "",
    val prompt_msg: String? = "",
    val apply_type: String? = "",
    val predefined_rule_id: String? = ""
) : Parcelable {

    /**
     * Exposes the raw JSON value with null treated as false, so callers never have to handle a
     * missing can_order.
     */
    val can_order:Boolean
        get() = _can_order ?: false

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {

            // nullable Boolean: presence flag first, then the value
            if(_can_order == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (_can_order) 1 else 0)
            }

            if(apply == null){
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (apply) 1 else 0)
            }
            // Parcel.writeString accepts null and readString returns it, so the four nullable
            // strings round-trip without presence flags.
            writeString(apply_user_id)
            writeString(prompt_msg)
            writeString(apply_type)
            writeString(predefined_rule_id)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ChangingApprovalResponse> {

        override fun createFromParcel(parcel: Parcel): ChangingApprovalResponse = with(parcel){
            // Each Boolean reads its presence marker and reads the value only when the marker is
            // nonzero. A null was written as a single 0, and true as 1 then 1, so reading the
            // value unconditionally would shift every later field.
            ChangingApprovalResponse(
                if (readInt() == 0)
                    null else readInt() != 0,
                if (readInt() == 0)
                    null else readInt() != 0,
                readString(),
                readString(),
                readString(),
                readString()
            )
        }

        override fun newArray(size: Int): Array<ChangingApprovalResponse?> {
            return arrayOfNulls(size)
        }
    }

}
