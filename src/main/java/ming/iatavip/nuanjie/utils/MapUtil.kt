/*
 * Checks by package name whether each of three map apps is installed, and starts a driving route
 * to a destination in each one. Each route is launched through a VIEW intent bound to that app's
 * package and carrying the app's own URI scheme. The open methods call startActivity directly, so
 * the install checks let a caller avoid launching an app that is absent. Only openBaiDuNavi
 * converts the incoming coordinates, through gaoDeToBaidu; the other two pass them through
 * unchanged.
 */
package ming.iatavip.nuanjie.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri

class MapUtil {
    companion object {
        private const val PN_BAIDU_MAP = "com.baidu.BaiduMap" // 包名
        private const val PN_GAODE_MAP = "com.autonavi.minimap" // 包名
        private const val PN_TENCENT_MAP = "com.tencent.map" // 包名
        /**
         * Used by gaoDeToBaidu in its sine and cosine correction terms.
         */
        private var x_pi = 52.35987755982988

        /**
         * 判断是否安装目标应用
         * @param packageName 目标应用安装后的包名
         * @return 是否已安装目标应用
         */
        fun isInstallPackage(context: Context, packageName: String): Boolean {
            // getPackageInfo throws NameNotFoundException for an absent package; the catch turns
            // that into null, so the comparison yields false.
            return try {
                context.packageManager.getPackageInfo(packageName, 0)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
                null
            } != null
        }

        /**
         * 判断是否安装了百度地图
         * @return true 已安装百度地图 false 未安装百度地图
         */
        fun isBaiduMapInstalled(context: Context): Boolean {
            return isInstallPackage(context, PN_BAIDU_MAP)
        }

        /**
         * 判断是否安装了腾讯地图
         * @return true 已安装腾讯地图 false 未安装腾讯地图
         */
        fun isTencentMapInstalled(context: Context): Boolean {
            return isInstallPackage(context, PN_TENCENT_MAP)
        }

        /**
         * 判断是否安装了高德地图
         * @return true 已安装高德地图 false 未安装高德地图
         */
        fun isGdMapInstalled(context: Context): Boolean {
            return isInstallPackage(context, PN_GAODE_MAP)
        }

        /**
         * 打开高德地图导航功能
         * @param dlat 终点纬度
         * @param dlon 终点经度
         * @param dname 终点名称
         */
        fun openGaoDeNavi(context: Context, dlat: Double, dlon: Double, dname: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.autonavi.minimap")
            // Destination latitude, longitude and name are placed straight into the query string.
            intent.data = Uri.parse("amapuri://route/plan?sourceApplication=sample_app&dlat=$dlat&dlon=$dlon&dname=$dname&dev=0&t=0")
            context.startActivity(intent)
        }

        // 高德坐标系转化为百度坐标系，返回 [纬度, 经度]
        private fun gaoDeToBaidu(gd_lat: Double, gd_lon: Double): DoubleArray {
            // Works in polar form: z is the distance from the origin and theta the angle, each
            // nudged by a small sinusoidal term, then fixed offsets are added. Input (0, 0) gives
            // z = 0 and theta = 0.000003, so the result is [0.006, 0.0065].
            val x = gd_lon
            val y = gd_lat
            val z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi)
            val theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi)
            val bd_lon = z * Math.cos(theta) + 0.0065
            val bd_lat = z * Math.sin(theta) + 0.006
            // Latitude comes first, matching the latlng:lat,lon order that openBaiDuNavi builds.
            return doubleArrayOf(bd_lat, bd_lon)
        }

        /**
         * 打开百度地图导航(按照车的方式)
         * @param dlat 终点纬度
         * @param dlon 终点经度
         * @param dname 终点名称
         */
        fun openBaiDuNavi(context: Context, dlat: Double, dlon: Double, dname: String) {
            // The caller's coordinates are treated as gaoDeToBaidu's input system and converted
            // before building the URI.
            val latLon = gaoDeToBaidu(dlat, dlon)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.baidu.BaiduMap")
            // The destination is written as latlng:lat,lon, followed by the name after the pipe
            // separator.
            val url = Uri.parse("baidumap://map/direction?mode=driving&&destination=latlng:${latLon[0]},${latLon[1]}|name:$dname")
            intent.data = url
            context.startActivity(intent)
        }

        /**
         * 打开腾讯地图导航(按车导航)
         * @param dlat 终点纬度
         * @param dlon 终点经度
         * @param dname 终点名称
         */
        fun openTencentMap(context: Context, dlat: Double, dlon: Double, dname: String) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setPackage("com.tencent.map")
            // tocoord takes latitude then longitude, passed without conversion; the name goes in
            // the to parameter.
            intent.data = Uri.parse("qqmap://map/routeplan?type=drive&policy=0&referer=YOUR_REFERER_KEY&to=$dname&tocoord=$dlat,$dlon")
            context.startActivity(intent)
        }

    }
}
