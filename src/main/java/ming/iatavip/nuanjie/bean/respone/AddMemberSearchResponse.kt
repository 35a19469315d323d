/*
 * Wraps a nullable list of SearchMemberInfosBean entries, which starts empty by default.
 */
package ming.iatavip.nuanjie.bean.respone

import java.util.ArrayList

data class AddMemberSearchResponse(
  val  search_member_infos:ArrayList<SearchMemberInfosBean>? = arrayListOf()
)
