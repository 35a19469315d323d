// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

public interface ImageLoaderListener {
    void onLoadComplete(Bitmap bitmap);

    void onLoadFailed(Throwable e);
}
