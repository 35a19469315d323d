/*
 * Invoking it calls TrainOrderDetailActivity.cancelOrder on the activity supplied at construction,
 * nothing more.
 */
package ming.iatavip.nuanjie.activity.train

/**
 * Click action that hands straight to the activity's own cancel flow; holds no state of its own.
 */
internal class TrainRotCancelAction(private val activity: TrainOrderDetailActivity) : () -> Unit {
  override fun invoke() {
    activity.cancelOrder()
  }
}
