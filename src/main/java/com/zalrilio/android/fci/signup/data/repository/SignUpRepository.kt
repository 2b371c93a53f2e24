/*
 * Passes the broker sign-up calls straight through to SignUpApi, adding no caching, mapping or
 * error handling.
 */
package com.zalrilio.android.fci.signup.data.repository

import com.zalrilio.android.fci.signup.data.service.api.SignUpApi

class SignUpRepository(private val signUpApi: SignUpApi) {
    suspend fun fetchTerms(brokerId: String) = signUpApi.fetchTerms(brokerId)

    suspend fun signUp(brokerId: String) = signUpApi.signUp(brokerId)
}
