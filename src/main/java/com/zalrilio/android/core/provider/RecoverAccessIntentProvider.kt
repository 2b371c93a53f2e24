/*
 * Declares creation of the recover-access Intent from a Context alone.
 */
package com.zalrilio.android.core.provider

import android.content.Context
import android.content.Intent

interface RecoverAccessIntentProvider {

    fun createRecoverAccessIntent(context: Context): Intent

}
