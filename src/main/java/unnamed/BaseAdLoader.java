/*
 * Holds what one ad source needs to serve a position: the context, the position, the page's
 * listener, the container provider, the code id and the bid response. Subclasses load through the
 * SDK's ad native, record a failure with recordError and then call loadNext. loadNext moves on to
 * the next loader in the chain, or reports the failure to the listener once the chain ends.
 */
package unnamed;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.xiang.yun.major.adcore.ad.data.PositionConfigBean;
import com.xiang.yun.major.adcore.ad.loader.AdLoader;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/** A loader of one ad source for one position; a failed load passes on to the next loader. */
public abstract class BaseAdLoader extends AdLoader {
    public final Context context;
    public final AdPosition positionBean;
    public final AdEventListener adListener;
    public final AdConvertor convertor;
    public final String codeId;
    public final String bidResponse;
    public String errorMessage;
    public Map<String, Object> mediaExtraInfo;

    public BaseAdLoader(Context context, AdPosition positionBean, PositionConfigBean.PositionConfigItem configItem,
                        AdEventListener adEventListener, AdConvertor convertor, String bidResponse) {
        this.context = context;
        this.positionBean = positionBean;
        this.adListener = adEventListener;
        this.convertor = convertor;
        this.codeId = configItem.adId;
        // codeId and the inherited adId both take the config item's ad id, so the two always match
        // at construction.
        this.adId = configItem.adId;
        this.bidResponse = bidResponse;
    }

    public void recordError(String message) {
        errorMessage = message;
    }

    /**
     * Only the last loader in the chain reports the failure. It sends the message recorded by
     * recordError, which is null if nothing was recorded, and nothing is reported when there is no
     * listener either.
     */
    public void loadNext() {
        if (nextLoader != null) {
            nextLoader.loadAd();
        } else if (adListener != null) {
            adListener.onAdFailed(errorMessage);
        }
    }

    public void applyMediaExtraInfo(Map<String, Object> info) {
        mediaExtraInfo = info;
    }

    /** Lets a source add its own settings to the ad request. */
    protected void customizeSlot(AdSlot.Builder builder) {
    }

    public TTAdNative getAdNative() {
        // A new ad native is made for this loader's context on each call.
        return TTAdSdk.getAdManager().createAdNative(context);
    }

    public JSONObject adToJson(Object ad) throws JSONException {
        // The JSON holds only the code id and whether an ad object was given; for example, a null
        // ad gives loaded false.
        return new JSONObject().put("codeId", codeId).put("loaded", ad != null);
    }
}
