/*
 * Rebuilds the navigation arguments of the go-email fragment from a Bundle. fromBundle reads the
 * required "wrapper" entry and checks that MapWrapper is a type a Bundle can hold. It throws
 * instead of returning when the key is missing or maps to null, so every instance it builds has a
 * non-null wrapper.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.go_email.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalrilio.android.onboarding.navigation.data.MapWrapper
import java.io.Serializable

data class PreRegisterGoEmailFragmentArgs(
    val wrapper: MapWrapper
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreRegisterGoEmailFragmentArgs {
            // Sets the Bundle's class loader to this module's loader so that MapWrapper can be
            // unmarshalled from it.
            bundle.classLoader = PreRegisterGoEmailFragmentArgs::class.java.classLoader
            val __wrapper : MapWrapper?
            if (bundle.containsKey("wrapper")) {
                // The check is on the MapWrapper class, not the stored value. If the class
                // implements neither interface, the exception is thrown even when the key is
                // present.
                if (Parcelable::class.java.isAssignableFrom(MapWrapper::class.java) ||
                        Serializable::class.java.isAssignableFrom(MapWrapper::class.java)) {
                    __wrapper = bundle.get("wrapper") as MapWrapper?
                } else {
                    throw UnsupportedOperationException(MapWrapper::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but maps to null is rejected here.
                if (__wrapper == null) {
                    throw IllegalArgumentException("Argument \"wrapper\" is marked as non-null " +
                            "but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"wrapper\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return PreRegisterGoEmailFragmentArgs(__wrapper)
        }
    }
}
