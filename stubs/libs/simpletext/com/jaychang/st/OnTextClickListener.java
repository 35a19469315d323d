// Stand-in for SimpleText (com.jaychang.st), written from the app's calls.
package com.jaychang.st;

public interface OnTextClickListener { void onClicked(CharSequence text, Range range, Object tag); }
