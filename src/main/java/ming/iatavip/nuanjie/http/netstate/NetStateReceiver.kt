package ming.iatavip.nuanjie.http.netstate

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import ming.iatavip.nuanjie.MainApplication

/**
 * Tells the registered observers when the network comes or goes. Listens (on the application context) while
 * at least one observer is registered.
 */
object NetStateReceiver : BroadcastReceiver() {
    private val observers = ArrayList<NetChangeObserver>()

    override fun onReceive(context: Context, intent: Intent) {
        val type = NetUtils.getNetType(context)
        for (observer in ArrayList(observers)) if (type != null) observer.onNetConnected(type) else observer.onNetDisConnect()
    }

    fun registerObserver(observer: NetChangeObserver?) {
        if (observer == null || observers.contains(observer)) return
        if (observers.isEmpty()) MainApplication.mApplicationContext.registerReceiver(this, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        observers.add(observer)
    }

    fun unRegisterNetworkStateReceiver(context: Context?, observer: NetChangeObserver?) {
        if (observers.remove(observer) && observers.isEmpty()) context?.applicationContext?.unregisterReceiver(this)
    }
}
