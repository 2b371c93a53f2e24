/*
 * Wraps FormsLocalSourceProvider with checks and error mapping for reading and saving forms. Reads
 * go straight to the provider once the form type has a resource id. Saves first load the current
 * form, merge the incoming model into it and store the result.
 */
package com.zalrilio.android.forms.services.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.forms.models.FormModel
import com.zalrilio.android.forms.models.FormsTypes
import com.zalrilio.android.forms.services.providers.FormsLocalSourceProvider

class FormsRepository(
    private val formLocalSourceProvider: FormsLocalSourceProvider,
) {

    private fun toErrorList(msg: String): List<ServerError> {
        return listOf(
            ServerError(
                code = ServerErrorCode.UnexpectedError.value,
                message = msg
            )
        )
    }

    /**
     * A form type with a null formId yields an UnexpectedError without calling the provider.
     */
    suspend fun getFormById(formType: FormsTypes): Result<FormModel> {
        return formType.formId?.let {
            formLocalSourceProvider.getForm(formType)
        } ?: Result.Error(
            toErrorList(msg = "RuntimeException(a valid form id must be provided")
        )
    }

    suspend fun save(formId: FormsTypes, formModel: FormModel): Result<NullModel> {
        return when (val formResult = formLocalSourceProvider.getForm(formId)) {
            is Result.Success -> {
                // The object passed to saveForm is formResult.data after merge runs on it; any
                // value merge returns is not used.
                formResult.data.merge(formModel)
                formLocalSourceProvider.saveForm(formId, formResult.data)
            }
            else -> Result.Error(
                mutableListOf(
                    ServerError(
                        code = ServerErrorCode.UnexpectedError.value,
                        message = "RuntimeException(a valid form id must be provided"
                    )
                )
            )
        }
    }
}
