/*
 * An activity with no code of its own, using Activity's default behaviour.
 */
package com.gmiles.cleaner.wxclean

import android.app.Activity

class WxCleanMiniActivity : Activity()
