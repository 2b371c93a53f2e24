/*
 * Describes one onboarding step: a fragment id, an optional Parcelable model, a condition telling
 * whether the user already satisfies the step, and a function that builds arguments from the model
 * and user. Parcelling writes the id, then the model, then both functions as Serializable objects.
 * CREATOR reads them in the same order to rebuild the step.
 */
package com.zalrilio.android.onboarding.navigation.model

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import java.io.Serializable

open class NavigationStep<T : Parcelable>(val fragmentId: Int, val model: T? = null, val condition: (T?, OnBoardingUser) -> Boolean = { _, _ -> true }, val arguments: (T?, OnBoardingUser) -> Map<String,String>? = { _, _ -> null }) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(fragmentId)
        parcel.writeParcelable(model, flags)
        // Both condition and arguments must be Serializable, or these casts throw
        // ClassCastException.
        parcel.writeSerializable(condition as Serializable)
        parcel.writeSerializable(arguments as Serializable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NavigationStep<*>> {
        override fun createFromParcel(parcel: Parcel): NavigationStep<*> {
            val fragmentId = parcel.readInt()
            val model = parcel.readParcelable<Parcelable>(NavigationStep::class.java.classLoader)
            val condition = parcel.readSerializable() as (Parcelable?, OnBoardingUser) -> Boolean
            val arguments = parcel.readSerializable() as (Parcelable?, OnBoardingUser) -> Map<String,String>?

            return NavigationStep(fragmentId, model, condition, arguments)
        }

        override fun newArray(size: Int): Array<NavigationStep<*>?> {
            return arrayOfNulls(size)
        }
    }
}
