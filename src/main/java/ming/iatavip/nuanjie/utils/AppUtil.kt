/*
 * Static helpers for app and device information and for handing actions to other apps: version
 * name, distribution channel, IP address, device model and a stored device id, plus opening the
 * dialer or an SMS composer. All helpers live in the companion object, and the private constructor
 * keeps the class from being instantiated. getUUID keeps its id in MMKV, so it stays the same
 * across launches until that store is cleared.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.text.TextUtils
import com.tencent.mmkv.MMKV
import com.tencent.vasdolly.helper.ChannelReaderUtil
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.UUID
import ming.iatavip.nuanjie.MainApplication

class AppUtil private constructor() {
    companion object{

        /**
         * Returns an empty string when the package manager cannot find this app's own package.
         */
        fun getVersionName(): String {
           return try {
               val pManager = MainApplication.mApplicationContext.packageManager
                    pManager.getPackageInfo(
                        MainApplication.mApplicationContext.packageName,
                        0
                    ).versionName
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Falls back to "official" when no channel is found or reading it throws; on success the
         * channel is read twice.
         */
        fun getChannel():String{
            return try {
                if (null != ChannelReaderUtil.getChannel(MainApplication.mApplicationContext)) {
                    ChannelReaderUtil.getChannel(MainApplication.mApplicationContext)
                } else {
                    "official";
                }
            }catch (e:Exception){
                "official";
            }
        }

        // Reads the number starting at index up to the next '.', returns [number, end index]
        fun getValue(version: String, index: Int): IntArray {
            val result: IntArray
            val z = IntArray(2)
            val buid = StringBuilder()
            var x = index
            // For "1.12.3" with index 2 the loop collects "12" and stops on the dot at 4, giving
            // [12, 4]; the caller passes 5 to read the next part. An empty segment, as when index
            // points at a dot, makes toInt throw NumberFormatException.
            while (x < version.length && version[x] != '.') {
                buid.append(version[x])
                x++
            }
            z[0] = buid.toString().toInt(10)
            z[1] = Integer.valueOf(x)
            result = z
            return result
        }

        fun getIPAddress(context: Context): String? {
            val info = (context
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager)
                .activeNetworkInfo
            // Returns an address only for connected mobile or Wi-Fi networks, and an empty string
            // otherwise.
            if (info != null && info.isConnected) {
                if (info.type == ConnectivityManager.TYPE_MOBILE) {
                    return getHostIp()
                } else if (info.type == ConnectivityManager.TYPE_WIFI) {
                    val wifiManager =
                        context.getSystemService(Context.WIFI_SERVICE) as WifiManager
                    val wifiInfo = wifiManager.connectionInfo
                    val intaddr = wifiInfo.ipAddress
                    return intIP2StringIP(intaddr)
                }
            }
            return ""
        }
        private fun getHostIp(): String {
            try {
                val en = NetworkInterface
                    .getNetworkInterfaces()
                while (en.hasMoreElements()) {
                    val intf = en.nextElement()
                    val enumIpAddr = intf.inetAddresses
                    while (enumIpAddr.hasMoreElements()) {
                        val inetAddress = enumIpAddr.nextElement()
                        if (!inetAddress.isLoopbackAddress && inetAddress is Inet4Address) {
                            return inetAddress.getHostAddress()
                        }
                    }
                }
            } catch (ex: Exception) {
            }
            return "0.0.0.0"
        }

        private fun intIP2StringIP(ip: Int): String {
            // The lowest byte is emitted first, so 0x0101A8C0 gives 192.168.1.1.
            return (ip and 0xFF).toString() + "." +
                    (ip shr 8 and 0xFF) + "." +
                    (ip shr 16 and 0xFF) + "." +
                    (ip shr 24 and 0xFF)
        }

        fun callPhone(context: Context?, phoneNum: String?) {
            if (phoneNum.isNullOrBlank()) return
            // Keeps only digits and '+', so "12 34-56" becomes "123456". Null or blank input, or
            // nothing left after cleaning, returns without action, and ACTION_DIAL only fills in
            // the dialer.
            val cleaned = phoneNum.replace(Regex("[^0-9+]"), "")
            if (cleaned.isEmpty()) return
            val intent = Intent(Intent.ACTION_DIAL)
            val data = Uri.parse("tel:$cleaned")
            intent.data = data
            context?.startActivity(intent)
        }

        fun sendSMS(context: Context, uri: String?) {
            // The URI is passed through unchanged; its scheme decides which app handles
            // ACTION_SENDTO.
            val smsToUri = Uri.parse(uri)
            val intent = Intent(Intent.ACTION_SENDTO, smsToUri)
            context.startActivity(intent)
        }

        fun getSystemVersion(): String {
            return Build.VERSION.RELEASE
        }

        fun getSystemModel(): String {
            return Build.MODEL
        }

        fun getDeviceBrand(): String {
            return Build.BRAND
        }

        fun getUUID(): String? {
            val kv = MMKV.mmkvWithID("config")
            // A random UUID is generated only when the stored value is missing or empty, so every
            // later call returns the same id from the "config" store.
            if (TextUtils.isEmpty(kv?.decodeString("use_car_device_id", ""))) {
                val id = UUID.randomUUID().toString()
                val   kv = MMKV.mmkvWithID("config")
                kv?.encode("use_car_device_id", id)
            }
            val   configKv = MMKV.mmkvWithID("config")
            return configKv?.decodeString("use_car_device_id", "")
        }
    }
}
