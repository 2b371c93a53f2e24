/*
 * Reads the waiting screen's navigation argument out of a Bundle. It throws when the model key is
 * missing, holds null, or has a type that a Bundle cannot store.
 */
package com.zalrilio.android.onboarding.presentation.under_age.waiting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalrilio.android.onboarding.presentation.under_age.warning.SponsorLinkModel
import java.io.Serializable

data class PreRegisterUnderAgeWaitingFragmentArgs(
    val model: SponsorLinkModel
) : NavArgs {

    companion object {
        @Suppress("DEPRECATION")
        @JvmStatic
        fun fromBundle(bundle: Bundle): PreRegisterUnderAgeWaitingFragmentArgs {
            // The class loader is set so that the Parcelable or Serializable value under model can
            // be unmarshalled with this module's classes.
            bundle.classLoader = PreRegisterUnderAgeWaitingFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("model")) {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(SponsorLinkModel::class.java) &&
                !Serializable::class.java.isAssignableFrom(SponsorLinkModel::class.java)
            ) {
                throw UnsupportedOperationException(
                    "${SponsorLinkModel::class.java.name} must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A non-null value of another type fails the cast with ClassCastException, while null
            // falls to the elvis branch.
            val model = bundle["model"] as SponsorLinkModel?
                ?: throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
            return PreRegisterUnderAgeWaitingFragmentArgs(model)
        }
    }
}
