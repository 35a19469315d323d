/*
 * Adapts Glide to the chat SDK's image loader interface. loadImageSync blocks until it has a
 * bitmap, loadImage reports through a listener, and both pass their width and height through
 * size().
 */
package ming.iatavip.nuanjie.wangyi.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.qiyukf.unicorn.api.ImageLoaderListener;
import com.qiyukf.unicorn.api.UnicornImageLoader;

/**
 * Loads the customer-service chat images with Glide; a width or height of 0 or less keeps the original size.
 */
public class GlideImageLoader implements UnicornImageLoader {
    private final Context context;

    public GlideImageLoader(Context context) {
        // Holding the application context ties the requests to the app instead of to an activity
        // that may be destroyed.
        this.context = context.getApplicationContext();
    }

    @Nullable
    @Override
    public Bitmap loadImageSync(String uri, int width, int height) {
        try {
            // get() blocks the calling thread until the load finishes; any failure or interruption
            // returns null instead of throwing.
            return Glide.with(context).asBitmap().load(uri).submit(size(width), size(height)).get();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void loadImage(String uri, int width, int height, ImageLoaderListener listener) {
        // The target is not a view, so the bitmap reaches the SDK only through the listener.
        Glide.with(context).asBitmap().load(uri).into(new CustomTarget<Bitmap>(size(width), size(height)) {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (listener != null) listener.onLoadComplete(resource);
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                // The uri is put into the exception message so that a failure names the image.
                if (listener != null) listener.onLoadFailed(new Exception("image load failed: " + uri));
            }

            // Nothing here holds on to the bitmap, so clearing has nothing to release.
            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {
            }
        });
    }

    private static int size(int value) {
        return value > 0 ? value : Target.SIZE_ORIGINAL;
    }
}
