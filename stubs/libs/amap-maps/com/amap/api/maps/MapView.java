// Stand-in for the AMap 3D map SDK (com.amap.api.maps), written from the app's calls: a plain renderer without tiles.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/** Draws the map's lines and markers (icons anchored bottom-centre) on a plain background; a tap on a marker reports it. */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF2EFE9);
    }

    public AMap getMap() { return map; }

    /**
     * Empty here, unlike the SDK's MapView, which sets up its map in onCreate and needs the other
     * lifecycle calls passed on.
     */
    public void onCreate(Bundle savedInstanceState) { }
    public void onResume() { }
    public void onPause() { }
    public void onDestroy() { map.clear(); }
    public void onSaveInstanceState(Bundle outState) { }

    private List<Marker> byZ() {
        List<Marker> list = new ArrayList<>(map.markers);
        list.sort((a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return list;
    }

    @Override protected void onDraw(Canvas canvas) {
        Projection projection = map.getProjection();
        paint.setStyle(Paint.Style.STROKE);
        for (Polyline line : map.polylines) {
            PolylineOptions o = line.getOptions();
            paint.setColor(o.getColor());
            paint.setStrokeWidth(o.getWidth());
            PointF last = null;
            for (LatLng p : o.getPoints()) {
                PointF s = projection.toScreenLocation(p);
                if (last != null) canvas.drawLine(last.x, last.y, s.x, s.y, paint);
                last = s;
            }
        }
        paint.setStyle(Paint.Style.FILL);
        for (Marker m : byZ()) {
            if (m.getPosition() == null) continue;
            PointF s = projection.toScreenLocation(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            if (icon != null) canvas.drawBitmap(icon, s.x - icon.getWidth() / 2f, s.y - icon.getHeight(), null);
            else {
                paint.setColor(Color.RED);
                canvas.drawCircle(s.x, s.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
            if (m.isInfoWindowShown() && map.infoWindowAdapter != null) {
                View window = map.infoWindowAdapter.getInfoWindow(m);
                if (window == null) window = map.infoWindowAdapter.getInfoContents(m);
                if (window != null) {
                    Bitmap b = BitmapDescriptorFactory.fromView(window).getBitmap();
                    canvas.drawBitmap(b, s.x - b.getWidth() / 2f, s.y - (icon == null ? 0 : icon.getHeight()) - b.getHeight(), null);
                }
            }
        }
    }

    /**
     * Only taps on markers are handled: dragging and pinching never move the camera here, unlike
     * the SDK's map gestures.
     */
    @Override public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) return true;
        if (event.getActionMasked() != MotionEvent.ACTION_UP || map.onMarkerClickListener == null) return super.onTouchEvent(event);
        Projection projection = map.getProjection();
        List<Marker> list = byZ();
        float slop = 24 * getResources().getDisplayMetrics().density;
        for (int i = list.size() - 1; i >= 0; i--) {
            Marker m = list.get(i);
            if (m.getPosition() == null) continue;
            PointF s = projection.toScreenLocation(m.getPosition());
            Bitmap icon = m.getIcon() == null ? null : m.getIcon().getBitmap();
            float w = icon == null ? slop : Math.max(slop, icon.getWidth() / 2f), h = icon == null ? slop : icon.getHeight();
            if (Math.abs(event.getX() - s.x) <= w && event.getY() <= s.y + slop / 2 && event.getY() >= s.y - h) {
                map.onMarkerClickListener.onMarkerClick(m);
                return true;
            }
        }
        return true;
    }
}
