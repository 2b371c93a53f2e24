/*
 * Reads the required currentPin string out of a navigation Bundle into a typed argument object.
 */
package com.zalrilio.android.login.presentation.pin.update_pin.new_pin

import android.os.Bundle
import androidx.navigation.NavArgs

data class UpdatePinFragmentArgs(
    val currentPin: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): UpdatePinFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = UpdatePinFragmentArgs::class.java.classLoader
            val __currentPin : String?
            if (bundle.containsKey("currentPin")) {
                __currentPin = bundle.getString("currentPin")
                if (__currentPin == null) {
                    throw IllegalArgumentException("Argument \"currentPin\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"currentPin\" is missing and does not have an android:defaultValue")
            }
            return UpdatePinFragmentArgs(__currentPin)
        }
    }
}
