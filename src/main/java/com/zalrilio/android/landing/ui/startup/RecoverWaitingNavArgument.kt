/*
 * Configures a navigation argument to carry a RecoverWaitingWrapper. The builder object installs a
 * custom NavType that reads and writes the wrapper as a Parcelable in the Bundle and builds it
 * from JSON text through the shared Gson instance.
 */
package com.zalrilio.android.landing.ui.startup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.recover_selfie.v2.domain.model.RecoverWaitingWrapper

object RecoverWaitingNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        // Passing false means the argument is not allowed to be null.
        navArgumentBuilder.type = RecoverWaitingNavType(false)
    }
}

// Stores the argument as a parcelable and parses string values from JSON.
class RecoverWaitingNavType(isNullableAllowed: Boolean) : NavType<RecoverWaitingWrapper>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): RecoverWaitingWrapper? {
        // A safe cast gives null when the stored Parcelable is some other type or the key is
        // missing.
        return bundle.getParcelable<Parcelable>(key) as? RecoverWaitingWrapper
    }

    override fun parseValue(value: String): RecoverWaitingWrapper {
        return DecoderUtils.plainGson.fromJson(value, RecoverWaitingWrapper::class.java)
    }

    override fun put(bundle: Bundle, key: String, value: RecoverWaitingWrapper) {
        bundle.putParcelable(key, value)
    }
}
