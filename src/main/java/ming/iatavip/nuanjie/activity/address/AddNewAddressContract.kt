/*
 * Declares the view and presenter contract for the address edit screen: the view only hears of
 * success, and the presenter saves an address, where the activity sends an empty id for a new one,
 * or deletes one by id.
 */
package ming.iatavip.nuanjie.activity.address

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView

object AddNewAddressContract {
    interface View : BaseView {
        fun showSucceed()
    }

    interface Presenter : BasePresenter<View> {
        fun addOrRedactAddress(id: String, province_name: String, province_code: String, city_name: String,
                               city_code: String, district_name: String, district_code: String,
                               addressee: String, addressee_phone: String, detailed_address: String)

        fun deleteAddress(id: String)
    }
}
