/*
 * The result page. start opens it from the given activity and does nothing when that activity is
 * null.
 */
package com.gmiles.cleaner.module.home.resultpage.activity

import android.app.Activity
import android.content.Intent

class NewResultPageActivity : Activity() {
    companion object {
        @JvmStatic
        fun start(activity: Activity?) {
            activity?.startActivity(Intent(activity, NewResultPageActivity::class.java))
        }
    }
}
