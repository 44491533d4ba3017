package com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import unnamed.AntivirusAnimatorListener

/** The antivirus page runs its scan animation, then the result page follows. */
class NewAntivirusActivity : Activity() {
    @JvmField
    var isScanning = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 3000L
            addListener(AntivirusAnimatorListener(this@NewAntivirusActivity))
            start()
        }
    }
}
