/*
 * Rebuilds this screen's four navigation arguments from a Bundle, and fromBundle throws
 * IllegalArgumentException whenever a key is absent. userEmail and currentPin must also be
 * non-null. otp and token may hold null, but their keys must still exist. For example, a bundle
 * mapping "otp" to null yields otp = null, while a bundle without "otp" throws.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.new_pin

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChangePinFragmentArgs(
    val userEmail: String,
    val currentPin: String,
    val otp: String?,
    val token: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePinFragmentArgs {
            // The class loader is set before any value is read, so the bundle's contents are
            // resolved with this class's loader.
            bundle.classLoader = ChangePinFragmentArgs::class.java.classLoader
            return ChangePinFragmentArgs(
                userEmail = if (bundle.containsKey("userEmail")) {
                    // A required key that is present but holds null throws, with a different
                    // message from the missing-key case below.
                    bundle.getString("userEmail") ?: throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
                },
                currentPin = if (bundle.containsKey("currentPin")) {
                    bundle.getString("currentPin") ?: throw IllegalArgumentException("Argument \"currentPin\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"currentPin\" is missing and does not have an android:defaultValue")
                },
                otp = if (bundle.containsKey("otp")) {
                    bundle.getString("otp")
                } else {
                    throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
                },
                token = if (bundle.containsKey("token")) {
                    bundle.getString("token")
                } else {
                    throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
