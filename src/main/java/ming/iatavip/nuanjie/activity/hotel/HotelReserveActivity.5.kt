package ming.iatavip.nuanjie.activity.hotel

import android.text.TextUtils
import android.widget.EditText
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.common.InvoiceMailSendAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.ContactsInfo
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.hotel.RoomAddInfo
import ming.iatavip.nuanjie.bean.invoice.InvoiceRiseManagementInfo
import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.ToastUtil

class HotelReserveActivity : BaseActivity() {
    private var mContactName: String = ""
    private var mContactPhone: String = ""

    private var mInvoiceMailSendAdapter: InvoiceMailSendAdapter? = null
    private var projectId = "-1"//项目id
    private var isPersonal = false//是否个人预订页

    private var cardNoCheck = false
    //                                校验证号码是否有效

    private var hotelInPersonId: java.util.ArrayList<String> = ArrayList()
    //报销凭证领取方式
    var reimbursementVoucher = "1"

    private var selectInvoiceRiseInfo: InvoiceRiseManagementInfo? = null

    private var selectInfo: AddressManageInfo? = null

    private var personList: ArrayList<ContactsInfo>? = ArrayList()

    var isCommonOrder = false
    var mList: ArrayList<RoomAddInfo>? = ArrayList()
    var chooseMemberList: ArrayList<CommonPassengerBookInfo>? = ArrayList()
    var mExamineId = ""

