/*
 * Ties the scan animation to the activity's isScanning flag, setting it on start and clearing it
 * on end before posting the scan-end task 10 ms later.
 */
package unnamed

import android.animation.Animator
import com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity

class AntivirusAnimatorListener(val activity: NewAntivirusActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {
        activity.isScanning = true
    }

    override fun onAnimationEnd(animation: Animator?) {
        activity.isScanning = false

        MainThreadExecutor.postDelayed(AntivirusScanEndTask(activity), 10L)
    }

    override fun onAnimationCancel(animation: Animator?) {
    }

    override fun onAnimationRepeat(animation: Animator?) {
    }
}
