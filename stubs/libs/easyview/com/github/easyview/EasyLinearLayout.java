// Stand-in for EasyView (com.github.easyview), written from the app's calls.
package com.github.easyview;

import android.content.Context;
import android.util.AttributeSet;


public class EasyLinearLayout extends android.widget.LinearLayout {
    private Shape shape;

    public EasyLinearLayout(Context context) { this(context, null); }

    public EasyLinearLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    private Shape shape() { return shape == null ? shape = new Shape(this) : shape; }

    public void setRadius(float radius) { shape().radius(radius, radius, radius, radius); }

    public void setRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) { shape().radius(topLeft, topRight, bottomRight, bottomLeft); }

    public void setLeftRadius(float radius) { float[] r = shape().radii(); shape().radius(radius, r[2], r[4], radius); }

    public void setRightRadius(float radius) { float[] r = shape().radii(); shape().radius(r[0], radius, radius, r[6]); }

    public int getStrokeColor() { return shape().strokeColor(); }

    public void setStrokeColor(int color) { shape().strokeColor(color); }
}
