/*
 * Exposes the Gson instance that FormRuntimeAdapter holds, for dependency wiring.
 */
package com.zalrilio.android.forms.di

import com.zalrilio.android.forms.services.decoders.deserializer.FormRuntimeAdapter
import com.google.gson.Gson

class FormsDataModule {

    val gson: Gson
        get() = FormRuntimeAdapter.gson
}
