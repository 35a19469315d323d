/*
 * Being an object, one shared instance serves every caller that needs an empty action.
 */
package ming.iatavip.nuanjie.activity.train

/**
 * Stateless click action that does nothing, used where a callback is required.
 */
internal object TrainCancelDismissAction : () -> Unit {
  override fun invoke() {
  }
}
