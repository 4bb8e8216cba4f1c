/*
 * Adapts a two-argument callback to Android's click listener: each holder captures one source id
 * at construction and forwards every click together with that id, so one callback can serve many
 * views and tell them apart by the id alone.
 */
package callback;

/**
 * Written by hand where the app's build would generate it: the click listener a binding sets on a
 * view, which hands the click back to the binding with the id of the expression that made it.
 */
public final class ClickListenerHolder implements android.view.View.OnClickListener {
    final OnClickListener mListener;
    final int mSourceId;

    public ClickListenerHolder(OnClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener.onClick(mSourceId, callbackArg_0);
    }

    public interface OnClickListener {
        void onClick(int sourceId, android.view.View callbackArg_0);
    }
}
