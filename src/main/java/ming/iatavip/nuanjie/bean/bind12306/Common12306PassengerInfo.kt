package ming.iatavip.nuanjie.bean.bind12306

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 12306参数
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class Common12306PassengerInfo(
        val id: String? = "",   // 常用乘机人信息 ID  id
        var member_id: String? = "",    // 会员账户的 ID
        var uuid: String? = "",     // 本地乘机人uuid
        var type: String? = "",     // 本地乘机人类型：0 普通乘机人（手动录入乘机人），
                                    //1 测试组乘机人（官网自定义的测试组）,
                                    // 2 会员直属乘机人（不可删除），
                                    // 3 12306账号直属添加过来的乘机人
        val passenger_name: String? = "", // 乘机人姓名
        val id_type: String? = "",  // 证件类型 :
                                    // 1 全部使用其它证件: 成人:身份证，未成年:户口簿(全部使用过渡时期证件类型:其它）
                                    // 2 使用过渡时期证件(使用过渡时期证件类型:其它)
                                    // 3 使用过渡时期证件(使用过渡时期证件类型:身份证)
        val id_no: String? = "",    // 证件号码
        val passenger_type: String? = "",   // 乘机人类型 1 成人 2 儿童
        val is_user_self: String? = "", // 是否为会员直属乘机人，为了区分 12306账号直属添加过来的乘机人
        val phone: String? = "",    // 手机号码
        val email: String? = "",    // 邮箱地址
        val birthday: String? = "", // 出生日期 YYYY-mm-dd
        val sex_code: String? = "", // 性别
        val country_code: String? = "", // 乘机人国籍
        val id_expire_date: String? = "",   // 证件有效期 YYYY-mm-dd
        val check_status: String? = "", // 证件审核状态：
                                        // 11 判断是否需要审核，是否存在其它证件的审核：null(不需要审核)
                                        // 1 未审核
                                        // 2 通过审核
                                        // 3 没有通过审核
        val phone_check_status: String? = "",   // 手机号状态：
                                                // 1 未审核
                                                // 2 通过审核
        val check: String? = "",        // 误机退改审核状态：
                                        // 0 审核中
                                        // 1 通过审核
                                        // 2 没有通过审核
        val audit: String? = "",    // 审核人
        val out_reservation: String? = "",  // 勾选标明为线下出票测试通道,
                                            // 1 代表是，其他则是 null
        val approval: String? = "", // 审批人信息
        var isChecked: Boolean = false, // 是否选中
        val audit_description: String? = ""  // 审核描述
) : Parcelable
