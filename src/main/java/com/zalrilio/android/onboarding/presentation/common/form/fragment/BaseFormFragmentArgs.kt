/*
 * Navigation arguments for form fragments: a form model and a map wrapper, rebuilt from a Bundle
 * by fromBundle. Both keys are required and non-null; a missing key, a null value or an
 * unsupported type throws instead of returning partial arguments.
 */
package com.zalrilio.android.onboarding.presentation.common.form.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.navigation.data.MapWrapper
import java.io.Serializable

data class BaseFormFragmentArgs(
    val model: OnBoardingForm,
    val wrapper: MapWrapper
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BaseFormFragmentArgs {
            // Sets the bundle's class loader so custom Parcelable or Serializable values can be
            // unmarshalled from it.
            bundle.classLoader = BaseFormFragmentArgs::class.java.classLoader
            val form: OnBoardingForm?
            if (bundle.containsKey("model")) {
                // Runtime check that the type can be stored in a Bundle; it throws for classes
                // that are neither Parcelable nor Serializable.
                if (!Parcelable::class.java.isAssignableFrom(OnBoardingForm::class.java) && !Serializable::class.java.isAssignableFrom(OnBoardingForm::class.java)) {
                    throw UnsupportedOperationException(OnBoardingForm::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }

                // A value of another type under this key fails the cast with ClassCastException.
                form = bundle.get("model") as OnBoardingForm?

                if (form == null) {
                    throw IllegalArgumentException("Argument \"model\" is marked as non-null but was passed a null value.")
                }

                // The wrapper is read only inside the model branch, so a missing model is reported
                // before a missing wrapper.
                val wrapper: MapWrapper?
                if (bundle.containsKey("wrapper")) {
                    if (!Parcelable::class.java.isAssignableFrom(MapWrapper::class.java) && !Serializable::class.java.isAssignableFrom(
                            MapWrapper::class.java)) {
                        throw UnsupportedOperationException(MapWrapper::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                    }

                    wrapper = bundle.get("wrapper") as MapWrapper?

                    if (wrapper == null) {
                        throw IllegalArgumentException("Argument \"wrapper\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw IllegalArgumentException("Required argument \"wrapper\" is missing and does not have an android:defaultValue")
                }

                // Reached only when both arguments were present and non-null.
                return BaseFormFragmentArgs(form, wrapper)
            } else {
                throw IllegalArgumentException("Required argument \"model\" is missing and does not have an android:defaultValue")
            }
        }
    }
}
