/*
 * Holds the detail sections of a reimbursement bill and copies them through an Android Parcel by
 * hand. The secondary constructor and writeToParcel must mirror each other. For each of the six
 * fields, in declaration order, a 1/0 presence int comes first. For lists, a size int then
 * follows, and after it each element's own parcel data. CREATOR sends unparceling to that
 * constructor, so adding, removing or reordering a field means editing both sides the same way.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/********************************************************************************
 * @note 报销单详情
 ********************************************************************************/
data class ReimbursementDetailResponse(
    val bill_basic_info_vo : ReimbursementBasicInfo? = ReimbursementBasicInfo(),
    val bill_expense_detail_vo : ArrayList<ReimbursementExpenseInfo>? = ArrayList(),
    val bill_subsidy_user_vo_list : ArrayList<ReimbursementSubsidyInfo>? = ArrayList(),
    val bill_cost_info_vo : ReimbursementCostInfoVO? = ReimbursementCostInfoVO(),
    var bill_annex_vo : ArrayList<AnnexInfo>? = ArrayList(),
    var bill_payee_info_vo : ArrayList<ReimbursementPayeeInfo>? = ArrayList()
):Parcelable {

    /**
     * Reads the values in exactly the order writeToParcel writes them. A flag of 0 gives null, not
     * the default empty value. For example, an empty expense list is written as 1,0 and comes back
     * empty, while a null one is written as 0 and comes back null.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ReimbursementBasicInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<ReimbursementExpenseInfo>().apply {
            // The size is read right after the presence flag, and that many elements are then read
            // one after another. A size of 0 gives an empty list.
            val size = parcel.readInt()
            for (index in 0 until size){
                add(parcelableCreator<ReimbursementExpenseInfo>().createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<ReimbursementSubsidyInfo>().apply {
            val size = parcel.readInt()
            for (index in 0 until size){
                add(ReimbursementSubsidyInfo.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcelableCreator<ReimbursementCostInfoVO>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else ArrayList<AnnexInfo>().apply {
            val size = parcel.readInt()
            for (index in 0 until size){
                add(AnnexInfo.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else ArrayList<ReimbursementPayeeInfo>().apply {
            val size = parcel.readInt()
            for (index in 0 until size){
                add(parcelableCreator<ReimbursementPayeeInfo>().createFromParcel(parcel))
            }
        }
    )

    /**
     * Each section is written as a presence flag, then a size for lists, then the element data.
     * The order must match the constructor's reads.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (null == bill_basic_info_vo) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bill_basic_info_vo.writeToParcel(parcel, flags)
        }
        if (null == bill_expense_detail_vo) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bill_expense_detail_vo.size)
            bill_expense_detail_vo.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (null == bill_subsidy_user_vo_list) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bill_subsidy_user_vo_list.size)
            bill_subsidy_user_vo_list.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        if (null == bill_cost_info_vo) parcel.writeInt(0) else {
            parcel.writeInt(1)
            bill_cost_info_vo.writeToParcel(parcel, flags)
        }
        // Kotlin cannot smart-cast a var property after a null check, so it is first copied into a
        // local val.
        val bill_annex_vo = this.bill_annex_vo
        if (null == bill_annex_vo) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bill_annex_vo.size)
            bill_annex_vo.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        val bill_payee_info_vo = this.bill_payee_info_vo
        if (null == bill_payee_info_vo) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(bill_payee_info_vo.size)
            bill_payee_info_vo.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * 0 means the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReimbursementDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ReimbursementDetailResponse {
            return ReimbursementDetailResponse(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<ReimbursementDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
