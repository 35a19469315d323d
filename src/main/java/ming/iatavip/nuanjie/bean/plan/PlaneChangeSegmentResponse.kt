/*
 * Holds a tip text plus the segment lists from before and after a trip change, and moves them
 * through a Parcel. Each list is written as a presence flag, a size, and then each SegmentListInfo
 * through Java serialization, with begin_segment_list first and after_segment_list second. CREATOR
 * reads the two blocks in that same order. Swapping either side would put segments in the wrong
 * list or misread the stream.
 */
package ming.iatavip.nuanjie.bean.plan

import android.os.Parcel
import android.os.Parcelable
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo

/**
 * 更换行程 我的行程 到更换后的 列表数据
 */
data class PlaneChangeSegmentResponse(
    val tips_content: String? = "",
    val begin_segment_list: ArrayList<SegmentListInfo>? = arrayListOf(),
    val after_segment_list: ArrayList<SegmentListInfo>? = arrayListOf()
) : Parcelable {

    override fun describeContents() = 0

    /**
     * The trailing Unit makes the with block evaluate to Unit, which matches the return type of
     * writeToParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(tips_content)
        if (begin_segment_list != null) {
            writeInt(1)
            writeInt(begin_segment_list.size)
            begin_segment_list.forEach {
                writeSerializable(it)
            }
        } else {
            writeInt(0)
        }

        if (after_segment_list != null) {
            writeInt(1)
            writeInt(after_segment_list.size)
            after_segment_list.forEach {
                writeSerializable(it)
            }
        } else {
            writeInt(0)
        }
        Unit
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlaneChangeSegmentResponse> = object : Parcelable.Creator<PlaneChangeSegmentResponse> {
            // Every read is cast to SegmentListInfo, so a stream holding any other Serializable
            // type fails with ClassCastException. segmentList becomes begin_segment_list and
            // segmentList1 becomes after_segment_list.
            override fun createFromParcel(source: Parcel): PlaneChangeSegmentResponse? {
                val tips_content = source.readString()
                val segmentList = if (source.readInt() == 0) {
                    null
                } else {
                    val count = source.readInt()
                    arrayListOf<SegmentListInfo>().apply {
                        (0 until count).forEach { _ ->
                            add(source.readSerializable() as SegmentListInfo)
                        }
                    }
                }

                val segmentList1 = if (source.readInt() == 0) {
                    null
                } else {
                    val count = source.readInt()
                    arrayListOf<SegmentListInfo>().apply {
                        (0 until count).forEach { _ ->
                            add(source.readSerializable() as SegmentListInfo)
                        }
                    }
                }

                return PlaneChangeSegmentResponse(tips_content, segmentList, segmentList1)
            }

            override fun newArray(size: Int): Array<PlaneChangeSegmentResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
