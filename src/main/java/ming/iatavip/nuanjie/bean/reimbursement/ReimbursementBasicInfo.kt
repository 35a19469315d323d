/*
 * Holds the basic header of a reimbursement bill: who claims it, which department bears the cost,
 * the linked flight application and travel order, the cost centers and projects, and the audit
 * result. It implements Parcelable by hand, so it can be passed between Android components.
 * writeToParcel puts each field into the parcel in declaration order. The secondary constructor
 * reads them back in exactly that order, and CREATOR calls that constructor. A String field that
 * was null is written as null and read back as null, so the empty-string defaults apply only when
 * an object is built in code.
 */
package ming.iatavip.nuanjie.bean.reimbursement

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 报销基础信息
 */
data class ReimbursementBasicInfo(
    /**
     * 报销单号（新建为空）
     */
    val bill_no: String? = "",
    /**
     * 报销单据状态
     */
    val bill_status: String? = "",
    /**
     * 报销人
     */
    var bill_person_name: String? = "",
    /**
     * 报销人工号
     */
    var bill_person_id: String? = "",
    /**
     * 费用承担人部门id
     */
    var expenses_dept_id: String? = "",
    /**
     * 费用承担人部门名称
     */
    var expenses_dept_name: String? = "",
    /**
     * 飞行申请单号
     */
    val apply_no: String? = "",
    /**
     * 差旅计划系统订单号
     */
    val order_no: String? = "",
    /**
     * 费用中心（一个或多个）
     */
    var cost_center_id: String? = "",
    var cost_center_name: String? = "",
    val cost_center_list: ArrayList<ReimbursementCostInfo>? = arrayListOf(),
    /**
     * 项目（一个或多个）
     */
    var project_id: String? = "",
    var project_name: String? = "",
    val project_list: ArrayList<ProjectInfo>? = arrayListOf(),
    /**
     * 出差事由
     */
    val travel_reason: String? = "",
    /**
     * 报销标题
     */
    var bill_title: String? = "",
    /**
     * 再次申请原因
     */
    var replace_bill_reason: String? = "",
    /**
     * 创建单据部门经理名称（下一步审批人）
     */
    var create_dept_name: String? = "",
    var create_dept_id: String? = "",
    /**
     * 审核意见
     */
    val audit_note: String? = null,
    /**
     * 审核员id
     */
    val audit_person_id: String? = null,
    /**
     * 审核员姓名
     */
    val audit_person_name: String? = null,
    /**
     * 审核状态
     */
    val audit_status: String? = null,
    /**
     * 报销业务ID(新建为空)
     */
    val bill_id: String? = null,
    /**
     * 业务单据类型
     */
    val bill_model: String? = null,
    /**
     * 业务单据类型ID
     */
    val bill_type: String? = null,
    /**
     * 业务单据类型名称
     */
    val bill_type_desc: String? = null,
    /**
     * 所属公司ID
     */
    val compString_id: String? = null,
    /**
     * 创建报销单用户ID
     */
    val create_user: String? = null,
    /**
     * 创建报销单用户姓名
     */
    val create_user_name: String? = null,
    /**
     * 事项字段
     */
    val trip_item: String? = null,
    /**
     * 所属公司ID
     */
    val company_id: String? = null
) : Parcelable {
    // Lists are stored as a presence flag (0 = null), then the size, then each item
    constructor(parcel: Parcel) : this(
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
        if (parcel.readInt() == 0) null else {
            // The presence flag has already been read as non-zero, so the next int is the element
            // count; for example, a written sequence of 1, 2 yields a list that then reads two
            // ReimbursementCostInfo records.
            val size = parcel.readInt()
            ArrayList<ReimbursementCostInfo>(size).apply {
                // Each item is rebuilt through its class's Parcelable creator, so that creator
                // must read exactly what ReimbursementCostInfo.writeToParcel writes, or every
                // field after the list is misaligned.
                repeat(size) { add(parcelableCreator<ReimbursementCostInfo>().createFromParcel(parcel)) }
            }
        },
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The project list uses the same flag, size and items layout, and sits in the stream
            // after project_id and project_name.
            val size = parcel.readInt()
            ArrayList<ProjectInfo>(size).apply {
                repeat(size) { add(parcelableCreator<ProjectInfo>().createFromParcel(parcel)) }
            }
        },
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
        parcel.readString()
    ) {
    }

    /**
     * The write order must match the secondary constructor's read order one field at a time, since
     * parcels carry no field names; a new field has to be added at the same position on both
     * sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bill_no)
        parcel.writeString(bill_status)
        parcel.writeString(bill_person_name)
        parcel.writeString(bill_person_id)
        parcel.writeString(expenses_dept_id)
        parcel.writeString(expenses_dept_name)
        parcel.writeString(apply_no)
        parcel.writeString(order_no)
        parcel.writeString(cost_center_id)
        parcel.writeString(cost_center_name)
        val costCenterList = cost_center_list
        // A null list is written as a single 0, while an empty list is written as 1 followed by a
        // size of 0, so null and empty stay distinct after a round trip.
        if (costCenterList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(costCenterList.size)
            for (info in costCenterList) {
                // Each item writes its own fields straight into this parcel, with no length
                // prefix, and the caller's flags are passed through unchanged.
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(project_id)
        parcel.writeString(project_name)
        val projectList = project_list
        if (projectList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(projectList.size)
            for (info in projectList) {
                info.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(travel_reason)
        parcel.writeString(bill_title)
        parcel.writeString(replace_bill_reason)
        parcel.writeString(create_dept_name)
        parcel.writeString(create_dept_id)
        parcel.writeString(audit_note)
        parcel.writeString(audit_person_id)
        parcel.writeString(audit_person_name)
        parcel.writeString(audit_status)
        parcel.writeString(bill_id)
        parcel.writeString(bill_model)
        parcel.writeString(bill_type)
        parcel.writeString(bill_type_desc)
        parcel.writeString(compString_id)
        parcel.writeString(create_user)
        parcel.writeString(create_user_name)
        parcel.writeString(trip_item)
        parcel.writeString(company_id)
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the creator through the static CREATOR field, which this named companion
     * object provides; createFromParcel hands the parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<ReimbursementBasicInfo> {
        override fun createFromParcel(parcel: Parcel): ReimbursementBasicInfo {
            return ReimbursementBasicInfo(parcel)
        }

        /**
         * Returns an all-null array of the requested size, for the framework to fill when
         * unparcelling arrays of this type.
         */
        override fun newArray(size: Int): Array<ReimbursementBasicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
