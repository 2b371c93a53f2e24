/*
 * Holds the data collected during onboarding, a nested OnBoardingPerson plus tracking and flow
 * flags, and carries it between Android components as a Parcelable. The secondary constructor
 * takes flat fields and builds the person. The read-only properties below read those fields back
 * from the person, so callers can use either shape. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order: person first, then trackingId, phrase, the two nullable booleans
 * and otp.
 */
package com.zalrilio.android.onboarding.domain.model.user

import android.os.Parcel
import android.os.Parcelable
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.models.user.Sex
import com.google.gson.annotations.SerializedName

data class OnBoardingUser(
    @SerializedName("person")
    var person: OnBoardingPerson,
    @SerializedName("trackingId")
    var trackingId: String?,
    val phrase: String? = null,
    val hasPin: Boolean? = null,
    var hasRemotedBirthDate: Boolean? = null,
    val otp: String? = null
) : Parcelable {

    /**
     * Every argument defaults to null, so a caller can set a single field, as
     * CreateAddressFormUseCase does with address alone; taxId lands in cuilCuit and sex in
     * sexIdentity.
     */
    constructor(
        firstName: String? = null,
        lastName: String? = null,
        emailAddress: String? = null,
        phoneNumber: String? = null,
        documentNumber: String? = null,
        taxId: String? = null,
        sex: Sex? = null,
        dateOfBirth: String? = null,
        phrase: String? = null,
        hasRemotedBirthDate: Boolean? = null,
        address: Address? = null,
        nationality: String? = null,
        occupation: String? = null,
        maritalStatus: String? = null,
        idPhotoFront: String? = null,
        idPhotoBack: String? = null,
        selfie: String? = null,
        hasPin: Boolean? = null,
        otp: String? = null,
        trackingId: String? = null
    ) : this(
        person = OnBoardingPerson(
            firstName = firstName,
            lastName = lastName,

            emailAddress = emailAddress,
            phoneNumber = phoneNumber,

            documentNumber = documentNumber,

            cuilCuit = taxId,
            sexIdentity = sex,
            dateOfBirth = dateOfBirth,

            occupation = occupation,
            maritalStatus = maritalStatus,

            nationality = nationality,
            mainAddress = address,

            idPhotoBack = idPhotoBack,
            idPhotoFront = idPhotoFront,
            selfie = selfie
        ),

        hasPin = hasPin,
        phrase = phrase,
        hasRemotedBirthDate = hasRemotedBirthDate,
        otp = otp,
        trackingId = trackingId
    )

    val firstName: String?
        get() = person.firstName

    val lastName: String?
        get() = person.lastName

    val address: Address?
        get() = person.mainAddress

    val phoneNumber: String?
        get() = person.phoneNumber

    val documentNumber: String?
        get() = person.documentNumber

    val taxId: String?
        get() = person.cuilCuit

    val emailAddress: String?
        get() = person.emailAddress

    /**
     * Collapses the three-state hasPin into a plain boolean, where both null and false read as
     * false.
     */
    val isPinSet: Boolean
        get() = hasPin == true

    val isRemotedBirthDateConfirmed: Boolean
        get() = hasRemotedBirthDate == true

    companion object CREATOR : Parcelable.Creator<OnBoardingUser> {
        override fun createFromParcel(parcel: Parcel): OnBoardingUser {
            // Reads in exactly the order writeToParcel writes. Each nullable Boolean takes one int
            // as a presence flag and reads a second int for the value only when that flag is
            // non-zero. A written 0 therefore reads back as null, and 1 then 1 reads back as true.
            return OnBoardingUser(
                person = OnBoardingPerson.CREATOR.createFromParcel(parcel),
                trackingId = parcel.readString(),
                phrase = parcel.readString(),
                hasPin = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                hasRemotedBirthDate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                otp = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OnBoardingUser?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        person.writeToParcel(out, flags)
        out.writeString(trackingId)
        out.writeString(phrase)

        // Writes null as a single 0, and true or false as 1 followed by 1 or 0; createFromParcel
        // depends on this to skip the second int for null.
        out.apply {
            if (hasPin == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (hasPin) 1 else 0)
            }
        }
        // Copied to a local because hasRemotedBirthDate is a var, which Kotlin will not smart-cast
        // to Boolean after the null check; hasPin is a val and needs no copy.
        val hasRemotedBirthDate = this.hasRemotedBirthDate
        out.apply {
            if (hasRemotedBirthDate == null) writeInt(0) else {
                writeInt(1)
                writeInt(if (hasRemotedBirthDate) 1 else 0)
            }
        }
        out.writeString(otp)
    }
}
