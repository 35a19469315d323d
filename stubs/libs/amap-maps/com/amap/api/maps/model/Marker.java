// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from the app's calls: a plain renderer without tiles.
package com.amap.api.maps.model;

/** A point drawn with its icon; the map draws later-raised markers on top. */
public class Marker {
    private final LatLng position;
    private BitmapDescriptor icon;
    private final String title, snippet;
    private Object object;
    private final Runnable onChange;
    private long z;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, long z, Runnable onChange) {
        position = options.position;
        icon = options.icon;
        title = options.title;
        snippet = options.snippet;
        this.z = z;
        this.onChange = onChange;
    }

    public LatLng getPosition() { return position; }
    public String getTitle() { return title; }
    public String getSnippet() { return snippet; }
    public Object getObject() { return object; }
    public void setObject(Object object) { this.object = object; }
    public BitmapDescriptor getIcon() { return icon; }
    public void setIcon(BitmapDescriptor icon) { this.icon = icon; onChange.run(); }
    public void setToTop() { z = System.nanoTime(); onChange.run(); }
    public void showInfoWindow() { infoWindowShown = true; onChange.run(); }
    public boolean isInfoWindowShown() { return infoWindowShown; }
    /**
     * Returns the creation or last setToTop time, unlike the SDK, which returns the z-index set
     * through the options, default zero.
     */
    public float getZIndex() { return z; }
}
