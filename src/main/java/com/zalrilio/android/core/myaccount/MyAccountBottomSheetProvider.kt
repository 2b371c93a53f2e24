/*
 * Declares a single factory call that hands back a DialogFragment for display.
 */
package com.zalrilio.android.core.myaccount

import androidx.fragment.app.DialogFragment

interface MyAccountBottomSheetProvider {
    fun createBottomSheet(): DialogFragment
}
