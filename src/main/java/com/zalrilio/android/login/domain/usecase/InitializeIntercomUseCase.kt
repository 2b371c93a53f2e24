/*
 * Registers the signed-in user with the Intercom client and fills in their profile. initialize
 * first stores the tracking id through SetTrackingId, then builds one attribute set and reuses it.
 * With that set it sets the user hash, pushes the attributes, logs the user in by id, and pushes
 * the same attributes again when the login callback reports success. Every call goes through the
 * shared Intercom.client(), so the SDK must already be set up before this runs.
 */
package com.zalrilio.android.login.domain.usecase

import com.zalrilio.android.core.domain.login.SetTrackingId
import com.zalrilio.android.user.domain.model.UserModel
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomError
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration

class InitializeIntercomUseCase(
    private val tracker: SetTrackingId,
) {
    private fun buildUserAttributes(user: UserModel): UserAttributes =
        UserAttributes
            .Builder()
            .withEmail(user.person.emailAddress)
            .withPhone(user.person.phoneNumber)
            .withName(user.person.name.fullName)
            .withCustomAttribute("cuit_cuil", user.person.identification.cuitCuil)
            .withCustomAttribute("first_name", user.person.name.firstName)
            .withCustomAttribute("last_name", user.person.name.lastName)
            .withCustomAttribute("email", user.person.emailAddress)
            .withCustomAttribute("dni", user.person.identification.dni)
            .withCustomAttribute("trackingId", user.trackingId)
            .build()

    suspend fun initialize(user: UserModel, intercomHash: String) {
        tracker.saveTrackingId(user.id, user.trackingId)
        val attributes = buildUserAttributes(user)
        val registration = Registration.create().withUserId(user.id)
        // The hash is set before loginIdentifiedUser so it is in place when the login request is
        // made.
        Intercom.client().setUserHash(intercomHash)
        Intercom.client().updateUser(attributes)
        Intercom.client().loginIdentifiedUser(
            registration,
            object : IntercomStatusCallback {
                override fun onSuccess() {
                    Intercom.client().updateUser(attributes)
                }

                override fun onFailure(intercomError: IntercomError) {
                }
            },
        )
        Intercom.client().setBottomPadding(100)
    }
}
