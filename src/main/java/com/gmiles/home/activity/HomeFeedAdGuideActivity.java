/*
 * When the page is created, it creates an ad handler for the feed guide position and starts its
 * load at once. It then posts a runnable that holds the page, to run one second later on the main
 * thread.
 */
package com.gmiles.home.activity;

import android.app.Activity;
import android.os.Bundle;

import com.xiang.yun.major.adcore.core.XYAdHandler;

import unnamed.AdEventListener;
import unnamed.FeedAdGuideRunnable;
import unnamed.MainThreadExecutor;

/** A guide page that shows its feed ad a moment after it opens. */
public class HomeFeedAdGuideActivity extends Activity {
    public static final String FEED_POSITION = "home_feed_guide";
    public XYAdHandler adHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adHandler = new XYAdHandler(this, FEED_POSITION, new AdEventListener());
        adHandler.load();
        MainThreadExecutor.postDelayed(new FeedAdGuideRunnable(this), 1000L);
    }
}
