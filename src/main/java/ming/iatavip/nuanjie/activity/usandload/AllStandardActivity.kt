/*
 * Loads the current user's travel standards once when the screen opens and shows them in three
 * sections: flight cards, a train list and a hotel list. initView attaches empty adapters to both
 * lists before calling getData, so that initData only has to swap in new rows. getData runs the
 * request on the IO scheduler, handles the result on the main thread and branches on the return
 * code. initData then sets each section's visibility on its own, falling back to an empty-state
 * text view. The changeTypeToShow overloads and changeToShow turn numeric codes into Chinese
 * labels by replacing substrings.
 */
package ming.iatavip.nuanjie.activity.usandload

import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.jaeger.library.StatusBarUtil

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import kotlinx.android.synthetic.main.activity_all_standard.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.adapter.HotelStandardListAdapter
import ming.iatavip.nuanjie.adapter.TrainStandardAdapter
import ming.iatavip.nuanjie.adapter.TrainStandardItem
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.bean.respone.TravelStandardResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.ToastUtil

class AllStandardActivity : BaseActivity() {

    /**
     * Both adapters are created once in initView; later updates only replace their data through
     * setNewData.
     */
    private var trainAdapter: TrainStandardAdapter? = null
    private var hotelAdapter: HotelStandardListAdapter? = null

    override fun getContentResId(): Int {
        return R.layout.activity_all_standard
    }

    override fun initToolBar() {
        mCommonToolbar.setCenterTitle("差旅标准")
        mCommonToolbar.setTitleColor(ContextCompat.getColor(this, R.color.color_333333))
        mCommonToolbar.setLeftImageView(R.mipmap.left_arr_black)
        mCommonToolbar.setBgColor(ContextCompat.getColor(this, R.color.white))
        StatusBarUtil.setTransparent(this)
        StatusBarUtil.setLightMode(this)
    }

    override fun initView() {
        
        trainAdapter = TrainStandardAdapter(arrayListOf())
        train_rv.layoutManager = LinearLayoutManager(this)
        train_rv.adapter = trainAdapter

        hotelAdapter = HotelStandardListAdapter(arrayListOf())
        hotel_rv.layoutManager = LinearLayoutManager(this)
        hotel_rv.adapter = hotelAdapter

        // Called last because initData fills the adapters created just above; with the safe calls,
        // a missing adapter would leave its list empty without any error.
        getData()
    }

    private fun getData() {
        showProDialog()
        // The !! throws if getRetrofit returns null, and it does so before any subscription, so
        // the progress dialog shown above stays open. Observing on the main thread lets initData
        // touch views directly.
        Retrofit.getRetrofit()!!.getAllStandard(UserManager.getUserId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseResponseObserver<TravelStandardResponse>() {
                    override fun onSuccess(resBean: BaseResponse<TravelStandardResponse>?) {
                        dismissProDialog()
                        if (resBean != null) {
                            // "10000" counts as success, "99012" sends the user to login(), and
                            // any other code shows the server's ret_msg as a long toast.
                            if ("10000" == resBean.ret_code) {
                                initData(resBean.data as TravelStandardResponse?)
                            } else if ("99012" == resBean.ret_code) {
                                login()
                            } else {
                                ToastUtil.showLong(resBean.ret_msg)
                            }
                        } else {
                            ToastUtil.showShort("服务端异常，请稍后再试")
                        }
                    }

                    override fun onFailure(e: Throwable) {
                        error(e)
                    }

                })
    }

