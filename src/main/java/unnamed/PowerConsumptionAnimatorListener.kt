/*
 * When the scan animation ends, swaps the activity's scanning text for the result tip, action
 * button and tag, unless the activity is finishing or destroyed.
 */
package unnamed

import android.animation.Animator
import android.view.View
import com.luoli.fakefunction.GamePowerConsumptionActivity

class PowerConsumptionAnimatorListener(private val activity: GamePowerConsumptionActivity) :
    Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {

    }

    override fun onAnimationEnd(animation: Animator?) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            // mBinding must be set by the time the animation ends, or the !! throws.
            val binding = activity.mBinding!!
            binding.tvScan.visibility = View.GONE
            binding.tvScanResultTip.visibility = View.VISIBLE
            binding.btnRightNow.visibility = View.VISIBLE
            binding.tvIvJsgjTag.visibility = View.VISIBLE
        }
    }

    override fun onAnimationCancel(animation: Animator?) {

    }

    override fun onAnimationRepeat(animation: Animator?) {

    }
}
