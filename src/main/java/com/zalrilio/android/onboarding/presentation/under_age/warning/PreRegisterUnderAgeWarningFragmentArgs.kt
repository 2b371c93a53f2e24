/*
 * Rebuilds the fragment's navigation arguments from a Bundle and requires a non-null "model" entry
 * holding a SponsorLinkModel.
 */
package com.zalrilio.android.onboarding.presentation.under_age.warning

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class PreRegisterUnderAgeWarningFragmentArgs(
    val model: SponsorLinkModel
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreRegisterUnderAgeWarningFragmentArgs {
            // Without the class's own class loader, the Bundle could fail to unmarshal the custom
            // SponsorLinkModel type.
            bundle.classLoader = PreRegisterUnderAgeWarningFragmentArgs::class.java.classLoader
            val __model : SponsorLinkModel?
            if (bundle.containsKey("model")) {
                // Only Parcelable or Serializable types can be read from the Bundle here, and any
                // other type throws.
                if (Parcelable::class.java.isAssignableFrom(SponsorLinkModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(SponsorLinkModel::class.java)) {
                    __model = bundle.get("model") as SponsorLinkModel?
                } else {
                    throw UnsupportedOperationException(SponsorLinkModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A "model" key that is present but maps to null is rejected the same way as a
                // missing key.
                if (__model == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            return PreRegisterUnderAgeWarningFragmentArgs(__model)
        }
    }
}
