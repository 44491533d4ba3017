package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Map;

/** Stand-in for the ad SDK's express ad: its view is a plain View, and render() succeeds. */
public class TTNativeExpressAd {
    private View view;
    public boolean canInterruptVideoPlay;
    public TTAppDownloadListener downloadListener;
    public ExpressAdInteractionListener interactionListener;

    public TTNativeExpressAd(Context context) {
        view = new View(context);
    }

    public View getExpressAdView() {
        return view;
    }

    public Map<String, Object> getMediaExtraInfo() {
        return Collections.emptyMap();
    }

    public void setCanInterruptVideoPlay(boolean can) {
        canInterruptVideoPlay = can;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
        downloadListener = listener;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        interactionListener = listener;
    }

    /**
     * Reports success at once with the view's current size and never calls onRenderFail; the real
     * SDK renders asynchronously and can fail.
     */
    public void render() {
        if (interactionListener != null) {
            interactionListener.onRenderSuccess(view, view.getWidth(), view.getHeight());
        }
    }

    public void destroy() {
        view = null;
    }

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String message, int code);

        void onRenderSuccess(View view, float width, float height);
    }
}
