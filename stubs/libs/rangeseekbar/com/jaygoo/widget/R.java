// Stand-in for RangeSeekBar's R (com.jaygoo.widget): as in a merged build, its ids are the app's ids of the same name.
package com.jaygoo.widget;

public final class R {
    public static final class id {
        public static final int number = get("number");

        private static int get(String name) {
            try {
                return Class.forName("ming.iatavip.nuanjie.R$id").getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }
    }
}
