// Stand-in for VasDolly's reader (com.tencent.vasdolly.helper), written from the app's calls.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReaderUtil {
    /** The channel written into the installed APK (the name of a META-INF/channel_&lt;name&gt; entry), or null when it has none. */
    public static String getChannel(Context context) {
        String apk = context.getApplicationInfo() == null ? null : context.getApplicationInfo().sourceDir;
        if (apk == null || !new File(apk).isFile()) return null;
        try (ZipFile zip = new ZipFile(apk)) {
            for (java.util.Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
                String name = e.nextElement().getName();
                // This stub reads a META-INF/channel_ entry name, whereas VasDolly reads the
                // channel from the APK signing block or the zip comment.
                if (name.startsWith("META-INF/channel_")) return name.substring("META-INF/channel_".length());
            }
        } catch (Exception ignored) {
        }
        return null;
    }
}
