/*
 * Keeps the BoostingView's isBoosted flag in step with an animation, setting it to true on start
 * and false on end. At the end it also runs onFinished and then stops the rocket Lottie view.
 */
package unnamed

import android.animation.Animator
import com.gmiles.base.view.SecurityLottieAnimationView
import com.gmiles.cleaner.R
import com.gmiles.cleaner.view.BoostingView

class BoostingAnimatorListener(val boostingView: BoostingView, val onFinished: () -> Unit) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) {
    }

    override fun onAnimationEnd(animation: Animator?) {
        // Cleared before onFinished runs, so the callback sees the view as no longer boosting.
        boostingView.isBoosted = false
        onFinished()
        (boostingView.findCachedViewById(R.id.lottie_view_rocket) as SecurityLottieAnimationView?)?.stopAnimation()
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationStart(animation: Animator?) {
        boostingView.isBoosted = true
    }

}
