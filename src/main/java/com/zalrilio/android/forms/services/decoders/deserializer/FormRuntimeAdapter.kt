/*
 * Builds the Gson used to decode forms, so that each FormItemValidations entry is read as the
 * subtype named by its "type" field. The runtime type factory maps DATE_RANGE, REGEX, REQUIRED and
 * CUIT to their validation classes and registers the base class as the default. The factory is
 * added on top of a copy of the shared seconds-based Gson configuration.
 */
package com.zalrilio.android.forms.services.decoders.deserializer

import com.zalrilio.android.core.data.api.decoders.deserializers.RuntimeTypeAdapterFactory
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.android.forms.models.validations.CuitCuilValidation
import com.zalrilio.android.forms.models.validations.DateValidation
import com.zalrilio.android.forms.models.validations.FormItemValidations
import com.zalrilio.android.forms.models.validations.RegexValidation
import com.zalrilio.android.forms.models.validations.RequiredValidation
import com.google.gson.Gson

object FormRuntimeAdapter {

    // Picks the validation subtype from the "type" field of each JSON item
    private val typeAdapterFactory = RuntimeTypeAdapterFactory.of(
        FormItemValidations::class.java, "type",
        null
    ).registerSubtype(
        DateValidation::class.java,
        "DATE_RANGE"
    ).registerSubtype(
        RegexValidation::class.java,
        "REGEX"
    ).registerSubtype(
        RequiredValidation::class.java,
        "REQUIRED"
    ).registerSubtype(
        CuitCuilValidation::class.java,
        "CUIT"
    ).registerDefault(FormItemValidations::class.java)

    /**
     * newBuilder leaves DecoderUtils.secondsGson itself unchanged, so only this instance knows the
     * validation subtypes.
     */
    val gson: Gson = DecoderUtils.secondsGson.newBuilder()
        .registerTypeAdapterFactory(typeAdapterFactory)
        .create()
}
