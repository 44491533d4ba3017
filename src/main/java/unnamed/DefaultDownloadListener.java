/*
 * A final app-download listener for the ad SDK that declares no members of its own.
 */
package unnamed;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

public final class DefaultDownloadListener implements TTAppDownloadListener {
}
