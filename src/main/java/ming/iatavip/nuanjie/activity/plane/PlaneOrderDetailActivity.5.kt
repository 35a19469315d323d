package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.Serializable
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.MainApplication
import ming.iatavip.nuanjie.activity.common.CommonWebViewActivity
import ming.iatavip.nuanjie.activity.invoice.OperationInvoiceNewActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.invoice.InvoiceHintOrderInfo
import ming.iatavip.nuanjie.bean.invoice.TravelerListParameter
import ming.iatavip.nuanjie.bean.request.PlaneRuleRequestBean
import ming.iatavip.nuanjie.bean.respone.PlaneLuggageResponse
import ming.iatavip.nuanjie.bean.respone.PlaneOrderDetailResponse
import ming.iatavip.nuanjie.bean.respone.PlaneRuleResponse
import ming.iatavip.nuanjie.bean.respone.PlaneStopResponse
import ming.iatavip.nuanjie.bean.respone.SegmentListInfo
import ming.iatavip.nuanjie.fragment.plane.PlaneStopFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.LogUtil
import ming.iatavip.nuanjie.utils.ToastUtil
import org.greenrobot.eventbus.EventBus

@BindEventBus
class PlaneOrderDetailActivity : BaseActivity() {

    /**
     * Holds the loaded order; the rule and luggage lookups read per-segment cached texts from it,
     * so it must be set before they run.
     */
    private var bean: PlaneOrderDetailResponse? = null

    private var orderNo: String? = ""

    /**
     * 获取经停
     */
    internal fun getPlaneStop(flt_no: String?, dpt_date: String?) {
        showProDialog()
        // Null flight number or date are sent as empty strings rather than skipping the call.
        Retrofit.retrofit!!.planeStop(UserManager.getUserId(), dpt_date ?: "", flt_no ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<Any>() {
                override fun onSuccess(resBean: BaseResponse<Any>?) {
                    dismissProDialog()
                    if (resBean != null) {
                        // "10000" is the success code checked by every call in this screen; a
                        // success code with null data falls through to the error toast.
                        if ("10000" == resBean.ret_code && resBean.data != null) {
                            // The response can arrive after the screen is closed; showing a
                            // fragment on a finishing or destroyed activity would fail, so it is
                            // dropped.
                            if (isFinishing || isDestroyed) return

                            // The cast assumes data is already a PlaneStopResponse; any other type
                            // throws ClassCastException here.
                            PlaneStopFragment.newInstance((resBean.data as PlaneStopResponse).flight_stop_infos).show(supportFragmentManager, "")
                        } else {
                            ToastUtil.showLong(resBean.ret_msg)
                        }
                    } else {
                        ToastUtil.showShort("服务端异常，请稍后再试")
                    }
                }

                override fun onFailure(e: Throwable?) {
                    error(e)
                }
            })
    }

    /**
     * 退改规则，订单中已有规则数据时直接使用
     */
    private fun getPlaneRule(flightBean: SegmentListInfo?, pos: Int) {
        // When the order already carries rule text for this segment, it is parsed locally and the
        // network lookup is skipped; only an empty or null text triggers the request.
        val structureRuleText = bean?.segment_list?.get(pos)?.structure_rule_text
        if (TextUtils.isEmpty(structureRuleText)) {
            val request = PlaneRuleRequestBean()
            request.member_id = UserManager.getUserId()
            request.airline = flightBean?.airline
            request.cabin = flightBean?.cabin
            request.language_type = "CHS"
            request.dpt_time = flightBean?.dpt_time
            request.flight_no = flightBean?.flight_no
            request.dpt_airport = flightBean?.dpt_airport
            request.arr_airport = flightBean?.arr_airport
            request.source = flightBean?.source
            // A discount that is missing or not a number is sent as 0.0.
            request.discount = flightBean?.discount?.toDoubleOrNull() ?: 0.0
            request.search_type = "1"

            showProDialog()
            Retrofit.retrofit!!.planeRule(request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any>() {
                        override fun onSuccess(resBean: BaseResponse<Any>?) {
                            // The progress dialog opened above is not dismissed here; it stays up
                            // until the luggage call finishes and dismisses it, or until a failure
                            // reaches error(e).
                            if ("10000" == resBean?.ret_code) {
                                // Luggage is always looked up for segment 0 on this path, whatever
                                // pos was passed, so a cached luggage text on another segment is
                                // read from the first segment instead.
                                getLuggage(resBean.data as PlaneRuleResponse?, flightBean, 0)
                            } else {
                                ToastUtil.showLong(resBean?.ret_msg)
                            }
                        }

                        override fun onFailure(e: Throwable?) {
                            error(e)
                        }
                    })
        } else {
            // Parsing uses the same text checked above; a malformed JSON string throws from Gson
            // here and is not caught.
            val response = Gson().fromJson(bean?.segment_list?.get(pos)?.structure_rule_text, PlaneRuleResponse::class.java)
            getLuggage(response, flightBean, pos)
        }

    }

