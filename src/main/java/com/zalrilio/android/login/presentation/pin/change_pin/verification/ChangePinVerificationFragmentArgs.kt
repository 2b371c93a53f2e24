/*
 * Rebuilds the arguments for the PIN change verification screen from a navigation Bundle.
 * fromBundle reads five string keys and throws IllegalArgumentException when any key is absent. It
 * also throws when userEmail, currentPin or newPin is present but null, while otp and token may
 * hold null as long as their keys exist.
 */
package com.zalrilio.android.login.presentation.pin.change_pin.verification

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Implements NavArgs so the navigation component can supply these values to the fragment; only otp
 * and token are nullable.
 */
data class ChangePinVerificationFragmentArgs(
    val userEmail: String,
    val currentPin: String,
    val newPin: String,
    val otp: String?,
    val token: String?
) : NavArgs{

    companion object{
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangePinVerificationFragmentArgs {
            // Points the bundle at this class's class loader before any read happens.
            bundle.classLoader = ChangePinVerificationFragmentArgs::class.java.classLoader

            val userEmail =
                if (bundle.containsKey("userEmail")) {
                    bundle.getString("userEmail")
                        ?: throw IllegalArgumentException("Argument \"userEmail\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"userEmail\" is missing and does not have an android:defaultValue")
                }

            val currentPin =
                if (bundle.containsKey("currentPin")) {
                    bundle.getString("currentPin")
                        ?: throw IllegalArgumentException("Argument \"currentPin\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"currentPin\" is missing and does not have an android:defaultValue")
                }

            val newPin =
                if (bundle.containsKey("newPin")) {
                    bundle.getString("newPin")
                        ?: throw IllegalArgumentException("Argument \"newPin\" is marked as non-null but was passed a null value.")
                } else {
                    throw IllegalArgumentException("Required argument \"newPin\" is missing and does not have an android:defaultValue")
                }


            // Unlike the three values above, otp has no null check, so a key stored with a null
            // value yields null. A missing key still throws, so callers must always put "otp",
            // even as null.
            val otp =
                if (bundle.containsKey("otp")) {
                    bundle.getString("otp")
                } else {
                    throw IllegalArgumentException("Required argument \"otp\" is missing and does not have an android:defaultValue")
                }


            // token follows the same rule as otp: null is allowed, but the key itself is required.
            val token =
                if (bundle.containsKey("token")) {
                    bundle.getString("token")
                } else {
                    throw IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue")
                }


            // Reaching this point means all five keys were present; for example, a bundle missing
            // only "token" throws before this return.
            return ChangePinVerificationFragmentArgs(
                userEmail = userEmail,
                currentPin = currentPin,
                newPin = newPin,
                otp = otp,
                token = token
            )
        }

    }


}
