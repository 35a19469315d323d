// Stand-in for EasyView's R (com.github.easyview): as in a merged build, its ids are the app's ids of the same name.
package com.github.easyview;

public final class R {
    public static final class id {
        public static final int layout = get("layout"), ignore = get("ignore");

        private static int get(String name) {
            try {
                return Class.forName("ming.iatavip.nuanjie.R$id").getField(name).getInt(null);
            } catch (ReflectiveOperationException e) {
                return 0;
            }
        }
    }
}
