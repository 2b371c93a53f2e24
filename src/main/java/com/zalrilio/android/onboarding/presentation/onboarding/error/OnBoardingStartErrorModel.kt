/*
 * Carries the title, description and customer-button flag for the onboarding error screen, and can
 * be written to and rebuilt from an Android Parcel. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: two strings, then an int for the flag. equals, hashCode and
 * toString all use the same three fields.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.error

import android.os.Parcel
import android.os.Parcelable

class OnBoardingStartErrorModel(
    val title: String = "",
    val description: String = "",
    val showCustomerButton: Boolean = false
) : Parcelable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnBoardingStartErrorModel) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (showCustomerButton != other.showCustomerButton) return false

        return true
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + showCustomerButton.hashCode()
        return result
    }

    override fun toString(): String {
        return "OnBoardingStartErrorModel(title=$title, description=$description, showCustomerButton=$showCustomerButton)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        // The Boolean is stored as 1 or 0, and createFromParcel reads any nonzero value back as
        // true.
        parcel.writeInt(if (showCustomerButton) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OnBoardingStartErrorModel> {
        override fun createFromParcel(parcel: Parcel): OnBoardingStartErrorModel {
            return OnBoardingStartErrorModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<OnBoardingStartErrorModel?> {
            return arrayOfNulls(size)
        }
    }
}
