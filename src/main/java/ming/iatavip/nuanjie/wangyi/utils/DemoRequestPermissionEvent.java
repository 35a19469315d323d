/*
 * Handles the chat SDK's permission request event. It checks whether each listed permission is
 * already granted, using the context given at construction rather than the event's ctx, and it
 * never asks the user for any.
 */
package ming.iatavip.nuanjie.wangyi.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.qiyukf.unicorn.api.event.EventCallback;
import com.qiyukf.unicorn.api.event.UnicornEventBase;
import com.qiyukf.unicorn.api.event.entry.RequestPermissionEventEntry;

/**
 * Answers the chat SDK's permission request: success when every listed permission is already
 * granted, otherwise the event is left to the SDK.
 */
public class DemoRequestPermissionEvent implements UnicornEventBase<RequestPermissionEventEntry> {
    private final Context context;

    public DemoRequestPermissionEvent(Context context) {
        this.context = context;
    }

    @Override
    public void onEvent(RequestPermissionEventEntry entry, Context ctx, EventCallback<RequestPermissionEventEntry> callback) {
        for (String permission : entry.getPermissionList()) {
            // The first missing permission hands the event back to the SDK and stops the loop; an
            // empty list goes straight to success.
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                callback.onNotProcessEvent();
                return;
            }
        }
        callback.onProcessEventSuccess(entry);
    }
}
