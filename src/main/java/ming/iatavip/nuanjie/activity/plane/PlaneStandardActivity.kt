/*
 * Loads the flight travel standard and shows it, or shows a message explaining why it cannot be
 * shown. The "set" extra decides what identifies the trip: 1 means an examine id, 2 means the
 * member ids from a serialized MemberListInfo. getData sends these with the user id to
 * showStandard. A "10000" reply then either fills the limit fields through initData or hides
 * main_layout and shows a reason in null_tv.
 */
package ming.iatavip.nuanjie.activity.plane

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseTransparentActivity
import ming.iatavip.nuanjie.bean.MemberListInfo
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

//差旅标准
class PlaneStandardActivity : BaseTransparentActivity() {
    var memberBean: MemberListInfo? = null
    /**
     * Comes from the "set" extra. With 1 the examine id is sent, with 2 the member ids are sent,
     * and with any other value neither is sent.
     */
    var homeSource: Int? = 0
    /**
     * Stays empty unless homeSource is 1. getStringExtra can return null, which getData turns back
     * into an empty string.
     */
    var mExamineId: String? = ""
    /**
     * Holds one entry per member, in list order. It is filled only on the homeSource 2 path.
     */
    val ids: ArrayList<String> = ArrayList<String>()

    override fun getContentResId(): Int {
        return R.layout.acitivity_plane_standard
    }

    override fun initView() {
        if (intent.hasExtra("set")){
            homeSource=intent.getIntExtra("set",0)
        }
        if (homeSource == 1){
            mExamineId=intent.getStringExtra("examineId")
        }else if (homeSource == 2){
            memberBean=intent.getSerializableExtra("member") as MemberListInfo?
            memberBean?.let {
                it.memberBeans?.let {
                    for (bean in it){
                        ids.add(bean.memberId)
                    }
                }
            }

        }
        // This must run after the branches above, because the request reads mExamineId and ids
        // when it is built.
        getData()
        findViewById<View>(R.id.outside).setOnClickListener { finish() }
        findViewById<ImageView>(R.id.close_iv).setOnClickListener { finish() }
    }

    private fun getData() {
        showProDialog()
        // The request runs on the io scheduler and replies arrive on the main thread, so the
        // callbacks can change views directly.
        Retrofit.getRetrofit()!!.showStandard(UserManager.getUserId(), "1", mExamineId ?: "", ids)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<TravelStandardResponse>() {
                    override fun onSuccess(resBean: BaseResponse<TravelStandardResponse>) {
                        dismissProDialog()
                        resBean?.let {
                            if (it.ret_code.equals("10000")) {
                                // With homeSource 1 the status flags are skipped. Otherwise the
                                // first flag that is false picks the message:
                                // standard_open_status, then passenger_permit, then
                                // standard_set_status. A null flag is not false, so with all three
                                // null the data is shown.
                                if (homeSource != null && homeSource ==1) {
                                    initData(it.data as TravelStandardResponse?)
                                } else if ((it.data as TravelStandardResponse?)?.standard_open_status == false) {
                                    findViewById<View>(R.id.main_layout).visibility = View.GONE
                                    findViewById<View>(R.id.null_tv).visibility = View.VISIBLE
                                    (findViewById<View>(R.id.null_tv) as TextView).text = "该业务差旅标准未启用"
                                } else if ((it.data as TravelStandardResponse?)?.passenger_permit == false) {
                                    findViewById<View>(R.id.main_layout).visibility = View.GONE
                                    findViewById<View>(R.id.null_tv).visibility = View.VISIBLE
                                    (findViewById<View>(R.id.null_tv) as TextView).text = "当前没有选择出行人，需要先选择出行人，才能展示当前出行的差旅标准"
                                } else if ((it.data as TravelStandardResponse?)?.standard_set_status == false) {
                                    findViewById<View>(R.id.main_layout).visibility = View.GONE
                                    findViewById<View>(R.id.null_tv).visibility = View.VISIBLE
                                    (findViewById<View>(R.id.null_tv) as TextView).text = "该业务未设置差旅标准"
                                } else {
                                    initData(it.data as TravelStandardResponse?)
                                }
                            } else {
                                // Any ret_code other than "10000" shows the server's ret_msg as a
                                // toast.
                                ToastUtil.showShort(it.ret_msg)
                            }
                        }?:ToastUtil.showShort("服务端异常，请稍后再试")
                    }

                    override fun onFailure(e: Throwable) {
                        this@PlaneStandardActivity.error(e)
                    }
                })
    }

    /**
     * Fills the grey fields with the air limits and the red fields with how each limit is
     * enforced. Cabin codes are replaced as substrings, so "11,13" becomes the economy and first
     * class names joined by the comma.
     */
    private fun initData(bean: TravelStandardResponse?) {
        if (bean?.air_standards == null) {
            return
        }
        (findViewById<View>(R.id.grey_tv1) as TextView).text = (bean.air_standards?.getCabin() ?: "").replace("11", "经济舱").replace("12", "公务舱").replace("13", "头等舱")
        // A discount containing 未 is already a message and is shown as it is. Otherwise 折 is
        // appended, so "8.5" shows as 8.5折 and null shows as just 折.
        if (bean.air_standards.discount?.contains("未") == true) {
            (findViewById<View>(R.id.grey_tv2) as TextView).text = bean.air_standards.discount
        } else {
            (findViewById<View>(R.id.grey_tv2) as TextView).text = (bean.air_standards.discount ?: "") + "折"
        }
        // Price follows the same rule with 元. The control codes below are replaced in turn on the
        // whole string: 1 is no limit, 2 is booking not allowed, 3 is reminder only. The inserted
        // words contain no digits, so later replacements never alter earlier ones.
        if (bean.air_standards.price?.contains("未") == true) {
            (findViewById<View>(R.id.grey_tv3) as TextView).text = bean.air_standards.price
        } else {
            (findViewById<View>(R.id.grey_tv3) as TextView).text = (bean.air_standards.price ?: "") + "元"
        }
        (findViewById<View>(R.id.grey_tv4) as TextView).text = bean.air_standards.mileage ?: ""
        (findViewById<View>(R.id.red_tv1) as TextView).text = (bean.air_standards.cabin_control_type ?: "").replace("1", "不限制").replace("2", "不允许预订").replace("3", "只做提醒")
        (findViewById<View>(R.id.red_tv2) as TextView).text = (bean.air_standards.discount_control_type ?: "").replace("1", "不限制").replace("2", "不允许预订").replace("3", "只做提醒")
        (findViewById<View>(R.id.red_tv3) as TextView).text = (bean.air_standards.price_control_type ?: "").replace("1", "不限制").replace("2", "不允许预订").replace("3", "只做提醒")
        (findViewById<View>(R.id.red_tv4) as TextView).text = (bean.air_standards.mileage_control ?: "").replace("1", "不限制").replace("2", "不允许预订").replace("3", "只做提醒")
    }
}
