/*
 * Lets modules reach app-level behaviour without depending on the app's own classes. They read
 * switches and names, ask for page classes they can start, and hand over intents and ad set-up.
 * Home passes the intent that created it to handleIntent and any later intent to handleNewIntent,
 * and follows each call with handleNotificationClick on the same intent.
 */
package com.gmiles.base.router.app;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/** What the app offers its modules: pages, intents, ads and switches. */
public interface IAppService {
    void init(Context context);

    boolean isAdEnabled();

    boolean isSplashEnabled();

    boolean isShowVipTicket();

    boolean isProxyEnabled();

    String getAppId();

    String getAppName();

    String getLaunchId();

    String getNotifyChannel();

    boolean isLaunchEnabled();

    boolean isCinemaMode();

    void startHomeActivity(Context context);

    void readAppTag(int tag);

    void openResultPage(Activity activity);

    String getDefaultTag();

    void handleIntent(Intent intent);

    void handleNewIntent(Intent intent);

    Class<?> getJunkCleanActivity();

    Class<?> getFileAnalysisActivity();

    Class<?> getCleanerAdStartActivity();

    Class<?> getRecentFilesActivity();

    Class<?> getMimeTypesActivity();

    Class<?> getWxCleanActivity();

    Class<?> getFileAnalysisPage();

    Class<?> getHomeActivity();

    void initSdkFlags();

    void setWakeUpEnabled(boolean enabled);

    void handleNotificationClick(Intent intent);

    boolean isNotificationEnabled();

    void setBannerEnabled(Context context, boolean enabled);

    boolean isLegacyMode();

    void openFile(String path, boolean requestTraceId);

    void launchFileAnalysis();

    /**
     * The four flags come in the same order as the flags that AdManager.start takes.
     */
    void initAds(Context context, Handler handler, boolean earlyInit, boolean asyncInit, boolean nonBlock,
                 boolean donotDispatcherRefreshTask);

    void closeAds(Activity activity);
}
