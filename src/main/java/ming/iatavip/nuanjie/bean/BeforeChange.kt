/*
 * Holds one passenger type's change-fee terms and lets Android pass them between components as a
 * Parcel. writeToParcel writes the eight fields in declaration order, and Creator.createFromParcel
 * reads them back in that same order. The two nullable Booleans each take one or two ints so that
 * null survives the round trip. CREATOR exposes the Creator as a static field for the framework.
 */
package ming.iatavip.nuanjie.bean

import android.os.Parcel
import android.os.Parcelable

data class BeforeChange(val passenger_type: String? = "",
                        val is_change: Boolean? = true,
                        val change_fee: String? = "",
                        val currency: String? = "",
                        val chg_noshow: Boolean? = true,
                        val chg_noshow_fee: String? = "",
                        val cn_chg_remark: String? = "",
                        val en_chg_remark: String? = "") : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.passenger_type)
        // A nullable Boolean takes a presence int, then a value int only when present: null writes
        // 0; false writes 1, 0; true writes 1, 1.
        if (this.is_change == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.is_change!!) 1 else 0)
        }
        out.writeString(this.change_fee)
        out.writeString(this.currency)
        if (this.chg_noshow == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (this.chg_noshow!!) 1 else 0)
        }
        out.writeString(this.chg_noshow_fee)
        out.writeString(this.cn_chg_remark)
        out.writeString(this.en_chg_remark)
    }

    //创建静态内部类Creator实现Parcelable.Creator<Bean>接口
    //实现的createFromParcel(Parcel in)和newArray(int size)函数
    //在createFromParcel(Parcel in)中创建写的顺序读出来
    class Creator : Parcelable.Creator<BeforeChange> {

        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order. For a
         * null Boolean the flag is 0 and the second readInt is skipped, matching the single int
         * that was written.
         */
        override fun createFromParcel(parcel: Parcel): BeforeChange {
            return BeforeChange(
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

        override fun newArray(size: Int): Array<BeforeChange?> = arrayOfNulls<BeforeChange>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BeforeChange> = Creator()
    }

}
