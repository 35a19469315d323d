// Stand-in for SimpleText's R (com.jaychang.st): as in a merged build, its ids are the app's ids of the same name.
package com.jaychang.st;

public final class R {
    public static final class id {
        public static final int image = get("image"), up = get("up"), left = get("left");

        private static int get(String name) {
            try {
                return Class.forName("ming.iatavip.nuanjie.R$id").getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }
    }
}
