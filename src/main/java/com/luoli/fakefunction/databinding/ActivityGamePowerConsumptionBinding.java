/*
 * Holds typed references to the root and four views of the game power consumption layout. inflate
 * builds the view tree without a parent and passes it to bind. bind looks up each view by id once
 * and keeps it in a final field, and getRoot returns the tree for setContentView.
 */
package com.luoli.fakefunction.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brivolin.gtsestate.R;

/** View binding of activity_game_power_consumption.xml, as the Android generator writes it. */
public final class ActivityGamePowerConsumptionBinding {
    private final View rootView;
    public final Button btnRightNow;
    public final TextView tvIvJsgjTag;
    public final TextView tvScan;
    public final TextView tvScanResultTip;

    private ActivityGamePowerConsumptionBinding(View rootView, Button btnRightNow, TextView tvIvJsgjTag,
                                                TextView tvScan, TextView tvScanResultTip) {
        this.rootView = rootView;
        this.btnRightNow = btnRightNow;
        this.tvIvJsgjTag = tvIvJsgjTag;
        this.tvScan = tvScan;
        this.tvScanResultTip = tvScanResultTip;
    }

    public View getRoot() {
        return rootView;
    }

    public static ActivityGamePowerConsumptionBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false gives a root that is not attached to anything, so
        // the caller places it, as setContentView does.
        return bind(inflater.inflate(R.layout.activity_game_power_consumption, null, false));
    }

    /**
     * If an id is missing from the tree, findViewById returns null and that field holds null.
     */
    public static ActivityGamePowerConsumptionBinding bind(View rootView) {
        return new ActivityGamePowerConsumptionBinding(rootView,
                rootView.findViewById(R.id.btn_right_now),
                rootView.findViewById(R.id.tv_iv_jsgj_tag),
                rootView.findViewById(R.id.tv_scan),
                rootView.findViewById(R.id.tv_scan_result_tip));
    }
}
