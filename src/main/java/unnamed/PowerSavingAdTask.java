package unnamed;

import com.gmiles.cleaner.module.home.newfunction.funcion.newpowersaving.NewPowerSavingActivity;
import com.xiang.yun.major.adcore.ad.data.NativeAd;

/** Caches a fresh native ad of the position on the power-saving page while it is open. */
public final class PowerSavingAdTask implements Runnable {
    public final NewPowerSavingActivity activity;
    public final String position;

    public PowerSavingAdTask(NewPowerSavingActivity activity, String position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.cachedNativeAd = new NativeAd(position);
        }
    }
}
