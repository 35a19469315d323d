/*
 * Pairs the address screen's view and presenter: the presenter's getMailAddressList loads the
 * addresses and delivers them through showAddressList.
 */
package ming.iatavip.nuanjie.activity.address

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.address.AddressManageResponse

object AddressManagementContract {
    interface View : BaseView {
        fun showAddressList(info: AddressManageResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getMailAddressList()
    }
}
