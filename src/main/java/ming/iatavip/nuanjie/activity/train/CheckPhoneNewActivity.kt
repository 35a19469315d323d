/*
 * Shows the passengers whose phone numbers must be verified for train booking, keeps their
 * verification status current and decides how the screen is left. The passenger list arrives in
 * the intent, is shown through the adapter and is sent to addOrUpdateCommonPassenger either once a
 * minute by a 25-minute countdown or when a refresh button is tapped. Each successful reply is
 * merged back into the adapter rows by id_no, after which checkedStatus swaps the buttons once
 * every row is fully verified. Leaving through either back button returns RESULT_OK only when no
 * row still has an unverified phone; otherwise a dialog lets the user leave without a result.
 */
package ming.iatavip.nuanjie.activity.train

import android.app.Activity
import android.graphics.Color
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.CharacterStyle
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.CheckPhoneNewAdapter
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerInfo
import ming.iatavip.nuanjie.bean.bind12306.AddOrUpdatePassengerResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil
import ming.iatavip.nuanjie.widget.MaxRecyclerView
import ming.iatavip.nuanjie.widget.MyLinearLayoutManager

/**
 * 手机核验新的
 */
class CheckPhoneNewActivity : BaseActivity() {

    private var checkPhoneAdapter: CheckPhoneNewAdapter? = null
    private var timer: CountDownTimer? = null
    /**
     * Remaining validity text shown in the description; it starts at the full 25 minutes and is
     * replaced on each tick by formatTimeS output such as "24:59".
     */
    private var mEffectiveTime: String = "25分钟"
    var mData: ArrayList<AddOrUpdatePassengerInfo>? = arrayListOf()
    /**
     * Copy of mData that the two refresh buttons send; it is rebuilt from mData before each press.
     */
    private var mDataTwo: ArrayList<AddOrUpdatePassengerInfo>? = arrayListOf()

