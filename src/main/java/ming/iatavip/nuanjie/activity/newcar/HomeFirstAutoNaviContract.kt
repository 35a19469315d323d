/*
 * Declares the View and Presenter interfaces for this screen. Each Presenter request has a
 * matching View callback that receives the parsed response, and getBusinessCarData is answered
 * through showToken.
 */
package ming.iatavip.nuanjie.activity.newcar

import java.util.ArrayList

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.car.UserCarStandardResponse
import ming.iatavip.nuanjie.bean.respone.ExamineResponse
import ming.iatavip.nuanjie.bean.respone.MemberListResponse

object HomeFirstAutoNaviContract{

    interface View: BaseView{
        fun showToken(token: String)
        fun showExamineSucceed(response: ExamineResponse?)
        fun showUserCarStandard(response: UserCarStandardResponse?)
        fun passengerSucceed(it: MemberListResponse?)
    }

    interface Presenter : BasePresenter<View> {
        fun getExamineList(member_id:String,is_domestic:String,business_type:String)
        fun getUserCarStandard(member_id:String,apply_detail_id:String)
        fun getPassengers(ids:ArrayList<String>)
        /**
         * This takes only a member id; the presenter sends empty values for the other request
         * fields.
         */
        fun getBusinessCarData(memberId: String)

    }
}