    /**
     * Validates the booking form top to bottom and stops at the first failure with a single toast;
     * only when every check passes are the contact strings rebuilt and orderCheckTheSame() called.
     */
    private fun checkOrder() {
        if ("1" == Global.Common.EXAMINE_SHOW) {//是否开启了申请单系统
            if ("1" == Global.Common.USER_EXAMINE) {//是否要校验申请单
                if ("1" == Global.Common.EXAMINE_TYPE) {//如果是预订前校验
                    if (!isPersonal) {//如果不是个人预订页
                        if (mExamineId.isEmpty()) {//如果申请单id是空的
                            //弹框提示，根据公司的规定没有选择申请单不能预订只能查看。
                            val builder = CommonDialogFragment.Builder()
                                .message("根据您公司的规定，没有选择申请单，仅能查看不能预订。")
                            // The dialog's positive button has an empty action, so the page stays
                            // open for viewing and the method returns without running any further
                            // checks.
                            builder.setPositiveButton(
                                mContext.getString(R.string.i_know)
                            ) { }.build().show(
                                this@HotelReserveActivity.supportFragmentManager
                            , "")
                            return
                        }
                    }
                }
            }
        }

        // 校验房间及入住人信息
        var isNotDistributionPhone = "" //未填写手机号的入住人
        var isNotDistributionCardNo = ""  //证件类型不是身份证的入住人
        var shouLdAddMemberName = "" //未分配房间的入住人
        var priceCenter = "" //未选择成本中心的入住人

        //未分配房间的入住人姓名转String
        chooseMemberList?.filter {
            if (isCommonOrder) {
                // In a common order a guest counts as unassigned when room_seq is below 1; toInt()
                // throws if room_seq is not a numeric string.
                it.room_seq.toInt() < 1
            } else {
                it.status == "0"
            }
        }?.forEach {
            // Each name is followed by "、", so a non-empty string always ends with one separator,
            // which the branches below cut off with substring(0, length - 1), e.g. "A、B、" becomes
            // "A、B".
            shouLdAddMemberName += "${it.member_name}、"//入住人姓名加起来
        }

        // This loop only reads each name and changes nothing.
        mList?.forEach {
            it.name
        }

        chooseMemberList?.forEach {
            //筛查证件类型不是身份证的入住人
            val certiType = it.common_passenger_certificates?.getOrNull(0)?.certification_name
            // A guest with no certificate also gives null here, which is not equal to "身份证", so
            // that guest is listed as well.
            if (certiType != "身份证") {
                isNotDistributionCardNo += it.member_name + "、"
            }
            //筛查未填写成本中心入住人
            if (it.cost_name.isNullOrEmpty()) {
                priceCenter += it.member_name + "、"
            }
            //筛查未填写手机号入住人
            if (it.member_phone.isNullOrEmpty()) {
                isNotDistributionPhone += it.member_name + "、"
            }
        }
        // when(true) runs only the first branch whose condition holds, so the order of the
        // branches sets which message the user sees when several checks fail.
        when (true) {
            //未选中入住人
            (hotelInPersonId.isEmpty() && mExamineId.isEmpty()) -> {
                ToastUtil.showShort("请选择入住人")
                return
            }
            //                有入住人未分配房间
            (shouLdAddMemberName.isNotEmpty()) -> {
                shouLdAddMemberName = shouLdAddMemberName.substring(0, shouLdAddMemberName.length - 1)
                ToastUtil.showShort("请为入住人${shouLdAddMemberName}分配房间。")
                return
            }
            //有房间未分配入住人
            (mList?.any { it.listMemberData.isNullOrEmpty() } == true) -> {
                // Room labels are 1-based, e.g. the empty rooms at indexes 0 and 2 give "房间1、房间3".
                val index = mList?.withIndex()?.filter {
                    it.value.listMemberData.isNullOrEmpty()
                }?.joinToString(separator = "、") {
                    "房间${it.index + 1}"
                } ?: ""//房间名字转String
                if (index.isNotEmpty()) {
                    ToastUtil.showShort("请为${index}分配入住人。")
                }
                return
            }
            //                入住人未填写电话
            (isNotDistributionPhone.isNotEmpty()) -> {
                isNotDistributionPhone = isNotDistributionPhone.substring(
                    0,
                    isNotDistributionPhone.length - 1
                )
                ToastUtil.showShort("请补全入住人${isNotDistributionPhone}手机号码")
                return
            }
            (isNotDistributionCardNo.isNotEmpty() && this@HotelReserveActivity.cardNoCheck) -> {
                isNotDistributionCardNo = isNotDistributionCardNo.substring(
                    0,
                    isNotDistributionCardNo.length - 1
                )
                ToastUtil.showShort("请补全入住人${isNotDistributionCardNo}身份信息")
                return
            }
            // 成本中心字段启用，个人页直接通过校验
            ("0" == Global.Common.HOTEL_COST_CENTER && !isPersonal && priceCenter.isNotEmpty()) -> {
                //未选择
                ToastUtil.showShort(
                    "请为入住人${priceCenter.substring(
                        0,
                        priceCenter.length - 1
                    )}选择成本中心"
                )
                return
            }
            // 开启了项目类型必填
            ("0" == Global.Common.HOTEL_PROJECT && projectId == "-1" && !isPersonal && mExamineId.isEmpty()) -> {
                ToastUtil.showShort("贵公司配置项目类型必填\n请选择差旅项目")
                return
            }
            // 配置了差旅事项必填，差旅事项为空时不允许预订，个人预订页直接跳过校验
            ("0" == Global.Common.HOTEL_TRAVEL
                    && findViewById<EditText>(R.id.matter).text.toString().isEmpty()
                    && !isPersonal && mExamineId.isEmpty()) -> {
                // 根据公司id 去判断提示内容
                if (Global.Common.groupId == "157") {
                    ToastUtil.showShort("请输入开票详细信息")
                } else {
                    ToastUtil.showShort("贵公司配置项目类型必填\n请填写差旅事项")
                }
                return
            }
        }
        if (personList.isNullOrEmpty()) {
            ToastUtil.showShort("请添加联系人")
            return
        }
        // 联系人为空(名字和电话)不能订酒店
        if (!TextUtils.isEmpty(personList?.get(0)?.name) && !TextUtils.isEmpty(
                personList?.get(0)?.phone
            )
        ) {
            if ((personList?.size ?: 0) < 1) {
                ToastUtil.showShort("请填写联系人")
                return
            }

            if (reimbursementVoucher.isEmpty()) {
                ToastUtil.showShort("请选择报销凭证领取方式")
                findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                return
            }
            // Voucher type "2" needs a mailing address and type "4" needs invoice header info, but
            // both are enforced only when reimbursementVoucherSwitch is "1".
            if (selectInfo == null && "1" == Global.Common.reimbursementVoucherSwitch && "2" == reimbursementVoucher) {
                ToastUtil.showShort("请选择邮寄地址")
                findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                return
            }
            if (selectInvoiceRiseInfo == null && "1" == Global.Common.reimbursementVoucherSwitch && "4" == reimbursementVoucher) {
                ToastUtil.showShort("请选择发票信息")
                findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                return
            }
            if ("4" == reimbursementVoucher) {
                // If the adapter is null, this comparison is false and the per-entry email check
                // is also skipped.
                if (mInvoiceMailSendAdapter?.data_2?.isEmpty() == true) {
                    ToastUtil.showShort("请选择或输入电子邮箱")
                    findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                    return
                } else {
                    // An entry whose memberMail is null gives null here, not true, so it does not
                    // trigger this toast.
                    if (mInvoiceMailSendAdapter?.data_2?.any { it.memberMail?.isEmpty() == true} == true
                    ) {
                        ToastUtil.showShort("请输入电子邮箱")
                        findViewById<NestedScrollView>(R.id.scroll_view).fullScroll(NestedScrollView.FOCUS_DOWN)
                        return
                    }
                }
            }
            if (findViewById<TextView>(R.id.time_in).text.toString().isEmpty()) {
                ToastUtil.showShort("请选择到店时间")
                return
            }
        } else {
            ToastUtil.showShort("请填写联系人信息")
            return
        }

        // 拼接联系人姓名和电话
        mContactName = ""
        mContactPhone = ""
        // Every contact is joined with ",", e.g. two contacts give "A,B" and "p1,p2". The list is
        // known to be non-empty at this point, so dropping the last character always removes a
        // comma.
        personList?.forEach {
            mContactName = mContactName + it.name + ","
            mContactPhone = mContactPhone + it.phone + ","
        }
        mContactName = mContactName.substring(0, mContactName.length - 1)
        mContactPhone = mContactPhone.substring(0, mContactPhone.length - 1)
        orderCheckTheSame()
    }

}
