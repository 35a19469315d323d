/*
 * A predicate that is true when a passenger's member_id differs from that of the member at
 * position in room roomIndex of the adapter data. If any lookup yields null, any non-null
 * member_id passes.
 */
package ming.iatavip.nuanjie.activity.hotel

import ming.iatavip.nuanjie.bean.respone.CommonPassengerBookInfo

class DifferentMemberPredicate(
    private val activity: HotelReserveActivity,
    private val roomIndex: Int,
    private val position: Int,
) : (CommonPassengerBookInfo) -> Boolean
{
    override operator fun invoke(it: CommonPassengerBookInfo): Boolean
            = it.member_id != activity.mAdapter?.data?.get(roomIndex)?.listMemberData?.get(position)?.member_id
}
