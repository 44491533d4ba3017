package com.gmiles.cleaner.application.base

/** The application's proxy: active once the application has set itself up. */
open class BaseApplication {
    @JvmField
    var isActive_v3 = false

    companion object {
        @JvmField
        var appTag = 0
    }
}