    /**
     * Every section is checked in the same order: open status false shows "not enabled", set
     * status false shows "not set", and otherwise the content is shown. When bean is null, bean?.x
     * == false is false, so both status branches are skipped and the final else shows the empty
     * view without setting its text.
     */
    private fun initData(bean: TravelStandardResponse?) {
        if (bean?.air_standard_open_status == false) {
            flight_main_layout.visibility = View.GONE
            domestic_flight_empty_tv.visibility = View.VISIBLE
            domestic_flight_empty_tv.text = "该业务差旅标准未启用"
        } else if (bean?.air_standard_set_status == false) {
            flight_main_layout.visibility = View.GONE
            domestic_flight_empty_tv.visibility = View.VISIBLE
            domestic_flight_empty_tv.text = "该业务未设置差旅标准"
        } else if (bean?.air_standards != null) {
            // The flight block is shown only when at least one card has a value
            var hasStandard = false

            // Text containing "未" is shown as it is. Otherwise the codes 11, 12 and 13 are
            // replaced with cabin names, so "11,12" becomes "经济舱,公务舱". A null cabin gives "" and
            // hides the card.
            val cabin: String = if (bean.air_standards?.getCabin()?.contains("未") == true) {
                bean.air_standards?.getCabin() ?: ""
            } else {
                bean.air_standards?.getCabin()?.replace("11", "经济舱")?.replace("12", "公务舱")?.replace("13", "头等舱") ?: ""
            }
            if (cabin.isNotEmpty()) {
                cabin_card.visibility = View.VISIBLE
                cabin_value_tv.text = cabin
                cabin_control_tv.text = changeTypeToShow(bean.air_standards?.cabin_control_type ?: "")
                hasStandard = true
            } else {
                cabin_card.visibility = View.GONE
            }

            // Because the suffix is always appended, a null or empty discount becomes exactly "折".
            // That is why the check below also compares against "折". For example, "8.5" is shown
            // as "8.5折".
            val discount: String = if (bean.air_standards?.discount?.contains("未") == true) {
                bean.air_standards?.discount ?: ""
            } else {
                "${bean.air_standards?.discount ?: ""}折"
            }
            if (discount.isNotEmpty() && discount != "折") {
                discount_card.visibility = View.VISIBLE
                discount_value_tv.text = discount
                discount_control_tv.text = changeTypeToShow(bean.air_standards?.discount_control_type ?: "")
                hasStandard = true
            } else {
                discount_card.visibility = View.GONE
            }

            // The price works the same way with "元": a null price becomes "元" and hides the card,
            // while "800" is shown as "800元".
            val price: String = if (bean.air_standards?.price?.contains("未") == true) {
                bean.air_standards?.price ?: ""
            } else {
                "${bean.air_standards?.price ?: ""}元"
            }
            if (price.isNotEmpty() && price != "元") {
                price_card.visibility = View.VISIBLE
                price_value_tv.text = price
                price_control_tv.text = changeTypeToShow(bean.air_standards?.price_control_type ?: "")
                hasStandard = true
            } else {
                price_card.visibility = View.GONE
            }

            // Mileage gets no suffix and is shown only when it is non-null and non-empty.
            if (bean.air_standards?.mileage.isNullOrEmpty()) {
                mileage_card.visibility = View.GONE
            } else {
                mileage_card.visibility = View.VISIBLE
                mileage_value_tv.text = bean.air_standards?.mileage ?: ""
                mileage_control_tv.text = changeTypeToShow(bean.air_standards?.mileage_control ?: "")
                hasStandard = true
            }

            // When every card is hidden, the empty view is shown, but its text is not set here, so
            // it keeps its current text.
            if (hasStandard) {
                flight_main_layout.visibility = View.VISIBLE
                domestic_flight_empty_tv.visibility = View.GONE
            } else {
                flight_main_layout.visibility = View.GONE
                domestic_flight_empty_tv.visibility = View.VISIBLE
            }
        } else {
            flight_main_layout.visibility = View.GONE
            domestic_flight_empty_tv.visibility = View.VISIBLE
        }

        if (bean?.train_standard_open_status == false) {
            train_rv.visibility = View.GONE
            train_empty_tv.visibility = View.VISIBLE
            train_empty_tv.text = "该业务差旅标准未启用"
        } else if (bean?.train_standard_set_status == false) {
            train_rv.visibility = View.GONE
            train_empty_tv.visibility = View.VISIBLE
            train_empty_tv.text = "该业务未设置差旅标准"
        } else if (bean?.train_standards != null) {
            val arr = arrayListOf<TrainStandardItem>()
            // Empty if-branches mean a missing or empty class simply adds no row. Rows keep the
            // order normal train, motor train, high-speed.
            if (bean.train_standards?.normal_train.isNullOrEmpty()){

            }else{
                // changeToShow turns seat codes into names, and changeTypeToShow is resolved to
                // whichever overload matches the declared type of the control field.
                arr.add(TrainStandardItem("普通车：", changeToShow(bean.train_standards?.normal_train ?: ""), changeTypeToShow(bean.train_standards?.normal_control_type)))
            }

            if (bean.train_standards?.motor_train.isNullOrEmpty()){

            } else {
                arr.add(TrainStandardItem("动车：", changeToShow(bean.train_standards?.motor_train ?: ""), changeTypeToShow(bean.train_standards?.motor_control_type)))
            }

            if (bean.train_standards?.high_train.isNullOrEmpty()){

            } else {
                arr.add(TrainStandardItem("高铁/城际：", changeToShow(bean.train_standards?.high_train ?: ""), changeTypeToShow(bean.train_standards?.high_control_type)))
            }

            if (arr.isNotEmpty()) {
                trainAdapter?.setNewData(arr)
                train_rv.visibility = View.VISIBLE
                train_empty_tv.visibility = View.GONE
            } else {
                train_rv.visibility = View.GONE
                train_empty_tv.visibility = View.VISIBLE
            }
        } else {
            train_rv.visibility = View.GONE
            train_empty_tv.visibility = View.VISIBLE
        }

        if (bean?.hotel_standard_open_status == false ) {
            hotel_rv.visibility = View.GONE
            hotel_empty_tv.visibility = View.VISIBLE
            hotel_empty_tv.text = "该业务差旅标准未启用"
        } else if (bean?.hotel_standard_set_status == false) {
            hotel_rv.visibility = View.GONE
            hotel_empty_tv.visibility = View.VISIBLE
            hotel_empty_tv.text = "该业务未设置差旅标准"
        } else if (bean?.hotel_standards?.hotel_standard_list.isNullOrEmpty()) {
            hotel_rv.visibility = View.GONE
            hotel_empty_tv.visibility = View.VISIBLE
        } else {
            hotelAdapter?.setNewData(bean?.hotel_standards?.hotel_standard_list ?: arrayListOf())
            hotel_rv.visibility = View.VISIBLE
            hotel_empty_tv.visibility = View.GONE
        }
    }

