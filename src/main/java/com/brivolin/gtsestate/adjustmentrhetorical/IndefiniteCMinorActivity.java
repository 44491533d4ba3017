/*
 * Activity that inflates layout gw_k in onCreate and hands each new intent delivered to a running
 * instance to the Sensors Analytics push helper.
 */
package com.brivolin.gtsestate.adjustmentrhetorical;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.brivolin.gtsestate.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class IndefiniteCMinorActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gw_k);
    }

    /**
     * Runs instead of onCreate when an existing instance is reused for a new launch, so tracking
     * covers those relaunches too.
     */
    @SensorsDataInstrumented
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

}
