/*
 * Carries USD documentation upload screen state: a loading flag and affidavit text as plain
 * values, and Event-wrapped signals for upload success, a BCRA census error, opening the upload
 * flow and server errors.
 */
package com.zalrilio.android.exchange.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event

/**
 * The two NullModel button fields are bare and nullable rather than Event-wrapped.
 */
data class UploadUsdDocumentationUiModel(val showLoading: Boolean?,
                                         val fileUploadSuccess: Event<NullModel?>,
                                         val showBCRACensoError:Event<NullModel?>,
                                         val openUploadDocumentation:Event<NullModel?>,
                                         val showError: Event<List<ServerError>?>,
                                         val showUsdAffidavit: String?,
                                         val showUploadUsdButton: NullModel?,
                                         val hideUploadUsdButton: NullModel?)
