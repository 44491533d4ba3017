package unnamed

import android.app.Application

object ClassNames {
    /** The name of the process this code runs in; the main process carries the package name. */
    @JvmStatic
    fun currentProcessName(): String = Application.getProcessName()
}
