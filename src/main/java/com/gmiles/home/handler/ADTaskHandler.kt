/*
 * Holds one process-wide switch for the ad task, which stays off until something sets it.
 */
package com.gmiles.home.handler

object ADTaskHandler {
    @JvmField
    var enabled = false
}
