/*
 * Loads one express draw-feed ad through the TTAdNative loader, renders it and passes click, show
 * and render-success events to adListener. buildAdSlot sizes the request from the convertor's
 * container, falls back to the screen size, and adds any bid response. getBiddingToken2 also uses
 * that slot. A failed load or render records the error and calls loadNext. A loaded ad is kept in
 * expressAd, where attachAdView adds it to the container, toJsonObject serializes it and destroy
 * releases it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;

import java.util.List;

public class ExpressDrawFeedAd extends BaseAdLoader {

    /**
     * Null until a load returns at least one ad, and null again after destroy.
     */
    public TTNativeExpressAd expressAd;

    public ExpressDrawFeedAd(Context context, AdPosition positionBean, PositionConfigBean.PositionConfigItem configItem, AdEventListener adEventListener, AdConvertor convertor, String bidResponse) {
        super(context, positionBean, configItem, adEventListener, convertor, bidResponse);
    }

    @Override
    public void attachAdView(Activity activity) {
        if (expressAd != null) {
            // addView throws if the view already has a parent, so the view is only attached when
            // it has none, and a repeated call adds nothing.
            if (expressAd.getExpressAdView().getParent() == null) {
                if (convertor != null) {
                    // With no convertor or no container, the call does nothing.
                    if (convertor.getContainer() != null) {
                        convertor.getContainer().addView(expressAd.getExpressAdView());
                    }
                }
            }
        }
    }

    @Override
    public void loadAd() {
        AdSlot adSlot = buildAdSlot();
        getAdNative().loadExpressDrawFeedAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // The code and message are joined into one recorded string before the next loader
                // is tried.
                recordError(StringHelper.builderOf(code).append(Strings.decode("")).append(message).toString());
                loadNext();
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                // An empty result moves on to the next loader without recording an error.
                if (list.size() == 0) {
                    loadNext();
                    return;
                }

                // Only the first ad is used, matching the single ad the slot asks for.
                expressAd = list.get(0);
                applyMediaExtraInfo(expressAd.getMediaExtraInfo());

                expressAd.setCanInterruptVideoPlay(true);

                expressAd.setDownloadListener(new DefaultDownloadListener());

                expressAd.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
                    @Override
                    public void onAdClicked(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        if (adListener != null) {
                            adListener.onAdShowed();
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        // On this path loadNext runs before the error is recorded, which is the
                        // reverse of the load error path.
                        loadNext();
                        recordError(StringHelper.builderOf(code).append(Strings.decode("")).append(message).toString());
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        // adListener hears of the load only after rendering succeeds, not when the
                        // ad data arrives.
                        if (adListener != null) {
                            adListener.onAdLoaded();
                        }
                    }
                });

                // Rendering reports back through the interaction listener, so that listener must
                // be set before this call.
                expressAd.render();
            }
        });
    }

    @Override
    public String getBiddingToken2() {
        // A fresh slot is built here, so the token reflects the current container size and bid
        // response.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 9);
    }
    @Override
    public void destroy() {
        super.destroy();
        // The null check lets destroy run before any load and more than once.
        if (expressAd != null){
            expressAd.destroy();
            expressAd = null;
        }
    }

    public final AdSlot buildAdSlot() {

        // For example, a 1080x1920 container is used as is, but a container not yet laid out
        // reports 0x0 and the screen size is used.
        int width = ScreenUtils.getAppScreenWidth();
        int height = ScreenUtils.getAppScreenHeight();
        if (convertor != null) {
            ViewGroup rootView = convertor.getContainer();
            if (rootView != null) {
                width = rootView.getWidth();
                height = rootView.getHeight();
                // If either side is zero or negative, both sides fall back to the screen size, so
                // no mix of container and screen values is used.
                if (width <= 0 || height <= 0) {
                    width = ScreenUtils.getAppScreenWidth();
                    height = ScreenUtils.getAppScreenHeight();
                }
            }
        }

        // The express view size is converted to dp through FileOpener.pxToDp, but the image size
        // stays in pixels.
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId) //广告位id
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(
                        FileOpener.pxToDp(width),
                        FileOpener.pxToDp(height))
                .setImageAcceptedSize(width, height)
                .setOrientation(1);

        // A bid is attached only for a non-empty bid response, so ordinary loads send none.
        if (!TextUtils.isEmpty(bidResponse)) {builder.withBid(bidResponse);}
        // customizeSlot runs after the defaults are set and can override any of them before build.
        customizeSlot(builder);
        return builder.build();
    }

    @Override
    public Object toJsonObject() throws Throwable {
        // Passes the current ad, which is null before a successful load or after destroy.
        return adToJson(expressAd);
    }
}
