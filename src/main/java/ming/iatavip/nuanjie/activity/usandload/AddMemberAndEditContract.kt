/*
 * Declares the presenter and view interfaces for the member add and edit screen. The presenter
 * adds, updates and removes a member by common passenger id, and searches members by keyword and
 * privacy flag. The view gets each result back through its own callback. An add failure comes back
 * as a message string, and search results come back as a list that may be null.
 */
package ming.iatavip.nuanjie.activity.usandload

import java.util.ArrayList

import ming.iatavip.nuanjie.base.BasePresenter
import ming.iatavip.nuanjie.base.BaseView
import ming.iatavip.nuanjie.bean.UpdateMemberRequestInfo
import ming.iatavip.nuanjie.bean.request.AddMemberRequestResponse
import ming.iatavip.nuanjie.bean.respone.AddMemberResponse
import ming.iatavip.nuanjie.bean.respone.SearchMemberInfosBean
import ming.iatavip.nuanjie.bean.respone.UpdateMemberResponse

object AddMemberAndEditContract
{

    interface Presenter : BasePresenter<View>
    {

         fun addMember(bean: AddMemberRequestResponse)
         fun updateMember(bean: UpdateMemberRequestInfo)
         fun removeMember(common_passenger_id: String)
         fun addMemberSearch(member_id:String,key_word:String,is_private:Boolean)
    }

    interface View : BaseView
    {
        fun addSucceed(response: AddMemberResponse?)
        fun updateSucceed(response: UpdateMemberResponse?)
        fun removeSucceed()
        fun showAddError(msg:String)
        fun addDate(response: ArrayList<SearchMemberInfosBean>?)
    }
}
