// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from the app's calls: a plain renderer without tiles.
package com.amap.api.maps;

/**
 * Settings are only stored: no zoom controls, compass or logo are drawn, unlike the SDK.
 */
public class UiSettings {
    private boolean zoomControlsEnabled = true, rotateGesturesEnabled = true, compassEnabled;
    private int logoBottomMargin;

    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public boolean isRotateGesturesEnabled() { return rotateGesturesEnabled; }
    public void setRotateGesturesEnabled(boolean enabled) { rotateGesturesEnabled = enabled; }
    public boolean isCompassEnabled() { return compassEnabled; }
    public void setCompassEnabled(boolean enabled) { compassEnabled = enabled; }
    public int getLogoBottomMargin() { return logoBottomMargin; }
    public void setLogoBottomMargin(int margin) { logoBottomMargin = margin; }
}
