/*
 * Shows a screen that either adds a new delivery address or edits or deletes an existing one,
 * chosen by the "add_or_redact_address" intent extra. In edit mode the fields are filled from an
 * AddressManageInfo parcelable. Six region name and code fields are shared by the prefill, the
 * region picker callback and saveAddress. The region list for the picker is read from a JSON
 * asset. Saving checks four inputs and hands them to AddNewAddressPresenter, which calls
 * showSucceed to return RESULT_OK and close the screen.
 */
package ming.iatavip.nuanjie.activity.address

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.jaeger.library.StatusBarUtil

import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseMvpActivity
import ming.iatavip.nuanjie.bean.SelectAddressCityInfo
import ming.iatavip.nuanjie.bean.SelectAddressResponse
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.fragment.address.SelectAddressCityDialogFragment
import ming.iatavip.nuanjie.fragment.common.CommonDialogFragment
import ming.iatavip.nuanjie.utils.GsonUtil
import ming.iatavip.nuanjie.utils.ReadAssetsFileUtil
import ming.iatavip.nuanjie.utils.ToastUtil

class AddNewAddressActivity : BaseMvpActivity<AddNewAddressContract.View, AddNewAddressPresenter>(), AddNewAddressContract.View {
    var mAddressManageInfo: AddressManageInfo? = null
    /**
     * Created and attached in initView, so presenter calls made before then through the safe call
     * do nothing.
     */
    var mPresenter: AddNewAddressPresenter? = null

    private var type: String? = ""

    /**
     * Filled from the asset in initView and passed to the region picker; stays empty if the asset
     * cannot be read or parsed.
     */
    private var list = ArrayList<SelectAddressCityInfo>()

    /**
     * The current region selection: names are joined for the label, and names plus codes are sent
     * on save. All are empty in add mode until the picker is used.
     */
    var provinceStr = ""
    var provinceCode = ""
    var cityStr = ""
    var cityCode = ""
    var districtStr = ""
    var districtCode = ""

    override fun initToolBar() {
        mCommonToolbar.visibility = View.GONE
        StatusBarUtil.setTransparent(mContext as Activity)
        StatusBarUtil.setLightMode(mContext as Activity)
    }

