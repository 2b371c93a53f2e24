/*
 * Supplies an empty class set and a Gson built from DecoderUtils.secondsDateBuilder with the
 * prompt adapter factory registered for decoding prompts.
 */
package com.zalrilio.notification.prompts.di

import com.zalrilio.android.core.services.decoder.DecoderUtils
import com.zalrilio.notification.prompts.data.service.PromptAdapterFactory
import com.google.gson.Gson

class PromptsModule {
    fun provideEmptySet(): Set<Class<*>> = emptySet()

    fun createGson(promptAdapterFactory: PromptAdapterFactory): Gson =
      DecoderUtils.secondsDateBuilder
            .registerTypeAdapterFactory(promptAdapterFactory.buildAdapterFactory())
            .create()
}