    /**
     * Each digit 1, 2 or 3 is replaced wherever it appears, so "1" gives "不限制" and "2" gives
     * "不允许预订". The inserted labels contain no digits, so later replace calls never change earlier
     * output.
     */
    private fun changeTypeToShow(type: String?): String {
        return if (type != null) {
            type.replace("1", "不限制").replace("2", "不允许预订").replace("3", "只做提醒")
        } else {
            ""
        }
    }

    /**
     * Both 0 and 1 map to "不限制". Any other positive value, such as 4, gives "限制", and null or a
     * negative value gives "".
     */
    private fun changeTypeToShow(type: Int?): String {
        return if (type == 0 || type == 1) {
            "不限制"
        } else if (type == 2) {
            "不允许预订"
        } else if (type == 3) {
            "只做提醒"
        } else if ((type ?: 0) > 0) {
            "限制"
        } else {
            ""
        }
    }

    /**
     * Each listed code is replaced wherever it appears in the string, so "72,91" becomes "一等座,硬座".
     * Codes that are not in the list stay as digits.
     */
    private fun changeToShow(train: String): String {
        return train.replace("74", "商务座").replace("73", "特等座").replace("72", "一等座").replace("75", "优选一等座").replace("71", "二等座")
                .replace("93", "软卧").replace("92", "硬卧").replace("91", "硬座").replace("94", "高级软卧")
                .replace("95", "软座").replace("96", "动卧").replace("97", "无座").replace("98", "其他")
                .replace("99", "高级软包上").replace("100", "高级软包下")
                .replace("101", "一等软座").replace("102", "二等软座").replace("103", "一人软包").replace("104", "高级动卧")
                .replace("105", "一等卧").replace("106", "二等卧").replace("201", "包厢硬卧")
    }
}