    /**
     * 行李额，订单中已有行李数据时直接使用
     */
    private fun getLuggage(ruleBean: PlaneRuleResponse?, flightBean: SegmentListInfo?, pos: Int) {
        // Same cache rule as the rule lookup: an empty stored luggage text means the server is
        // asked, otherwise the stored JSON is used.
        val structureLuggageText = bean?.segment_list?.get(pos)?.structure_luggage_text
        if (TextUtils.isEmpty(structureLuggageText)) {
            showProDialog()
            Retrofit.retrofit!!.planeLuggage(
                    UserManager.getUserId(),
                    flightBean?.airline ?: "",
                    flightBean?.cabin ?: "",
                    flightBean?.base_cabin ?: "",
                    "",
                    flightBean?.is_agreement ?: false)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<Any>() {
                        override fun onSuccess(resBean: BaseResponse<Any>?) {
                            dismissProDialog()
                            if ("10000" == resBean?.ret_code) {
                                // Both branches open the same screen with the keys "rule",
                                // "luggage" and "cabin"; the receiving screen reads these keys, so
                                // they must match on both paths.
                                val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
                                intent.putExtra("rule", ruleBean as Serializable?)
                                intent.putExtra("luggage", resBean.data as Serializable?)
                                intent.putExtra("cabin", flightBean?.optimization_list_label)
                                startActivity(intent)
                            } else {
                                ToastUtil.showLong(resBean?.ret_msg)
                            }
                        }

                        override fun onFailure(e: Throwable?) {
                            error(e)
                        }
                    })

        } else {
            val response = Gson().fromJson(bean?.segment_list?.get(pos)?.structure_luggage_text, PlaneLuggageResponse::class.java)
            val intent = Intent(mContext, PlaneRuleLuggageActivity::class.java)
            intent.putExtra("rule", ruleBean as Serializable?)
            intent.putExtra("luggage", response as Serializable?)
            intent.putExtra("cabin", flightBean?.optimization_list_label)
            startActivity(intent)
        }
    }

    /**
     * 值机选座
     */
    private fun doCheckIn() {
        showProDialog()
        Retrofit.retrofit!!.planeCheckInNew(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            if ("10000" == resBean.ret_code) {
                                // A failed cast or start is only logged, so the user sees no
                                // message when the check-in page cannot open.
                                try {
                                    val intent = Intent(mContext, CommonWebViewActivity::class.java)
                                    intent.putExtra("url", resBean.data as String?)
                                    intent.putExtra("title", "值机选座")
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    LogUtil.e("mxb", e.message)
                                }

                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * 取消订单
     */
    internal fun orderCancel() {
        showProDialog()
        Retrofit.retrofit!!.planeOrderCancel(UserManager.getUserId(), orderNo ?: "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            if ("10000" == resBean.ret_code) {
                                ToastUtil.showLong("取消成功")
                                // Other screens listening on the event bus refresh their order
                                // status on this string; the text must stay identical to what they
                                // match.
                                EventBus.getDefault().post("pay_success_refresh_status")
                                // The detail reload is started even though the activity finishes
                                // right after; its result may arrive after the screen is gone.
                                getOrderDetail()
                                // Flight search result screens are closed too, so going back after
                                // cancelling does not return to a stale search.
                                MainApplication.finishActivity(PlaneSingleListActivity::class.java, PlaneDoubleListActivity::class.java, PlaneLowPriceActivity::class.java)

                                finish()
                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * 送审
     */
    fun createExamineOrder() {
        showProDialog()
        Retrofit.retrofit!!.createExamineOrder(orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            if ("10000" == resBean.ret_code) {
                                ToastUtil.showLong("送审成功")
                                getOrderDetail()
                                // A different event string from the one posted on cancel;
                                // listeners tell the two cases apart by the exact text.
                                EventBus.getDefault().post("plane_order_status_refresh")
                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    companion object {

        /**
         * Opens the invoice screen for this one air ticket order; an order number that is null
         * becomes an empty entry in the id list but stays null in the hint info.
         */
        private fun showBtnClick(activity: PlaneOrderDetailActivity, view: View) {
            val bean = TravelerListParameter()
            bean.order_type = "1"
            bean.order_id_list = arrayListOf(activity.bean?.air_ticket_order_info?.order_no
                    ?: "")

            val beans = arrayListOf<InvoiceHintOrderInfo>()
            InvoiceHintOrderInfo().let {
                it.order_no = activity.bean?.air_ticket_order_info?.order_no
                it.apply_no = activity.bean?.air_ticket_order_info?.apply_id
                beans.add(it)
            }

            // 180 is the request code the result handler must match to recognise this screen's
            // result.
            activity.startActivityForResult(
                Intent(activity, OperationInvoiceNewActivity::class.java)
                    .putExtra("invoice_order_select_people", bean)
                    .putExtra("invoice_order_message", beans),
                180)
        }
    }
}
