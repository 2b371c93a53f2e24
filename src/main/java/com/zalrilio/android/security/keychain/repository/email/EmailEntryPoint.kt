/*
 * Declares a single accessor that hands out a GetEmailUseCase instance.
 */
package com.zalrilio.android.security.keychain.repository.email

import com.zalrilio.android.security.keychain.repository.email.usecase.GetEmailUseCase

interface EmailEntryPoint {

    fun getEmailUseCase(): GetEmailUseCase

}
