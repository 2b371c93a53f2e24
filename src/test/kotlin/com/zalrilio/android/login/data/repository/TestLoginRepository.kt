package com.zalrilio.android.login.data.repository

import com.zalrilio.android.core.data.request.BackendGraph
import com.zalrilio.android.login.di.LoginModule
import com.zalrilio.android.security.keychain.TestKeyChains
import com.zalrilio.android.security.keychain.repository.otp.usecase.GetOtpUseCase
import com.zalrilio.android.security.keychain.repository.otp.usecase.SaveOtpUseCase

/** Test helper: LoginRepository with the arguments the Dagger component gives it, on the stand-in backend. */
fun testLoginRepository(graph: BackendGraph, keyChains: TestKeyChains) = LoginRepository(
    LoginModule().provideLoginRestApi(graph.okHttpClient, graph.uriHelper), graph.parser, graph.resolver,
    SaveOtpUseCase(keyChains.otp, keyChains.email), GetOtpUseCase(keyChains.otp), graph.bankDatesRepository,
)
