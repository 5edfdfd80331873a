package callback;

import android.view.View;

/**
 * A click handler of a bound layout: forwards the click with its source id to the binding, as the
 * data-binding compiler's generated listeners do.
 */
public final class ClickCallback implements View.OnClickListener {
    final Listener mListener;
    final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        mListener.onViewClick(mSourceId, view);
    }

    public interface Listener {
        void onViewClick(int sourceId, View view);
    }
}
