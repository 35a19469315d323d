package ming.iatavip.nuanjie.activity.plane

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jaychang.st.SimpleText
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.BindEventBus
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.NewPDFActivity
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.hotel.VerifyChangingFeeResponse
import ming.iatavip.nuanjie.bean.plan.AndBaggageMessageResponse
import ming.iatavip.nuanjie.bean.respone.FlightSearchResponse
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.fragment.plane.PlaneRefundAndBaggageFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.ToastUtil

@BindEventBus
class PlaneOrderDetailActivity: BaseActivity() {

    private var orderNo: String = ""

    companion object

    private fun getEleVoucher(ticket_id: String) {
        showProDialog()
        // orderNo is non-null, so the elvis fallback never applies; an empty orderNo is sent as
        // is.
        Retrofit.getRetrofit()!!.getEleVoucher(orderNo ?: "", ticket_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        // A null response gets a generic server error; a non-success code shows
                        // the server's own message.
                        if (resBean != null) {
                            if ("10000" == resBean.ret_code) {
                                // The cast of data to String throws when the server returns a
                                // non-string payload; the catch turns that into a dialog with the
                                // server's message instead of a crash.
                                try {
                                    val intent = Intent(mContext, NewPDFActivity::class.java)
                                    intent.putExtra("pdf_title", "电子预订单")
                                    intent.putExtra("pdf_url", resBean.data as String)
                                    startActivity(intent)
                                } catch (e: Exception) {
                                    var fragment = CommonDialogFragment.Builder()
                                            .header("温馨提示")                                        .message(resBean.ret_msg)
                                        .setPositiveButton("知道了") { }
                                        .build()
                                        fragment.show(supportFragmentManager, "")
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

    private fun verifyChangingFee() {
        showProDialog()
        Retrofit.getRetrofit()!!.verifyChangingFee(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            // Both fees must match to skip the price-change prompt; two nulls
                            // (data missing or not a VerifyChangingFeeResponse) also count as
                            // equal and fall through to the zero check.
                            if ((resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee == (resBean.data as VerifyChangingFeeResponse?)?.rule_change_fee) {
                                // A null fee is not equal to 0, so a missing fee goes to payment
                                // rather than the free-change confirmation.
                                if ((resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee == 0) {
                                    confirmChanging0()
                                } else {
                                    goPayActivity()
                                }
                            } else {
                                // The airline fee changed: show the old and new price and let the user confirm
                                findViewById<TextView>(R.id.price_tv)?.text = (resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee.toString()
                                // The price prompt is an in-layout view, not a dialog; it stays
                                // visible until cancel is tapped, and confirm opens payment
                                // without hiding it.
                                findViewById<ConstraintLayout>(R.id.verify_dialog)?.visibility = View.VISIBLE
                                findViewById<TextView>(R.id.change_tv)?.text = SimpleText.from("由于航司价格变动，您本次的改签差价发生变化原价:¥${(resBean.data as VerifyChangingFeeResponse?)?.rule_change_fee}，现价:¥${(resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee}，请选择继续按照现价改签或取消改签。若有疑问请联系客服:" + Global.Common.SERVICE_TEL_PHONE)
                                        .all("¥${(resBean.data as VerifyChangingFeeResponse?)?.rule_change_fee}")
                                        .textColor(R.color.color_ef6e33)
                                        .all("¥${(resBean.data as VerifyChangingFeeResponse?)?.ibe_change_fee}")
                                        .textColor(R.color.color_ef6e33)
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.btc)
                                        .onClick(findViewById<TextView>(R.id.change_tv)) { text, span, tag ->
                                            AppUtil.callPhone(mContext,Global.Common.SERVICE_TEL_PHONE)
                                        }
                                // Listeners are set again on every verification, replacing the
                                // earlier ones rather than stacking them.
                                findViewById<TextView>(R.id.cancel_tv)?.setOnClickListener {
                                    findViewById<ConstraintLayout>(R.id.verify_dialog)?.visibility = View.GONE
                                }
                                findViewById<TextView>(R.id.confirm_tv)?.setOnClickListener {
                                    goPayActivity()
                                }
                            }
                        } else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    /**
     * Used when the verified change fee is 0, so no payment is needed; on success the order is
     * reloaded to show the new state.
     */
    fun confirmChanging0() {
        showProDialog()
        Retrofit.getRetrofit()!!.confirmChanging0(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        // Any non-success code shows a generic server error instead of ret_msg.
                        if ("10000" == resBean?.ret_code) {
                            getOrderDetail()
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    private fun govTicket() {
        showProDialog()
        val retrofit = Retrofit.getRetrofit()!!
        retrofit.govTicket(UserManager.getUserId(), orderNo ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            // The order is reloaded before the notice is shown, so the page
                            // reflects the submitted request behind the dialog.
                            getOrderDetail()

                            val builder = CommonDialogFragment.Builder()
                                    .simpleTextMessage(
                                SimpleText.from("您的政采票出票申请已提交"
                                        +"稍后客服人员将会与您联系，完成出票"+"如有疑问请联系客服："+ Global.Common.SERVICE_TEL_PHONE)
                                        .all(Global.Common.SERVICE_TEL_PHONE)
                                        .textColor(R.color.btc))
                                    .setTextOnclick {
                                        AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE)
                                    }
                                    .setPositiveButton(getString(R.string.i_know)) { }
                                    .build()

                            builder.show(supportFragmentManager, "")
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    private fun searchFlight(flight_no: String?, srch_date: String?, d_code: String?, a_code: String?) {
        try {
            showProDialog()
            // substring(0, 10) keeps the leading date part, e.g. "2020-01-02 08:30" becomes
            // "2020-01-02"; a non-null date shorter than 10 characters throws, and the surrounding
            // catch only covers building the request.
            Retrofit.getRetrofit()!!.doFlightSearch(flight_no
                    ?: "", srch_date?.substring(0, 10) ?: "", d_code ?: "", a_code ?: "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : BaseResponseObserver<FlightSearchResponse>() {
                        override fun onSuccess(resBean: BaseResponse<FlightSearchResponse>?) {
                            dismissProDialog()
                            if ("10000" == resBean?.ret_code) {
                                // A successful response with no flight list is treated as "no
                                // details" rather than an error.
                                if (resBean.data == null || resBean.data.flst == null) {
                                    ToastUtil.showLong("暂无详情信息")
                                    return
                                }
                                // Only the first flight of the result is opened; an empty list
                                // shows nothing.
                                if (resBean.data.flst != null && resBean.data.flst.size > 0) {
                                    val intent = Intent(mContext, PlaneDetailActivity::class.java)
                                    intent.putExtra("data", resBean.data.flst[0])
                                    startActivity(intent)
                                }
                            } else {
                                ToastUtil.showShort(resBean?.ret_msg)
                            }
                        }

                        // Search failures only close the progress dialog; no message is shown,
                        // unlike calls that route through error().
                        override fun onFailure(e: Throwable?) {
                            dismissProDialog()
                        }
                    })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * seg and type are not sent with the request.
     */
    private fun getFlightAge(flight_no: String?, dep_date: String?, d_code: String?, a_code: String?, seg: Int, type: String) {
        // No progress dialog is shown for this call, so it never calls dismissProDialog.
        Retrofit.getRetrofit()!!.getFlightAge(flight_no
                ?: "", dep_date?.substring(0, 10) ?: "", d_code ?: "", a_code
                ?: "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    // Success carries nothing to show; only a non-success code surfaces the server
                    // message.
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        if ("10000" != resBean?.ret_code) {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    override fun onFailure(e: Throwable?) {
                        error(e)
                    }
                })
    }

    private fun optimization(s: String?) {
        showProDialog()
        // The third argument is always sent empty; s falls back to an empty string when null.
        Retrofit.getRetrofit()!!.refundAndBaggageMessage(s ?: "", UserManager.getUserId(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<Any>() {
                    override fun onSuccess(resBean: BaseResponse<Any>?) {
                        dismissProDialog()
                        if ("10000" == resBean?.ret_code) {
                            // The unchecked cast throws if data is null or another type, so a
                            // success code without this payload crashes here.
                            PlaneRefundAndBaggageFragment.newInstance((resBean.data as AndBaggageMessageResponse)).show(supportFragmentManager, "")
                        }else {
                            ToastUtil.showShort(resBean?.ret_msg)
                        }
                    }

                    // Failure only closes the progress dialog without telling the user.
                    override fun onFailure(e: Throwable?) {
                        dismissProDialog()
                    }
                })
    }
}
