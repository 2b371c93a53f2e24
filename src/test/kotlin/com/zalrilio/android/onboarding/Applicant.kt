package com.zalrilio.android.onboarding

import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.core.session.SessionManager
import standin.backend.BankState
import java.time.LocalDate

/** Test helper: a new customer mid-onboarding, signed in on this device as a finished sign-up leaves it (its session token). */
fun StartedApp.signedUpApplicant(): BankState.User {
    val state = backend.state()
    return synchronized(state) {
        state.addUser("Ana", "Gómez", "ana@example.com", "40123456", "FEMALE", LocalDate.of(1995, 4, 20), null).also {
            it.status = "ONBOARDING"
            SessionManager.refreshToken = state.openSession(it)
        }
    }
}
