/*
 * Spins the view itself from 0 to 360 degrees of rotation and repeats without end. playAnimation
 * starts the spin, stopAnimation cancels it, and isAnimating reports whether the stored animator
 * is running.
 */
package com.gmiles.base.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View

/** A view that plays a looping animation on itself until it is stopped. */
class SecurityLottieAnimationView(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private var animator: Animator? = null

    val isAnimating: Boolean
        get() = animator?.isRunning == true

    /**
     * Each call replaces the stored animator, so stopAnimation and isAnimating only see the one
     * started last.
     */
    fun playAnimation() {
        animator = ObjectAnimator.ofFloat(this, View.ROTATION, 0f, 360f).apply {
            repeatCount = ValueAnimator.INFINITE
            start()
        }
    }

    fun stopAnimation() {
        animator?.cancel()
    }
}
