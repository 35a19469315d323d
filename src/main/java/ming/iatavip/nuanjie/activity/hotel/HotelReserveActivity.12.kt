package ming.iatavip.nuanjie.activity.hotel

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ming.iatavip.nuanjie.R
import ming.iatavip.nuanjie.base.BaseActivity
import ming.iatavip.nuanjie.bean.address.AddressManageInfo
import ming.iatavip.nuanjie.bean.address.AddressManageResponse
import ming.iatavip.nuanjie.bean.hotel.BaseResponse
import ming.iatavip.nuanjie.http.BaseResponseObserver
import ming.iatavip.nuanjie.http.Retrofit

class HotelReserveActivity : BaseActivity() {

    companion object

    private var selectInfo: AddressManageInfo? = null

    // Loads the default delivery address and shows it, or the "no address" layout
    private fun getDefaultAddress(){
        showProDialog()
        Retrofit.retrofit!!.getDefaultAddress()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseResponseObserver() {
                override fun onSuccess(resBean: BaseResponse?) {
                    // The progress dialog opened by showProDialog is dismissed on both success and
                    // failure, so it never stays open after the request ends.
                    dismissProDialog()
                    // Only ret_code "10000" counts as success; any other code, including a null
                    // response, falls through to the no-address layout, the same as a network
                    // failure.
                    if(resBean?.ret_code.equals("10000")){
                        // Data is cast to AddressManageResponse before the list is read, so a
                        // success response whose data has another type throws instead of showing
                        // the empty state.
                        if(resBean?.data!=null && (resBean?.data as AddressManageResponse).delivery_address_list!=null
                            && (resBean?.data as AddressManageResponse).delivery_address_list.size!=0){
                            // Only the first entry of delivery_address_list is used, so selectInfo
                            // keeps the first address even when the list holds several.
                            selectInfo = (resBean?.data as AddressManageResponse).delivery_address_list[0]
                            findViewById<TextView>(R.id.mail_name).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.mail_phone).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.mail_address).visibility = View.VISIBLE
                            findViewById<ImageView>(R.id.redact_address).visibility = View.VISIBLE
                            findViewById<TextView>(R.id.mail_name).text = (resBean?.data as AddressManageResponse).delivery_address_list[0].addressee ?:""
                            findViewById<TextView>(R.id.mail_phone).text = (resBean?.data as AddressManageResponse).delivery_address_list[0].addressee_phone ?:""
                            // Province, city, district and detailed address are joined with no
                            // separator, and each missing part becomes an empty string rather than
                            // the text "null".
                            findViewById<TextView>(R.id.mail_address).text = ((resBean?.data as AddressManageResponse).delivery_address_list[0].province_name ?:"")+
                                    ((resBean?.data as AddressManageResponse).delivery_address_list[0].city_name ?:"")+
                                    ((resBean?.data as AddressManageResponse).delivery_address_list[0].district_name ?:"")+
                                    ((resBean?.data as AddressManageResponse).delivery_address_list[0].detailed_address ?:"")
                            // The no-address layout is hidden only after the address views are
                            // filled, so the two layouts are never shown together.
                            findViewById<TextView>(R.id.select_no_address_layout).visibility = View.GONE
                        }else{
                            findViewById<TextView>(R.id.mail_name).visibility = View.GONE
                            findViewById<TextView>(R.id.mail_phone).visibility = View.GONE
                            findViewById<TextView>(R.id.mail_address).visibility = View.GONE
                            findViewById<ImageView>(R.id.redact_address).visibility = View.GONE
                            findViewById<TextView>(R.id.select_no_address_layout).visibility = View.VISIBLE
                        }
                    }else{
                        findViewById<TextView>(R.id.mail_name).visibility = View.GONE
                        findViewById<TextView>(R.id.mail_phone).visibility = View.GONE
                        findViewById<TextView>(R.id.mail_address).visibility = View.GONE
                        findViewById<ImageView>(R.id.redact_address).visibility = View.GONE
                        findViewById<TextView>(R.id.select_no_address_layout).visibility = View.VISIBLE
                    }
                }

                // On failure selectInfo is left unchanged, so an address loaded by an earlier call
                // stays selected while the empty layout is shown.
                override fun onFailure(e: Throwable) {
                    dismissProDialog()
                    findViewById<TextView>(R.id.mail_name).visibility = View.GONE
                    findViewById<TextView>(R.id.mail_phone).visibility = View.GONE
                    findViewById<TextView>(R.id.mail_address).visibility = View.GONE
                    findViewById<ImageView>(R.id.redact_address).visibility = View.GONE
                    findViewById<TextView>(R.id.select_no_address_layout).visibility = View.VISIBLE
                }

            })
    }

}
