/*
 * Inflates layout gwgh on creation and reports each intent delivered to an already running
 * instance to the Sensors Analytics push auto-track helper.
 */
package com.brivolin.gtsestate.antennastatue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivolin.gtsestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BoardAAlignActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gwgh);
    }

    /**
     * Android invokes this instead of onCreate when the instance is reused, so the helper still
     * receives the new intent.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