    /**
     * Chooses the last request argument in isCheckedPhone: "" while true and "1" after. It turns
     * false on the first reply with code "10000" or on the first refresh button press.
     */
    private var mIsFirst: Boolean = true
    override fun getContentResId(): Int {
        return R.layout.activity_check_phone
    }

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("手机号验证")
        StatusBarUtil.setColor(mContext as Activity, ContextCompat.getColor(this, R.color.color_208cff), 0)
    }

    override fun initView() {
        initDescTitle()
        if (intent.hasExtra("mdata")) {
            mData = intent.getParcelableArrayListExtra("mdata")
        }
        // Copies the intent list so mDataTwo starts with the same passengers; if the extra is
        // absent, both lists stay empty.
        mData?.let { mDataTwo?.addAll(it) }
        initCheckPhoneList()
        // 1500 * 1000 ms is 1500 s, the 25 minutes of mEffectiveTime, ticking once a second; when
        // it runs out the screen closes.
        timer = object : CountDownTimer(1500 * 1000L, 1000) {
            override fun onFinish() {
                finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                this@CheckPhoneNewActivity.mEffectiveTime = formatTimeS(millisUntilFinished / 1000)
                initDescTitle()
                // Seconds within the current minute, e.g. 1499 s left gives 59; it drops to 0 once
                // each minute, which triggers the automatic refresh below.
                var hou = millisUntilFinished / 1000 % 60
                findViewById<TextView>(R.id.tv_time).text = hou.toString() + ""
                // 每整分钟自动刷新一次核验状态
                if(hou.toInt() == 0){
                    if ((mData?.size ?: 0) > 0) {
                        isCheckedPhone(mData,mIsFirst)
                    }
                }
            }
        }.apply {
            start()
        }
        findViewById<TextView>(R.id.tv_black).setOnClickListener {
            // Rows whose phone_check_status is not "1" are collected as names joined by commas;
            // the trailing comma is cut before the names go into the dialog message.
            val data = checkPhoneAdapter!!.data as ArrayList<AddOrUpdatePassengerInfo>
            var sb = StringBuilder()
            var totolCount =0
            for(i in data.indices){
                if("1" != data[i].phone_check_status){
                    totolCount++
                    sb.append(data[i].passenger_name)
                    sb.append(",")
                }
            }
            // If any passenger is unverified, confirming the dialog finishes without setting a
            // result and cancelling keeps the screen open. With none left, RESULT_OK tells the
            // caller that all phones are verified.
            if(totolCount > 0){
                val commonEditDialogFragment = CommonDialogFragment.Builder()
                    .message("您的乘车人${sb.substring(0,sb.toString().length-1)}手机号还未完成核验,若现在返回继续预订则需要在预订页中,将该出行人去掉才能继续购票")
                    .setPositiveButton("确定"){
                        finish()
                    }
                    .setNegativeButton("取消") {

                    }.build()
                commonEditDialogFragment.show(supportFragmentManager,"")
            }else{
                setResult(Activity.RESULT_OK)
                finish()
            }

        }
        // Same check and exit path as tv_black; this is the button made visible once every row is
        // verified.
        findViewById<TextView>(R.id.tv_blacktwo).setOnClickListener {
            val data = checkPhoneAdapter!!.data as ArrayList<AddOrUpdatePassengerInfo>
            var sb = StringBuilder()
            var totolCount =0
            for(i in data.indices){
                if("1" != data[i].phone_check_status){
                    totolCount++
                    sb.append(data[i].passenger_name)
                    sb.append(",")
                }
            }
            if(totolCount > 0){
                val commonEditDialogFragment = CommonDialogFragment.Builder()
                    .message("您的乘车人${sb.substring(0,sb.toString().length-1)}手机号还未完成核验,若现在返回继续预订则需要在预订页中,将该出行人去掉才能继续购票")
                    .setPositiveButton("确定"){
                        finish()
                    }
                    .setNegativeButton("取消") {

                    }.build()
                commonEditDialogFragment.show(supportFragmentManager,"")
            }else{
                setResult(Activity.RESULT_OK)
                finish()
            }

        }
        // Manual refresh that resends the current list with the non-first flag; it does nothing
        // when the list is empty.
        findViewById<TextView>(R.id.tv_continue).setOnClickListener {
            if ((mData?.size ?: 0) > 0) {
                mDataTwo?.clear()
                mDataTwo?.addAll(mData ?: arrayListOf())
                mIsFirst = false
                isCheckedPhone(mDataTwo, false)
            }
        }
        // Behaves exactly like tv_continue.
        findViewById<TextView>(R.id.tv_reshstatus).setOnClickListener {
            if ((mData?.size ?: 0) > 0) {
                mDataTwo?.clear()
                mDataTwo?.addAll(mData ?: arrayListOf())
                mIsFirst = false
                isCheckedPhone(mDataTwo, false)
            }
        }
    }
    companion object {

        /**
         * 格式化剩余时间（mm:ss，超过一小时为 hh:mm:ss）
         */
        fun formatTimeS(seconds: Long): String {
            // Hours are added only above 3600 s. For example, 3725 s gives "01:", then minutes 2
            // and seconds 5, so "01:02:05", while 1499 s gives "24:59".
            val time = StringBuffer()
            var temp = seconds.toInt()
            if (seconds > 60 * 60) {
                temp = (seconds / 3600).toInt()
                time.append((if (temp < 10) "0$temp" else temp.toString() + "") + ":")
            }
            temp = (seconds % 3600 / 60).toInt()
            changeSeconds(seconds, temp, time)
            return time.toString()
        }

        /**
         * Appends the minutes with a colon and then the seconds left over within the minute, each
         * padded to two digits.
         */
        private fun changeSeconds(seconds: Long, temp: Int, time: StringBuffer) {
            var temp = temp
            time.append((if (temp < 10) "0$temp" else temp.toString() + "") + ":")
            temp = (seconds % 3600 % 60).toInt()
            time.append(if (temp < 10) "0$temp" else temp.toString() + "")
        }
    }
    override fun onDestroy() {
        // The timer keeps running while the screen is only in the background and is cancelled
        // when the screen is destroyed.
        timer?.cancel()
        super.onDestroy()
    }

    /**
     * Sends the passengers together with the user id, the stored 12306 account (empty when none is
     * saved) and the fixed type "2". The network call runs on the io scheduler and the reply is
     * handled on the main thread, where the progress dialog is closed on both outcomes.
     */
    private fun isCheckedPhone(mData: ArrayList<AddOrUpdatePassengerInfo>?,isFirst: Boolean) {
        showProDialog()
        Retrofit.getRetrofit()!!.addOrUpdateCommonPassenger(
            UserManager.getUserId(), kv.decodeString("account_12306", "") ?: "", "2",
            mData ?: arrayListOf(), if (isFirst) "" else "1"
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver<AddOrUpdatePassengerResponse>() {
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                }

                override fun onSuccess(resBean: BaseResponse<AddOrUpdatePassengerResponse>?) {
                    dismissProDialog()
                    // Only code "10000" counts as success; any other code shows ret_msg as a toast
                    // and leaves mIsFirst unchanged. A failure is silent apart from closing the
                    // dialog.
                    if ("10000" == resBean?.ret_code) {
                        if ((resBean.data as AddOrUpdatePassengerResponse?)?.passenger_list != null &&
                            (resBean.data as AddOrUpdatePassengerResponse?)?.passenger_list!!.size > 0
                        ) {
                            val passengerList= (resBean.data as AddOrUpdatePassengerResponse?)?.passenger_list
                            checkPhoneAdapter?.data?.let {
                                for (i in 0 until it.size){
                                    if(passengerList != null){
                                        for(j in 0 until passengerList.size){
                                            // Rows are matched by id_no. Both statuses are
                                            // overwritten, but phone_code is replaced only when
                                            // the reply carries a non-empty one, so an existing
                                            // code is not cleared.
                                            if(it.get(i).id_no == passengerList.get(j).id_no){
                                                it[i].check_status = passengerList!!.get(j).check_status
                                                it[i].phone_check_status = passengerList!!.get(j).phone_check_status
                                                val phone_code: String? = passengerList!!.get(j).phone_code
                                                if(phone_code != null && phone_code!!.length > 0){
                                                    it[i].phone_code = passengerList!!.get(j).phone_code
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Redraws the list and re-evaluates whether all rows are verified;
                            // this is skipped when the reply's passenger_list is null or empty.
                            checkPhoneAdapter?.notifyDataSetChanged()
                            checkedStatus()
                        }
                        mIsFirst = false
                    } else {
                        ToastUtil.showShort(resBean?.ret_msg)
                    }
                }

            })
    }


    private fun initCheckPhoneList() {
        // The adapter is built on mData, and nested scrolling is turned off for the list.
        checkPhoneAdapter = CheckPhoneNewAdapter(mData)
        findViewById<MaxRecyclerView>(R.id.rv_checkphone).layoutManager = MyLinearLayoutManager(this)
        findViewById<MaxRecyclerView>(R.id.rv_checkphone).isNestedScrollingEnabled = false
        findViewById<MaxRecyclerView>(R.id.rv_checkphone).adapter = checkPhoneAdapter
    }

     /**
      * A row counts only when both check_status and phone_check_status are "1". When every row
      * counts, which also holds for an empty list, the refresh buttons are hidden and tv_blacktwo
      * is shown; nothing here switches them back.
      */
     fun checkedStatus() {
        var checkStatusSuccessCount = 0
        val data = checkPhoneAdapter!!.data as ArrayList<AddOrUpdatePassengerInfo>
        for(i in data.indices){
            if("1" == data[i].check_status && "1" == data[i].phone_check_status){
                checkStatusSuccessCount++
            }
        }
        if(checkStatusSuccessCount == data.size){
            findViewById<TextView>(R.id.tv_reshstatus).visibility = View.GONE
            findViewById<TextView>(R.id.tv_continue).visibility = View.GONE
            findViewById<TextView>(R.id.tv_blacktwo).visibility = View.VISIBLE
        }
    }

    /**
     * 设置动态标题
     */

    private fun initDescTitle() {
        // The prefix before the value is nine characters, so the span [9, length + 10) covers the
        // space and the time text; for "24:59" it is [9, 15). Both spans enlarge this text to 60
        // px and colour it orange.
        val builder = SpannableString("您可在核验码有效期 ${mEffectiveTime} 之内刷新核验状态，查看核验结果。若出行人长时间没有完成核验，您也可以通过其他方式提醒出行人完成核验。")
        val span = ForegroundColorSpan(Color.parseColor("#EF9133"))
        builder.setSpan(
            CharacterStyle.wrap(AbsoluteSizeSpan(60)),
            9,
            mEffectiveTime.length + 10,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        builder.setSpan(CharacterStyle.wrap(span), 9, mEffectiveTime.length + 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.tv_desctitle).text = builder
    }


}
