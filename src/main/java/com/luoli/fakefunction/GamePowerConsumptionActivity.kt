/*
 * Inflates its layout through the view binding and shows it, then runs a three-second animator
 * from 0 to 1 whose listener receives this page.
 */
package com.luoli.fakefunction

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import com.luoli.fakefunction.databinding.ActivityGamePowerConsumptionBinding
import unnamed.PowerConsumptionAnimatorListener

/** The game power page: a scan animation, then its result. */
class GamePowerConsumptionActivity : Activity() {
    @JvmField
    var mBinding: ActivityGamePowerConsumptionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityGamePowerConsumptionBinding.inflate(layoutInflater)
        // mBinding is public and is filled before the animator starts, so it is already set when
        // the listener gets the page.
        mBinding = binding
        setContentView(binding.root)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000L
            addListener(PowerConsumptionAnimatorListener(this@GamePowerConsumptionActivity))
            start()
        }
    }
}
