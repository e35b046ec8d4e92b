/*
 * Turns a View click into a call on one shared Listener, tagged with the integer sourceId given at
 * construction, so that one listener can tell several clickable views apart by id.
 */
package cn.garnetro.rongxie.rx99dai.generated.callback;

@SuppressWarnings("ALL")
public final class OnClickListener implements android.view.View.OnClickListener {
    final OnClickListener.Listener listener;
    final int sourceId;
    public OnClickListener(OnClickListener.Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View callbackArg_0) {
        listener.onSourceClick(sourceId, callbackArg_0);
    }
    public interface Listener {
        void onSourceClick(int sourceId, android.view.View callbackArg_0);
    }
}
