/*
 * Forwards each click to one shared Listener together with the sourceId given at construction, so
 * a single listener can serve many views and tell them apart.
 */
package ming.iatavip.nuanjie.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId, view);
    }

    public static interface Listener {
        void _internalCallbackOnClick(int sourceId, android.view.View view);
    }
}
