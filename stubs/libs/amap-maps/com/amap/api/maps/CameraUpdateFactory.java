// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from the app's calls: a plain renderer without tiles.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    public static CameraUpdate zoomTo(float zoom) { return new CameraUpdate((c, w, h, d) -> new CameraPosition(c.target, zoom)); }

    public static CameraUpdate changeLatLng(LatLng target) { return new CameraUpdate((c, w, h, d) -> new CameraPosition(target, c.zoom)); }

    public static CameraUpdate newLatLngZoom(LatLng target, float zoom) { return new CameraUpdate((c, w, h, d) -> new CameraPosition(target, zoom)); }

    /** Centres the bounds and zooms in as far as they still fit inside the view less padding. */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate((c, w, h, d) -> {
            LatLng center = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2, (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
            double lng = Math.max(bounds.northeast.longitude - bounds.southwest.longitude, 1e-6), lat = Math.max(bounds.northeast.latitude - bounds.southwest.latitude, 1e-6);
            if (w <= 2 * padding || h <= 2 * padding) return new CameraPosition(center, c.zoom);
            double zx = Math.log((w - 2 * padding) * 360 / (Projection.TILE * d * lng)) / Math.log(2);
            double zy = Math.log((h - 2 * padding) * 360 / (Projection.TILE * d * lat)) / Math.log(2);
            return new CameraPosition(center, (float) Math.max(3, Math.min(20, Math.min(zx, zy))));
        });
    }
}
