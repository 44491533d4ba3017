/*
 * An activity with no code of its own, using Activity's default behaviour.
 */
package com.gmiles.cleaner.module.home.newfunction.funcion.newjunkclean

import android.app.Activity

class NewJunkCleanActivity : Activity()
