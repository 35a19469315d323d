// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from the app's calls: a plain renderer without tiles.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/** A change of the camera, worked out against the current camera and the view's size. */
public class CameraUpdate {
    interface Change { CameraPosition apply(CameraPosition current, int width, int height, float density); }

    final Change change;

    CameraUpdate(Change change) { this.change = change; }
}
