// Stand-in for EasyView (com.github.easyview), written from the app's calls.
package com.github.easyview;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/** The rounded, stroked background every Easy view draws: fill taken from the view's own background colour. */
final class Shape {
    private final View view;
    private final float[] radii = new float[8];
    private int strokeColor = Color.TRANSPARENT, strokeWidth, fill = Color.TRANSPARENT;

    Shape(View view) {
        this.view = view;
        Drawable bg = view.getBackground();
        if (bg instanceof ColorDrawable) fill = ((ColorDrawable) bg).getColor();
    }

    void radius(float tl, float tr, float br, float bl) {
        float[] r = {tl, tl, tr, tr, br, br, bl, bl};
        System.arraycopy(r, 0, radii, 0, 8);
        apply();
    }

    float[] radii() { return radii; }

    int strokeColor() { return strokeColor; }

    void strokeColor(int color) {
        strokeColor = color;
        if (strokeWidth == 0) strokeWidth = Math.max(1, Math.round(view.getResources().getDisplayMetrics().density));
        apply();
    }

    private void apply() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(fill);
        d.setCornerRadii(radii);
        d.setStroke(strokeWidth, strokeColor);
        view.setBackground(d);
    }
}
