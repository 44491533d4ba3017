/*
 * Inflates view_boosting into itself and runs a boost: the rocket view spins while a two-second
 * animator runs from 0 to 1. The animator's listener receives this view and the caller's
 * onFinished.
 */
package com.gmiles.cleaner.view

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import unnamed.BoostingAnimatorListener

/** The boost: the rocket plays while the boost animation runs. */
class BoostingView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    @JvmField
    var isBoosted = false
    /**
     * getOrPut treats a stored null as absent, so an id with no view is looked up again on each
     * call.
     */
    private val viewCache = HashMap<Int, View?>()

    init {
        LayoutInflater.from(context).inflate(R.layout.view_boosting, this, true)
    }

    fun findCachedViewById(id: Int): View? = viewCache.getOrPut(id) { findViewById(id) }

    fun startBoost(onFinished: () -> Unit) {
        (findCachedViewById(R.id.lottie_view_rocket) as SecurityLottieAnimationView).playAnimation()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 2000L
            addListener(BoostingAnimatorListener(this@BoostingView, onFinished))
            start()
        }
    }
}
