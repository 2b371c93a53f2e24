package com.zalrilio.android.security.keychain

import android.content.Context
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.runtime_config.data.remote.RemoteConfigProviderDefault
import com.zalrilio.android.security.di.SecurityDataModule
import com.zalrilio.android.security.keychain.mediator.KeyChain
import com.zalrilio.android.security.keychain.mediator.colleague.secure.KeystoreTool
import com.zalrilio.android.security.keychain.mediator.colleague.secure.SecurePreferences
import com.zalrilio.android.security.keychain.repository.email.EmailKeyChainRepository
import com.zalrilio.android.security.keychain.repository.otp.IsMediatorKeyChainEnabledUseCase
import com.zalrilio.android.security.keychain.repository.otp.OTPKeyChainRepository
import com.zalrilio.android.security.keychain.tracking.KeyChainSender
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/**
 * Test helper: the keychain stores built the way the Dagger component builds them (mediator over
 * the keystore colleague and the app-data preferences colleague of AppDataModule), on the fake AndroidKeyStore.
 * Crashlytics has no component under Robolectric, so the keychain sender gets no tracker.
 */
class TestKeyChains(context: Context) {
    private val module = SecurityDataModule()

    val keyChain: KeyChain = run {
        FakeAndroidKeyStore.install()
        module.provideMediatorKeyChain(
            module.provideSecureColleagueKeyChain(SecurePreferences(context, CoroutinesDispatcherProvider(), KeystoreTool())),
            module.provideSecurityXColleagueKeyChain(
                CoroutinesDispatcherProvider(),
                context.getSharedPreferences("ZalriLioPrefs", Context.MODE_PRIVATE),
            ),
            KeyChainSender(context, emptyList()),
        )
    }

    val isMediatorEnabled = IsMediatorKeyChainEnabledUseCase(
        RemoteConfigProviderDefault(CoroutinesDispatcherProvider(), FirebaseRemoteConfig.getInstance()),
    )

    val otp = OTPKeyChainRepository(keyChain, keyChain, isMediatorEnabled)
    val email = EmailKeyChainRepository(keyChain, keyChain, isMediatorEnabled)
}
