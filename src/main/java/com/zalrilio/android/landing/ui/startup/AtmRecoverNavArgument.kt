/*
 * Configures a navigation argument to carry AtmRecoverData. The builder object assigns a custom
 * NavType that keeps the value in the Bundle as a Parcelable and decodes string values as JSON
 * with the shared Gson instance.
 */
package com.zalrilio.android.landing.ui.startup

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.recover_selfie.v2.domain.model.AtmRecoverData

object AtmRecoverNavArgument : Function1<NavArgumentBuilder, Unit> {
    override fun invoke(navArgumentBuilder: NavArgumentBuilder) {
        // Passing false makes the argument non-nullable.
        navArgumentBuilder.type = AtmRecoverNavType(false)
    }
}

// Stores the argument as a parcelable and parses string values from JSON.
class AtmRecoverNavType(isNullableAllowed: Boolean) : NavType<AtmRecoverData>(isNullableAllowed) {
    override fun get(bundle: Bundle, key: String): AtmRecoverData? {
        // Returns null when the key is absent or holds a Parcelable of another type.
        return bundle.getParcelable<Parcelable>(key) as? AtmRecoverData
    }

    override fun parseValue(value: String): AtmRecoverData {
        return DecoderUtils.plainGson.fromJson(value, AtmRecoverData::class.java)
    }

    override fun put(bundle: Bundle, key: String, value: AtmRecoverData) {
        bundle.putParcelable(key, value)
    }
}