    override fun initView() {
        mPresenter = AddNewAddressPresenter()
        mPresenter?.attachView(this)

        if (intent.hasExtra("add_or_redact_address")) {
            type = intent.getStringExtra("add_or_redact_address")
        }
        // Only the exact value "add_address" selects add mode; a missing extra leaves type empty
        // and falls into edit mode.
        if (type == "add_address") {
            findViewById<TextView>(R.id.title_tv).text = "添加新地址"
            findViewById<TextView>(R.id.save).visibility = View.VISIBLE
            findViewById<View>(R.id.saveBtnBg).visibility = View.VISIBLE
            findViewById<ConstraintLayout>(R.id.redact_layout).visibility = View.GONE
        } else {
            if (intent.hasExtra("address_manage_info")) {
                mAddressManageInfo = intent.getParcelableExtra<AddressManageInfo>("address_manage_info")
            }

            // Without an address_manage_info extra, every region field stays empty here.
            provinceStr = mAddressManageInfo?.province_name ?: ""
            provinceCode = mAddressManageInfo?.province_code ?: ""
            cityStr = mAddressManageInfo?.city_name ?: ""
            cityCode = mAddressManageInfo?.city_code ?: ""
            districtStr = mAddressManageInfo?.district_name ?: ""
            districtCode = mAddressManageInfo?.district_code ?: ""

            findViewById<TextView>(R.id.title_tv).text = "编辑地址"
            findViewById<TextView>(R.id.save).visibility = View.GONE
            findViewById<View>(R.id.saveBtnBg).visibility = View.GONE
            findViewById<ConstraintLayout>(R.id.redact_layout).visibility = View.VISIBLE
            findViewById<EditText>(R.id.receive_name).setText(mAddressManageInfo?.addressee ?: "")
            findViewById<EditText>(R.id.receive_phone).setText(mAddressManageInfo?.addressee_phone ?: "")
            // For example, province "A", city "B" and district "C" show as "ABC"; all empty leaves
            // the label blank, which saveAddress rejects.
            findViewById<TextView>(R.id.receive_address).text = provinceStr + cityStr + districtStr
            findViewById<EditText>(R.id.receive_address_detail).setText(mAddressManageInfo?.detailed_address ?: "")
        }

        listener()

        // The picker click lambda reads the list property only when tapped, so assigning it here,
        // after listener(), still reaches the picker.
        try {
            val addressJson = ReadAssetsFileUtil.getJson(this, "address_select.json")
            list = GsonUtil.getBean(addressJson, SelectAddressResponse::class.java).cityList ?: ArrayList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun listener() {
        findViewById<TextView>(R.id.delete_tv).setOnClickListener {
            CommonDialogFragment.Builder().message("是否确认删除该地址").setPositiveButton("确认") {
                // With no loaded address the presenter gets an empty id.
                mPresenter?.deleteAddress(mAddressManageInfo?.id ?: "")
            }.setNegativeButton("取消") {
            }.build().show(supportFragmentManager, "")
        }

        findViewById<ImageView>(R.id.back_iv).setOnClickListener { onBackPressed() }
        findViewById<TextView>(R.id.receive_address).setOnClickListener {
            // The picker gets the current selection plus a callback that overwrites all six fields
            // and refreshes the label.
            SelectAddressCityDialogFragment.newInstance(list, { ProvinceStr, ProvinceCode, CityStr, CityCode, DistrictStr, DistrictCode ->
                provinceStr = ProvinceStr
                provinceCode = ProvinceCode
                cityStr = CityStr
                cityCode = CityCode
                districtStr = DistrictStr
                districtCode = DistrictCode
                findViewById<TextView>(R.id.receive_address).text = provinceStr + cityStr + districtStr
            }, provinceStr, provinceCode, cityStr, cityCode, districtStr, districtCode).show(supportFragmentManager, "")
        }
        findViewById<TextView>(R.id.save).setOnClickListener {
            // An empty id marks a new address; the edit button below sends the existing id
            // instead.
            saveAddress("")
        }

        findViewById<TextView>(R.id.redact_save).setOnClickListener {
            saveAddress(mAddressManageInfo?.id ?: "")
        }
    }

    private fun saveAddress(id: String) {
        // Checks run in order and stop at the first empty input with a toast; only emptiness is
        // tested, so whitespace passes.
        if (findViewById<EditText>(R.id.receive_name).text.toString().isEmpty()) {
            ToastUtil.showShort("请输入收件人姓名")
            return
        }

        if (findViewById<EditText>(R.id.receive_phone).text.toString().isEmpty()) {
            ToastUtil.showShort("请输入收件人电话")
            return
        }
        // The region check reads the label text, not the stored codes.
        if (findViewById<TextView>(R.id.receive_address).text.toString().isEmpty()) {
            ToastUtil.showShort("请选择所在地区")
            return
        }
        if (findViewById<EditText>(R.id.receive_address_detail).text.toString().isEmpty()) {
            ToastUtil.showShort("请输入详细地址")
            return
        }


        // Region values come from the six fields rather than the label; the other three are read
        // fresh from the inputs.
        mPresenter?.addOrRedactAddress(id, provinceStr, provinceCode, cityStr, cityCode,
                districtStr, districtCode, findViewById<EditText>(R.id.receive_name).text.toString(),
                findViewById<EditText>(R.id.receive_phone).text.toString(),
                findViewById<EditText>(R.id.receive_address_detail).text.toString())
    }

    /**
     * Lets the caller that started this screen for a result see that the address changed.
     */
    override fun showSucceed() {
        setResult(RESULT_OK)
        finish()
    }

    override fun getContentResId(): Int {
        return R.layout.activity_add_new_address_layout
    }
}
