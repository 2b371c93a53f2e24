package com.zalrilio.android.onboarding.domain.model.pre_register

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.ui.util.NavParcelable

/**
 * Represents the initial pre-register data.
 *
 * @param mail The provided email.
 * @param dni The provided document number.
 * @param token The received token.
 * @param inviteToken The invite token used to register (optional).
 */
data class InitialPreregisterData(
    val mail: String,
    val dni: String,
    val token: String,
    val inviteToken: String?
): NavParcelable {
    /**
     * The first three reads throw on null via !!. Only inviteToken may come back null. Read order
     * must match writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()
    )

    /**
     * Layout is mail, dni, token, inviteToken. A null inviteToken is written as a null string and
     * read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mail)
        parcel.writeString(dni)
        parcel.writeString(token)
        parcel.writeString(inviteToken)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InitialPreregisterData> {
        override fun createFromParcel(parcel: Parcel): InitialPreregisterData {
            return InitialPreregisterData(parcel)
        }

        override fun newArray(size: Int): Array<InitialPreregisterData?> {
            return arrayOfNulls(size)
        }
    }
}
