package ming.iatavip.nuanjie

/**
 * Marks an activity or fragment that the base classes register with EventBus on create and
 * unregister on destroy.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.RUNTIME)
annotation class BindEventBus
