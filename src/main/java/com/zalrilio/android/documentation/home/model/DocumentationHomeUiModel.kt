/*
 * Bundles the home screen state: a loading flag and the last updated document, plus Event-wrapped
 * values for the empty state, success, errors, upload requests and detail requests.
 */
package com.zalrilio.android.documentation.home.model

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.documentation.common.dto.UserDocument

data class DocumentationHomeUiModel(
    val showLoading: Boolean,
    val updatedDocument: UserDocument?,
    val showEmptyState: Event<DocumentationData?>,
    val showSuccess: Event<DocumentationData?>,
    val showErrors: Event<List<ServerError>?>,
    val requestUploadDocument: Event<UserDocument?>,
    val showDetailRequest: Event<UserDocument?>
)
