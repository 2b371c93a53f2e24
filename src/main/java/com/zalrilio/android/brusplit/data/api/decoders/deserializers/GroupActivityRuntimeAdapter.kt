/*
 * Builds one shared Gson that decodes activity details polymorphically, choosing an
 * ActivityDetailDto subclass from the JSON "__typename" field.
 */
package com.zalrilio.android.brusplit.data.api.decoders.deserializers

import com.zalrilio.android.brusplit.data.api.dtos.ActivityDetailDto
import com.zalrilio.android.brusplit.data.api.dtos.ExpensesGroupExpenseType
import com.zalrilio.android.brusplit.data.api.dtos.ExpensesGroupsPaymentType
import com.zalrilio.android.core.data.api.decoders.deserializers.RuntimeTypeAdapterFactory
import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.google.gson.Gson

object GroupActivityRuntimeAdapter {

    /**
     * The two registered class names are spelled the same as the ActivityDetailType constants,
     * which the "__typename" field also decodes into.
     */
    private val runtimeTypeAdapter = RuntimeTypeAdapterFactory
            .of(ActivityDetailDto::class.java, "__typename", ActivityDetailDto.TAG)
            .registerSubtype(ExpensesGroupsPaymentType::class.java)
            .registerSubtype(ExpensesGroupExpenseType::class.java)

    /**
     * Registers the factory on DecoderUtils.secondsDateBuilder and creates the Gson once, the
     * first time this object is accessed.
     */
    val gson: Gson = DecoderUtils.secondsDateBuilder.registerTypeAdapterFactory(runtimeTypeAdapter).create()
}
