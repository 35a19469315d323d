/*
 * Stores the normal list's empty state; the no-record view shows only when isNoDataForNoAggregate
 * is also true.
 */
package ming.iatavip.nuanjie.activity.hotel

internal class NormalNoDataAction(private val activity: HotelDetailActivity) : (Boolean) -> Unit {

    override fun invoke(isNoData: Boolean) {
        activity.isNoDataForNormal = isNoData
        activity.showNoRecordView(activity.isNoDataForNormal && activity.isNoDataForNoAggregate)
    }
}
