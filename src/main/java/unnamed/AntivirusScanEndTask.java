package unnamed;

import com.gmiles.cleaner.module.home.newfunction.funcion.newantivirus.NewAntivirusActivity;
import com.gmiles.cleaner.module.home.resultpage.activity.NewResultPageActivity;

/** At the end of the scan, the result page replaces the antivirus page. */
public final class AntivirusScanEndTask implements Runnable {
    public final NewAntivirusActivity activity;

    public AntivirusScanEndTask(NewAntivirusActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            NewResultPageActivity.start(activity);
            activity.finish();
        }
    }
}
