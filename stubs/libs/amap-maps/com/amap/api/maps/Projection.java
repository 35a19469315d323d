// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from the app's calls: a plain renderer without tiles.
package com.amap.api.maps;

import android.graphics.PointF;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.VisibleRegion;

/** Maps coordinates to view pixels linearly around the camera target: TILE dp span 360 degrees at zoom 0. */
public class Projection {
    static final double TILE = 256;
    private final CameraPosition camera;
    private final int width, height;
    private final double degreesPerPx;

    Projection(CameraPosition camera, int width, int height, float density) {
        this.camera = camera;
        this.width = width;
        this.height = height;
        degreesPerPx = 360 / (TILE * density * Math.pow(2, camera.zoom));
    }

    /**
     * Linear in degrees, unlike the SDK's Mercator projection, so points far north or south of the
     * target sit differently.
     */
    public PointF toScreenLocation(LatLng p) {
        return new PointF((float) (width / 2f + (p.longitude - camera.target.longitude) / degreesPerPx),
                (float) (height / 2f - (p.latitude - camera.target.latitude) / degreesPerPx));
    }

    public LatLng fromScreenLocation(float x, float y) {
        return new LatLng(camera.target.latitude - (y - height / 2f) * degreesPerPx, camera.target.longitude + (x - width / 2f) * degreesPerPx);
    }

    public VisibleRegion getVisibleRegion() {
        return new VisibleRegion(fromScreenLocation(0, height), fromScreenLocation(width, height), fromScreenLocation(0, 0), fromScreenLocation(width, 0));
    }
}
