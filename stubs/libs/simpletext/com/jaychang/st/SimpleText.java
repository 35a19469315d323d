// Stand-in for SimpleText (com.jaychang.st), written from the app's calls.
package com.jaychang.st;

import android.app.ActivityThread;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UpdateAppearance;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/** Text whose selected parts (all/first/last/range; at first the whole text) get the styles that follow. */
public class SimpleText extends SpannableString {
    private final List<Range> ranges = new ArrayList<>();

    private SimpleText(CharSequence text) {
        super(text);
        ranges.add(new Range(0, length()));
    }

    public static SimpleText from(CharSequence text) { return new SimpleText(text == null ? "" : text); }

    public SimpleText all(String target) {
        ranges.clear();
        if (target == null || target.isEmpty()) return this;
        String s = toString();
        for (int i = s.indexOf(target); i >= 0; i = s.indexOf(target, i + target.length()))
            ranges.add(new Range(i, i + target.length()));
        return this;
    }

    public SimpleText first(String target) { return select(target == null ? -1 : toString().indexOf(target), target); }

    public SimpleText last(String target) { return select(target == null ? -1 : toString().lastIndexOf(target), target); }

    /** Selects the characters from start to end, both included. */
    public SimpleText range(int start, int end) {
        ranges.clear();
        ranges.add(new Range(Math.max(0, start), Math.min(length(), end + 1)));
        return this;
    }

    private SimpleText select(int index, String target) {
        ranges.clear();
        if (index >= 0 && !target.isEmpty()) ranges.add(new Range(index, index + target.length()));
        return this;
    }

    /** colorRes is a colour resource, resolved against the application when drawn. */
    public SimpleText textColor(int colorRes) { return span(() -> new ResColorSpan(colorRes)); }

    public SimpleText size(int sp) { return span(() -> new AbsoluteSizeSpan(sp, true)); }

    public SimpleText bold() { return span(() -> new StyleSpan(Typeface.BOLD)); }

    /** Makes the selected parts clickable in textView. */
    public SimpleText onClick(TextView textView, OnTextClickListener listener) {
        for (Range r : ranges) {
            CharSequence part = subSequence(r.from, r.to);
            setSpan(new ClickableSpan() {
                @Override public void onClick(View widget) { listener.onClicked(part, r, null); }
                @Override public void updateDrawState(TextPaint ds) { }
            }, r.from, r.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    private interface SpanMaker { Object make(); }

    private SimpleText span(SpanMaker maker) {
        for (Range r : ranges) setSpan(maker.make(), r.from, r.to, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    private static class ResColorSpan extends CharacterStyle implements UpdateAppearance {
        private final int colorRes;
        ResColorSpan(int colorRes) { this.colorRes = colorRes; }
        @Override public void updateDrawState(TextPaint tp) { tp.setColor(ContextCompat.getColor(ActivityThread.currentApplication(), colorRes)); }
    }
}
