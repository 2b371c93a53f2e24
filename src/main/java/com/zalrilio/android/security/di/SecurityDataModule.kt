/*
 * Builds the security module's collaborators by hand. It provides two analytics senders that fan
 * events out to fixed lists of trackers, a preferences store that is encrypted when the platform
 * allows it, the chain of error handlers, and a key chain that mediates between two colleague key
 * chains. The methods keep no state apart from the preferences file name, so the caller decides
 * the wiring. provideSecurityXColleagueKeyChain takes a SharedPreferences that its parameter names
 * as the encrypted one. The two colleague key chains then go into provideMediatorKeyChain together
 * with the sender from provideKeyChainAnalyticsSender.
 */
package com.zalrilio.android.security.di

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.errors.CoreErrorHandlerProvider
import com.zalrilio.android.core.errors.ErrorHandlerProvider
import com.zalrilio.android.security.errors.EmptyListErrorHandler
import com.zalrilio.android.security.errors.ScheduledMaintenanceErrorHandler
import com.zalrilio.android.security.errors.SecurityErrorHandlerProvider
import com.zalrilio.android.security.errors.ServerDownErrorHandler
import com.zalrilio.android.security.errors.UnderAgeErrorHandler
import com.zalrilio.android.security.keychain.mediator.KeyChain
import com.zalrilio.android.security.keychain.mediator.MediatorKeyChain
import com.zalrilio.android.security.keychain.mediator.colleague.ColleagueKeyChain
import com.zalrilio.android.security.keychain.mediator.colleague.secure.SecureKeyChain
import com.zalrilio.android.security.keychain.mediator.colleague.secure.SecurePreferences
import com.zalrilio.android.security.keychain.mediator.colleague.security.SecurityXKeyChain
import com.zalrilio.android.security.keychain.tracking.KeyChainSender
import com.zalrilio.android.security.keychain.tracking.crashlytics.KeyChainCrashlyticsTracker
import com.zalrilio.android.security.tracking.SecuritySender
import com.zalrilio.android.security.tracking.amplitude.SecurityAmplitudeTracker
import com.zalrilio.android.security.tracking.crashlytics.SecurityCrashlyticsTracker

class SecurityDataModule {
    /**
     * Amplitude comes first and Crashlytics second in the list that SecuritySender receives.
     */
    fun provideAnalyticsSender(
        applicationContext: Context,
        securityAmplitudeTracker: SecurityAmplitudeTracker,
        securityCrashlyticsTracker: SecurityCrashlyticsTracker
    ) =
        SecuritySender(
            applicationContext,
            listOf(securityAmplitudeTracker, securityCrashlyticsTracker)
        )

    fun provideEncryptedSharedPreferences(context: Context): SharedPreferences {
        // Falls back to plain shared preferences when the encrypted ones can't be created
        return try {
            // AES256-GCM is the master key spec that the androidx MasterKeys helper supports.
            val spec = MasterKeys.AES256_GCM_SPEC
            // Gets the master key alias from the Android Keystore, or creates the key on first
            // use; Keystore failures here fall into the catch below.
            val key = MasterKeys.getOrCreate(spec)
            // Keys are encrypted with deterministic AES256-SIV, so the same preference name always
            // maps to the same stored entry and lookups work. Values are encrypted with
            // AES256-GCM.
            EncryptedSharedPreferences.create(
                PREF_NAME,
                key,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            // Any exception from key or file creation lands here. The fallback opens a
            // MODE_PRIVATE file under the same PREF_NAME, so callers get a SharedPreferences
            // either way and never an exception.
            context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
        }
    }

    fun provideErrorHandler(
        scheduledMaintenanceErrorHandler: ScheduledMaintenanceErrorHandler,
        serverDownErrorHandler: ServerDownErrorHandler,
        underAgeErrorHandler: UnderAgeErrorHandler,
        coreErrorHandlerProvider: CoreErrorHandlerProvider,
        emptyListErrorHandler: EmptyListErrorHandler
    ): ErrorHandlerProvider {
        // The concrete provider is hidden behind ErrorHandlerProvider. Its constructor order must
        // match the parameter order here.
        return SecurityErrorHandlerProvider(
            scheduledMaintenanceErrorHandler,
            serverDownErrorHandler,
            underAgeErrorHandler,
            coreErrorHandlerProvider,
            emptyListErrorHandler
        )
    }

    fun provideKeyChainAnalyticsSender(
        applicationContext: Context,
        keyChainCrashlyticsTracker: KeyChainCrashlyticsTracker
    ) = KeyChainSender(applicationContext, listOf(keyChainCrashlyticsTracker))


    /**
     * Both colleagues share the ColleagueKeyChain type, and this module has two providers
     * returning that type. The caller must therefore pass them by position, and swapping them
     * would reverse which one MediatorKeyChain treats as old or new.
     */
    fun provideMediatorKeyChain(
        oldColleagueKeyChain: ColleagueKeyChain,
        newColleagueKeyChain: ColleagueKeyChain,
        keyChainSender: KeyChainSender
    ): KeyChain {
        return MediatorKeyChain(oldColleagueKeyChain, newColleagueKeyChain, keyChainSender)
    }

    fun provideSecureColleagueKeyChain(securePreferences: SecurePreferences): ColleagueKeyChain {
        return SecureKeyChain(securePreferences)
    }

    fun provideSecurityXColleagueKeyChain(
        dispatcherProvider: CoroutinesDispatcherProvider,
        encryptedSharedPreferences: SharedPreferences
    ): ColleagueKeyChain {
        return SecurityXKeyChain(dispatcherProvider, encryptedSharedPreferences)
    }

    companion object {
        /**
         * This one name is used by the encrypted path and by the plain fallback.
         */
        private const val PREF_NAME = "zalrilio_keychain_78bad98807cd64"
    }
}
