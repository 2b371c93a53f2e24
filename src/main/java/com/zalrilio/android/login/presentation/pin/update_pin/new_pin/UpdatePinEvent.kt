/*
 * Parcelable pair of the new PIN and the current PIN.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.new_pin

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class UpdatePinEvent(val newPin: String, val currentPin: String) : Parcelable
