package com.zalrilio.android.onboarding.domain.model.pre_register

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.ui.util.NavParcelable

/**
 * Represents the information needed for the pre-registration.
 * @property firstName The first name of the user.
 * @property lastName The last name of the user.
 * @property sex The sex of the user.
 * @property mail The email of the user.
 * @property dni The document number of the user.
 * @property token The pre-register token.
 * @property inviteToken The invite token, if any.
 * @property allowBirthDateRange The allowed range for the birth date.
 */
data class PreRegisterInformation(
    val firstName: String,
    val lastName: String,
    val sex: Sex,
    val mail: String,
    val dni: String,
    val token: String,
    val inviteToken: String?,
    val allowBirthDateRange: AllowedBirthDateRange,
) : NavParcelable {
    companion object CREATOR : Parcelable.Creator<PreRegisterInformation> {
        override fun createFromParcel(parcel: Parcel): PreRegisterInformation {
            // Reads in exactly the order writeToParcel writes. The range's two strings are read
            // last, from this same parcel.
            return PreRegisterInformation(
                parcel.readString()!!,
                parcel.readString()!!,
                Sex.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                AllowedBirthDateRange.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<PreRegisterInformation?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        // Sex is stored by enum name. On read, valueOf throws if no constant has that name, for
        // example after renaming one.
        parcel.writeString(sex.name)
        parcel.writeString(mail)
        parcel.writeString(dni)
        parcel.writeString(token)
        parcel.writeString(inviteToken)
        // The range is written inline, so its strings directly follow inviteToken. Changing this
        // order breaks createFromParcel.
        allowBirthDateRange.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }
}
