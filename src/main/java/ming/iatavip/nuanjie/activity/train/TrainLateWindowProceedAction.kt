/*
 * On click, decides whether the activity changes or refunds tickets directly or first requests
 * approval. The passenger id list held since construction is used only on the changingApproval
 * path.
 */
package ming.iatavip.nuanjie.activity.train

internal class TrainLateWindowProceedAction(
    private val activity: TrainOrderDetailActivity,
    private val passengerIdList: ArrayList<String>
) : () -> Unit {
  override fun invoke() {
    // Only travel_type "0" skips approval; mType 1 means changing, anything else refunds. Every
    // other or null travel_type requests approval.
    if (activity.mOrderDetailBean?.travel_type == "0") {
      if (activity.mType == 1) {
        activity.ticketChanging()
      } else {
        activity.backTicket()
      }
    } else {
      activity.changingApproval(passengerIdList)
    }
  }
}
