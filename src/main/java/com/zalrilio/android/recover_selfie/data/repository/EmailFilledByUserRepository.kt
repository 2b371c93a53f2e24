/*
 * Keeps one in-memory flag recording whether the user filled in the email; it starts false.
 */
package com.zalrilio.android.recover_selfie.data.repository

class EmailFilledByUserRepository {

    private var emailFilledByUser = false

    suspend fun getEmailFilledByUser(): Boolean =
        emailFilledByUser

    suspend fun setEmailFilledByUser(isEmailFilledByUser: Boolean) {
        emailFilledByUser = isEmailFilledByUser
    }
}
