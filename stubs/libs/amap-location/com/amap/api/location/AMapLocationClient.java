// Stand-in for the AMap location SDK (com.amap.api.location), written from the app's calls. The device's position
// comes from the setting amap.location, a system property "latitude,longitude,province,city,district,street,number,area"
// (e.g. -Damap.location=39.91,116.40,北京市,北京市,东城区,长安街,1号,天安门); without it the device has no fix, and without
// the location permission the app is told so (error 12), as the SDK does.
package com.amap.api.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

public class AMapLocationClient {
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    public AMapLocationClient(Context context) { this.context = context.getApplicationContext(); }

    public void setLocationOption(AMapLocationClientOption option) { this.option = option; }

    public void setLocationListener(AMapLocationListener listener) { this.listener = listener; }

    public void startLocation() {
        if (started) return;
        started = true;
        handler.post(this::report);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacksAndMessages(null);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private void report() {
        if (!started) return;
        if (option.isOnceLocation()) started = false; else handler.postDelayed(this::report, option.getInterval());
        if (listener != null) listener.onLocationChanged(locate());
    }

    private AMapLocation locate() {
        AMapLocation location = new AMapLocation("lbs");
        String setting = System.getProperty("amap.location", "");
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            location.errorCode = 12;
            location.errorInfo = "缺少定位权限";
        } else if (setting.isEmpty()) {
            location.errorCode = 4;
            location.errorInfo = "定位失败";
        } else {
            // A malformed latitude or longitude in the setting throws NumberFormatException out of
            // the main-thread callback, whereas the SDK reports a failed fix to the listener
            // through an error code.
            String[] f = (setting + ",,,,,,,").split(",", -1);
            location.setLatitude(Double.parseDouble(f[0].trim()));
            location.setLongitude(Double.parseDouble(f[1].trim()));
            if (option.isNeedAddress()) {
                location.province = f[2];
                location.city = f[3];
                location.district = f[4];
                location.street = f[5];
                location.streetNum = f[6];
                location.aoiName = f[7];
                // The address is just the six setting fields joined with no separators, not the
                // reverse-geocoded address the SDK's service returns.
                location.address = f[2] + f[3] + f[4] + f[5] + f[6] + f[7];
            }
        }
        return location;
    }
}
