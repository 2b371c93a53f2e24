/*
 * Returns Settings.Secure.ANDROID_ID, read through the context's content resolver. Since Android 8
 * this value differs per app signing key and user.
 */
package com.zalrilio.android.security.device

import android.content.Context
import android.provider.Settings
import com.zalrilio.android.core.context.identifiers.GetDeviceUniqueIdUseCase

class GetDeviceUniqueIdUseCaseImpl(private val context: Context): GetDeviceUniqueIdUseCase {

    override fun invoke():String {
        return Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ANDROID_ID
        )
    }

}
