/*
 * Defines the view and presenter pair for the car page. The presenter fetches either business trip
 * data with traveler details or personal data by member id, then answers through showToken with
 * the page credential or through showError.
 */
package ming.iatavip.nuanjie.activity.newcar

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.car.CarTravelerMemberInfo

object HomeCarAutoNaviContract {
    interface View : BaseView {
        fun showToken(tokenAndAuthData: String)
        fun showError()
    }

    interface Presenter : BasePresenter<View> {
        fun getBusinessCarData(memberId: String, travelerMemberPhone: String, applyDetailId: String, travelerMemberInfoList: ArrayList<CarTravelerMemberInfo>)
        fun getPersonalCarData(memberId: String)
    }
}
