/*
 * Carries one passenger type's refund-fee terms and moves them through an Android Parcel. The
 * fields are written in declaration order and must be read back in exactly that order. The
 * is_refund and ref_noshow flags keep their null state across the trip, and the companion CREATOR
 * is what the framework uses to rebuild instances.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class BeforeRefund(val passenger_type: String? = "",
                        val is_refund: Boolean? = true,
                        val refund_fee: String? = "",
                        val currency: String? = "",
                        val ref_noshow: Boolean? = false,
                        val ref_noshow_fee: String? = "",
                        val cn_ref_remark: String? = "",
                        val en_ref_remark: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.passenger_type)
        // A 0 alone marks null. Otherwise a 1 is followed by the value as 1 or 0, so is_refund =
        // true writes 1, 1.
        if (this.is_refund == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.is_refund!!) 1 else 0)
        }
        out.writeString(this.refund_fee)
        out.writeString(this.currency)
        if (this.ref_noshow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.ref_noshow!!) 1 else 0)
        }
        out.writeString(this.ref_noshow_fee)
        out.writeString(this.cn_ref_remark)
        out.writeString(this.en_ref_remark)
    }

    //创建静态内部类Creator实现Parcelable.Creator<Bean>接口
    //实现的createFromParcel(Parcel in)和newArray(int size)函数
    //在createFromParcel(Parcel in)中创建写的顺序读出来
    class Creator : Parcelable.Creator<BeforeRefund> {

        /**
         * Any change to the field order in writeToParcel must be mirrored here. Each Boolean reads
         * its flag first and reads a value int only when the flag is non-zero.
         */
        override fun createFromParcel(parcel: Parcel): BeforeRefund {
            return BeforeRefund(
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<BeforeRefund?> = arrayOfNulls<BeforeRefund>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeforeRefund> = Creator()
    }
}
