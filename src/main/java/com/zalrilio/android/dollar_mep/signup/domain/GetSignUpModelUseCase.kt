/*
 * Returns a freshly built default signup model, awaiting nothing while it suspends.
 */
package com.zalrilio.android.dollar_mep.signup.domain

import com.zalrilio.android.dollar_mep.signup.model.SignUpModel

class GetSignUpModelUseCase {

    suspend fun getSignUpModel(): SignUpModel = SignUpModel()
}
