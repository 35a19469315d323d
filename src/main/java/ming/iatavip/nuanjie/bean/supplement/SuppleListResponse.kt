/*
 * Wraps a nullable ArrayList of SupplementInfo; each omitted argument gets a fresh empty list.
 */
package ming.iatavip.nuanjie.bean.supplement

data class SuppleListResponse(val list: ArrayList<SupplementInfo>?= arrayListOf())
