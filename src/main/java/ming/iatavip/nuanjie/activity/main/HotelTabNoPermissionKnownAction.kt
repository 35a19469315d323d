/*
 * Implements () -> Unit as a class, so an instance can be passed wherever a function is expected.
 */
package ming.iatavip.nuanjie.activity.main

// No-op callback.
internal class HotelTabNoPermissionKnownAction : () -> Unit {
    /**
     * Does nothing; for callers that need a callback.
     */
    override fun invoke() {
        return
    }
}
