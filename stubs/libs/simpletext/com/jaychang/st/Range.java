// Stand-in for SimpleText (com.jaychang.st), written from the app's calls.
package com.jaychang.st;

public class Range {
    public final int from, to;
    public Range(int from, int to) { this.from = from; this.to = to; }
}
