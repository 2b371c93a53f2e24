/*
 * Loads form definitions from JSON cached in simple storage or from a raw resource bundled with
 * the app, and writes edited forms back to that storage. getForm reads through getCachedJson first
 * and falls back to readRawResource only when nothing non-empty is stored. saveForm is what fills
 * that storage, keyed by the form type's enum name. Stored JSON is parsed with formsGson, while
 * saving serializes with gson.
 */
package com.zalrilio.android.forms.services.providers

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.SimpleStorageRepository
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.forms.models.FormModel
import com.zalrilio.android.forms.models.FormsTypes
import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.IOException
import java.io.InputStream
import java.nio.charset.Charset
import java.util.EnumMap

class FormsLocalSourceProvider(
    private val context: Context,
    private val formsGson: Gson,
    private val gson: Gson,
    private val sharedPreferencesRepository: SimpleStorageRepository,
) {

    private companion object {
        private val forms by lazy {
            EnumMap<FormsTypes, FormModel>(FormsTypes::class.java)
        }
    }

    /**
     * Returns null when formId is null or the stream throws IOException; otherwise it decodes the
     * bytes as UTF-8.
     */
    private fun readRawResource(formId: Int?): String? {
        return try {
            formId?.let {
                val inputStream: InputStream = context.resources.openRawResource(formId)
                val buffer = ByteArray(inputStream.available())
                inputStream.read(buffer)
                inputStream.close()
                String(buffer, Charset.forName("UTF-8"))
            }
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }

    }

    suspend fun getForm(formsTypes: FormsTypes): Result<FormModel> {
        var formModelWrapper: FormModel? = null

        // A cached form wins; otherwise the bundled raw resource is parsed
        getCachedJson(formsTypes)?.let {
            formModelWrapper = formsGson.fromJson(
                JsonParser().parse(it).asJsonObject,
                FormModel::class.java
            )
        } ?: run {
            // A null resource string makes Gson return null here, which ends up as Result.Error
            // with an empty error list.
            formModelWrapper = formsGson.fromJson(readRawResource(formsTypes.formId), FormModel::class.java)
        }

        return formModelWrapper?.let {
            Result.Success(it)
        } ?: Result.Error(emptyList())
    }

    suspend fun getCachedJson(formsTypes: FormsTypes): String? {
        // An empty stored string counts as no cache.
        return sharedPreferencesRepository.getString(formsTypes.name)?.takeIf { it.isNotEmpty() }
    }

    suspend fun saveForm(formsTypes: FormsTypes, formModel: FormModel): Result<NullModel> {
        sharedPreferencesRepository.putString(formsTypes.name, gson.toJson(formModel))
        return Result.Success(NullModel())
    }
}
