/*
 * Keeps the onboarding user and the invite token in memory, in properties with private setters, so
 * callers can change them only through the methods below. updateUser merges each partial user into
 * the stored one field by field, and clear resets both values.
 */
package com.zalrilio.android.onboarding.data.source

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.models.user.Sex
import com.zalrilio.android.core.util.extensions.emptyToNull
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser

/**
 * Stores the onboarding user and the invite token.
 */
class LocalUserSource {

    /**
     * Stays null until the first updateUser call, and is null again after clear().
     */
    var user: OnBoardingUser? = null
        private set

    var inviteToken: String? = null
        private set

    fun clear() {
        user = null
        inviteToken = null
    }

    fun saveInviteToken(inviteToken: String) {
        this.inviteToken = inviteToken
    }

    /**
     * Each argument takes newUser's value, with text fields first passed through emptyToNull. When
     * that value is null, the stored one is kept, so a field is never reset here, only by clear().
     * For example, if phrase is stored and newUser's phrase is null, the stored phrase stays.
     * sexIdentity, hasRemotedBirthDate, address and hasPin use a plain ?:. The arguments are
     * positional, so their order must follow OnBoardingUser's constructor.
     */
    fun updateUser(newUser: OnBoardingUser) {
        user = OnBoardingUser(
            newUser.person.firstName.emptyToNull() ?: user?.person?.firstName,
            newUser.person.lastName.emptyToNull() ?: user?.person?.lastName,
            newUser.person.emailAddress.emptyToNull() ?: user?.person?.emailAddress,
            newUser.person.phoneNumber.emptyToNull() ?: user?.person?.phoneNumber,
            newUser.person.documentNumber.emptyToNull() ?: user?.person?.documentNumber,
            newUser.person.cuilCuit.emptyToNull() ?: user?.person?.cuilCuit,
            newUser.person.sexIdentity ?: user?.person?.sexIdentity,
            newUser.person.dateOfBirth.emptyToNull() ?: user?.person?.dateOfBirth,
            newUser.phrase.emptyToNull() ?: user?.phrase,
            newUser.hasRemotedBirthDate ?: user?.hasRemotedBirthDate,
            newUser.address ?: user?.address,
            newUser.person.nationality.emptyToNull() ?: user?.person?.nationality,
            newUser.person.occupation.emptyToNull() ?: user?.person?.occupation,
            newUser.person.maritalStatus.emptyToNull() ?: user?.person?.maritalStatus,
            newUser.person.idPhotoFront.emptyToNull() ?: user?.person?.idPhotoFront,
            newUser.person.idPhotoBack.emptyToNull() ?: user?.person?.idPhotoBack,
            newUser.person.selfie.emptyToNull() ?: user?.person?.selfie,
            newUser.hasPin ?: user?.hasPin,
            newUser.otp.emptyToNull() ?: user?.otp,
            newUser.trackingId.emptyToNull() ?: user?.trackingId
        )
    }
}
