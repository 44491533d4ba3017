package com.gmiles.cleaner.launch.common

import android.app.Activity
import android.os.Bundle
import com.gmiles.cleaner.application.CleanerApplication

/** The start page: it hands over to home through the app service. */
class CleanerADStartActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        CleanerApplication.appService.startHomeActivity(this)
        finish()
    }
}
