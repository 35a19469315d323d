package ming.iatavip.nuanjie.http.netstate

interface NetChangeObserver {
    fun onNetConnected(type: NetUtils.NetType)

    fun onNetDisConnect()
}
