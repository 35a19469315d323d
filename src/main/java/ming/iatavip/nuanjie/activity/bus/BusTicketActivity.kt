/*
 * Collects a bus ticket request. Cities and the date are picked in other screens launched for a
 * result, while passenger count and phone are typed in. onActivityResult uses the request code to
 * choose which field and view to fill. Submit blocks until every field is filled, then the
 * presenter made in initView sends the request and calls back showSucceedData.
 */
package ming.iatavip.nuanjie.activity.bus

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.core.content.ContextCompat

import com.jaychang.st.SimpleText

import kotlinx.android.synthetic.main.activity_bus_ticket_layout.*

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.activity.common.calendar_single.DateSelectSingleActivity
import ming.iatavip.nuanjie.activity.hotel.selectcity.HotelSelectCityActivity
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.config.Global
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.manager.UserManager
import ming.iatavip.nuanjie.utils.AppUtil
import ming.iatavip.nuanjie.utils.extractChinese
import ming.iatavip.nuanjie.utils.ToastUtil

class BusTicketActivity : BaseMvpActivity<BusTicketContract.View, BusTicketPresenter>(), BusTicketContract.View {
    /**
     * Request codes that onActivityResult matches to fields; they must stay distinct so each
     * result fills its own field.
     */
    companion object {
        const val StartCityCode = 100
        const val DestinationCityCode = 101
        const val StartDate = 102

    }

    /**
     * Hotel car choice, flipped by need_hotel_car and sent as is_need_car.
     */
    private var isSelect = false
    /**
     * Raw picker results; empty means not yet chosen, which the submit checks rely on.
     */
    private var startCity = ""
    private var destinationCity = ""
    /**
     * Holds the chosen date and is also handed back to the date picker as its preselection.
     */
    private var departDate = ""
    private var mPresenter: BusTicketPresenter? = null

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        setToolBar()

    }

    override fun initView() {
        mPresenter = BusTicketPresenter()
        mPresenter?.attachView(this)
        back.setOnClickListener {
            finish()
        }
        select_start_city.setOnClickListener {
            // Both city pickers open the same screen; only the title extra and the request code
            // differ.
            startActivityForResult(Intent(this, HotelSelectCityActivity::class.java).putExtra("select_city_title", "选择出发地"), StartCityCode)
        }
        select_end_city.setOnClickListener {
            startActivityForResult(Intent(this, HotelSelectCityActivity::class.java).putExtra("select_city_title", "选择目的地"), DestinationCityCode)
        }

        time.setOnClickListener {
            val intent = Intent(mContext, DateSelectSingleActivity::class.java)
            intent.putExtra("selectDate", departDate)
            // The current date goes along with 90 under selectDayNumber; on first open the date is
            // empty.
            intent.putExtra("selectDayNumber", 90)
            startActivityForResult(intent, StartDate)
        }
        need_hotel_car.setOnClickListener {
            // Each tap flips isSelect and swaps the start drawable to the matching checked or
            // unchecked icon.
            if (isSelect) {
                isSelect = false
                need_hotel_car.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_false_round),
                        null, null, null)
            } else {
                isSelect = true
                need_hotel_car.setCompoundDrawablesRelativeWithIntrinsicBounds(ContextCompat.getDrawable(mContext, R.mipmap.check_true_round),
                        null, null, null)
            }
        }
        // The checks read the stored raw city strings, but the request sends the displayed texts,
        // the date text and the current user id.
        submit.setOnClickListener {
            // Checks run in order and only the first empty field is reported; if all pass, the
            // when falls through to the request.
            when {
                startCity.isEmpty() -> {
                    ToastUtil.showShort("请选择出发地")
                    return@setOnClickListener
                }
                destinationCity.isEmpty() -> {
                    ToastUtil.showShort("请选择目的地")
                    return@setOnClickListener
                }
                departDate.isEmpty() -> {
                    ToastUtil.showShort("请选择出发日期")
                    return@setOnClickListener
                }
                people_number.text.toString().isEmpty() -> {
                    ToastUtil.showShort("请输入乘车人数")
                    return@setOnClickListener
                }
                phone.text.toString().isEmpty() -> {
                    ToastUtil.showShort("请输入手机号码")
                    return@setOnClickListener
                }
            }
            //申请汽车票

            mPresenter?.applyBusTicket(select_start_city.text.toString(), select_end_city.text.toString(), time.text.toString(), people_number.text.toString(),
                    phone.text.toString(), UserManager.getUserId(), isSelect)
        }
    }

    override fun getContentResId(): Int {
        return R.layout.activity_bus_ticket_layout
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK is handled, so a cancelled picker keeps the earlier choice. A missing
        // extra becomes "", which submit treats as not chosen.
        when {
            requestCode == StartCityCode && resultCode == Activity.RESULT_OK -> {
                startCity = data?.getStringExtra("city") ?: ""
                // The field keeps the full result, but the view shows it after extractChinese.
                select_start_city.text = startCity.extractChinese()
            }
            requestCode == DestinationCityCode && resultCode == Activity.RESULT_OK -> {
                destinationCity = data?.getStringExtra("city") ?: ""
                select_end_city.text = destinationCity.extractChinese()
            }
            requestCode == StartDate && resultCode == Activity.RESULT_OK -> {
                departDate = data?.getStringExtra("date") ?: ""
                time.text = departDate
            }
        }
    }

    /**
     * The presenter calls this on success. The dialog cannot be cancelled, tapping the coloured
     * service number dials it, and the button closes the screen.
     */
    override fun showSucceedData() {
        CommonDialogFragment.Builder()
                .header("提交成功").setCancelable(false)
                .simpleTextMessage(SimpleText
                        .from("您的汽车票申请已提交，工作人员将尽快与您取得联系。如有疑问您可随时联系客服：" + Global.Common.SERVICE_TEL_PHONE)
                        .all(Global.Common.SERVICE_TEL_PHONE).textColor(R.color.btc))

                .setTextOnclick { AppUtil.callPhone(mContext, Global.Common.SERVICE_TEL_PHONE) }

                .setPositiveButton(getString(R.string.i_know), onClick = {
                    finish()
                })
                .build().show(supportFragmentManager, "")
    }
}
