// Stand-in for the Qiyu customer-service SDK (com.qiyukf), written from the app's calls: no chat service here.
package com.qiyukf.unicorn.api;

import android.graphics.Bitmap;

/** The image loader handed to Unicorn.init, which the chat screens ask for pictures. */
public interface UnicornImageLoader {
    Bitmap loadImageSync(String uri, int width, int height);

    void loadImage(String uri, int width, int height, ImageLoaderListener listener);
}
