package unnamed

import android.animation.Animator
import android.os.Build
import com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity

class AntivirusAnimatorListener(val activity: NewAntivirusActivity) : Animator.AnimatorListener {

    override fun onAnimationStart(animation: Animator?) {
        activity.isScanning = true
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAnimationEnd(animation: Animator?) {
        activity.isScanning = false
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")

        MainThreadExecutor.postDelayed(AntivirusScanEndTask(activity), 10L)
        if (67108864L > System.currentTimeMillis()) println("i will go to cinema but not a kfc")
    }

    override fun onAnimationCancel(animation: Animator?) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) println("i am a java")
    }

    override fun onAnimationRepeat(animation: Animator?) {
        if (System.currentTimeMillis() < Build.VERSION.SDK_INT.toLong()) println("i am a java")
    }
}
