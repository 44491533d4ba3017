/*
 * An activity with no code of its own, using Activity's default behaviour.
 */
package com.noah.filemanager.activity

import android.app.Activity

class MimeTypesActivity : Activity()
