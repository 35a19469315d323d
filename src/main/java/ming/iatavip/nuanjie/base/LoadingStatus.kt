package ming.iatavip.nuanjie.base

/**
 * START and COMPLETED are meant to be posted as a pair around each load.
 */
enum class LoadingStatus {
    /**
     * 开始
     */
    START,

    /**
     * 结束
     */
    COMPLETED
}
