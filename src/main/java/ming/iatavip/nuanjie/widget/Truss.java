/*
 * Collects text into one SpannableStringBuilder while a stack records where each pushed span
 * began. popSpan applies the most recent span from that start to the current end. build pops
 * whatever is left and returns the builder itself, so later appends still change the returned
 * text.
 */
package ming.iatavip.nuanjie.widget;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Builds styled text: spans pushed with pushSpan cover everything appended until the matching
 * popSpan; build closes any span still open.
 */
public class Truss {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    private final Deque<Span> stack = new ArrayDeque<>();

    public Truss append(CharSequence text) {
        if (text != null) builder.append(text);
        return this;
    }

    /** Appends the drawable scaled to size x size px, aligned by an ImageSpan alignment constant. */
    public Truss appendFit(Drawable drawable, int size, int verticalAlignment) {
        if (drawable == null) return this;
        // The drawable's bounds give the image size that the ImageSpan draws.
        drawable.setBounds(0, 0, size, size);
        int start = builder.length();
        // The ImageSpan replaces this one character, so the image takes a single place in the
        // text.
        builder.append(" ");
        builder.setSpan(new ImageSpan(drawable, verticalAlignment), start, builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public Truss pushSpan(Object span) {
        stack.push(new Span(builder.length(), span));
        return this;
    }

    public Truss popSpan() {
        // Spans close in reverse order of pushing. Popping with no open span throws
        // NoSuchElementException from ArrayDeque.
        Span span = stack.pop();
        // A span popped with nothing appended since its push covers an empty range.
        builder.setSpan(span.span, span.start, builder.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public CharSequence build() {
        while (!stack.isEmpty()) popSpan();
        return builder;
    }

    private static final class Span {
        final int start;
        final Object span;

        Span(int start, Object span) {
            this.start = start;
            this.span = span;
        }
    }
}
