/*
 * The file analysis page. start opens it from the given activity and does nothing when that
 * activity is null.
 */
package com.noah.filemanager.activity

import android.app.Activity
import android.content.Intent

class FileAnalysisActivity : Activity() {
    companion object {
        @JvmStatic
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, FileAnalysisActivity::class.java))
        }
    }
}
