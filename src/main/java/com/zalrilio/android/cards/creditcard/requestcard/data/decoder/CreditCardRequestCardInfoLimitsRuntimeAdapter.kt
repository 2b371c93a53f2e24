/*
 * Builds one shared Gson that deserializes the abstract limits type into a concrete class, chosen
 * by the __typename field of the JSON. CreditCardExtensionInfoDecoder uses this Gson, and the
 * object creates it once, on first access.
 */
package com.zalrilio.android.cards.creditcard.requestcard.data.decoder

import com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo.RequestCardInfoLimits
import com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo.RequestCardInfoUnfoldedLimit
import com.zalrilio.android.cards.creditcard.requestcard.model.requestcardinfo.RequestCardInfoUnifiedLimit
import com.zalrilio.android.core.data.api.decoders.deserializers.RuntimeTypeAdapterFactory
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.Gson

object CreditCardRequestCardInfoLimitsRuntimeAdapter {
    /**
     * Subtypes are registered without explicit labels; the base class itself is also registered
     * through registerDefault.
     */
    private val runtimeTypeAdapterFactory =
        RuntimeTypeAdapterFactory.of(
            RequestCardInfoLimits::class.java,
            "__typename",
            RequestCardInfoLimits.TAG
        )
            .registerSubtype(RequestCardInfoUnifiedLimit::class.java)
            .registerSubtype(RequestCardInfoUnfoldedLimit::class.java)
            .registerDefault(RequestCardInfoLimits::class.java)

    /**
     * This must stay below runtimeTypeAdapterFactory, because property initializers run in source
     * order and the factory would otherwise still be null here.
     */
    val gson: Gson = DecoderUtils.secondsDateBuilder
        .registerTypeAdapterFactory(runtimeTypeAdapterFactory)
        .create()
}
