/*
 * Turns an identity validation result into the model for the post-validation screen. Four default
 * screen models are built once, when the mapper is constructed, from drawables and string
 * resources, and map then picks one by the request status. For the approved, pending-like and
 * rejected-like statuses, the chosen default goes through applyRequestResult. That function
 * returns a copy, so the stored defaults are never changed. Error statuses return the error
 * default as is and ignore any backend texts.
 */
package com.zalrilio.validatormodule.ui.mapper

import com.zalrilio.android.core.models.selfieverification.IdentityValidationRequestResult
import com.zalrilio.android.core.models.selfieverification.IdentityValidationResult
import com.zalrilio.android.core.models.selfieverification.IdentityValidationStatus
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.validatormodule.R
import com.zalrilio.validatormodule.ui.uimodel.PostValidationScreenUiModel

/**
 * Maps [IdentityValidationResult] to [PostValidationScreenUiModel].
 *
 * Backend-provided [IdentityValidationRequestResult.message],
 * [IdentityValidationRequestResult.tip], and [IdentityValidationRequestResult.sub] override
 * the SDK defaults when present.
 */
class ValidationStatusMapper(getStringUtil: GetStringUtil) {

    /**
     * The defaults differ in their buttons: approved sets only a primary button, pending and
     * rejected only a secondary one, and error both. applyRequestResult keeps these buttons
     * because it replaces only the title, tip and subtitle.
     */
    private val approvedModel = PostValidationScreenUiModel(
        imageRes = R.drawable.ic_validation_approved,
        tip = getStringUtil.getStringWithOptionalParam(R.string.validation_approved_tip),
        titleString = getStringUtil.getStringWithOptionalParam(R.string.validation_approved_title),
        subtitleString = getStringUtil.getStringWithOptionalParam(R.string.validation_approved_subtitle),
        primaryButtonText = getStringUtil.getStringWithOptionalParam(R.string.validation_approved_primary_button),
    )

    /**
     * Shared by PENDING and IN_REVIEW.
     */
    private val pendingModel = PostValidationScreenUiModel(
        imageRes = R.drawable.ic_validation_pending,
        tip = getStringUtil.getStringWithOptionalParam(R.string.validation_pending_tip),
        titleString = getStringUtil.getStringWithOptionalParam(R.string.validation_pending_title),
        subtitleString = getStringUtil.getStringWithOptionalParam(R.string.validation_pending_subtitle),
        secondaryButtonText = getStringUtil.getStringWithOptionalParam(R.string.validation_pending_secondary_button),
    )

    /**
     * Shared by REJECTED and UNCERTAIN.
     */
    private val rejectedModel = PostValidationScreenUiModel(
        imageRes = R.drawable.ic_validation_rejected,
        tip = getStringUtil.getStringWithOptionalParam(R.string.validation_rejected_tip),
        titleString = getStringUtil.getStringWithOptionalParam(R.string.validation_rejected_title),
        subtitleString = getStringUtil.getStringWithOptionalParam(R.string.validation_rejected_subtitle),
        secondaryButtonText = getStringUtil.getStringWithOptionalParam(R.string.validation_rejected_secondary_button),
    )

    /**
     * It has no tip, and map never overlays backend texts on it, so the error screen always shows
     * these resource strings.
     */
    private val errorModel = PostValidationScreenUiModel(
        imageRes = R.drawable.ic_validation_error,
        titleString = getStringUtil.getStringWithOptionalParam(R.string.validation_error_title),
        subtitleString = getStringUtil.getStringWithOptionalParam(R.string.validation_error_subtitle),
        primaryButtonText = getStringUtil.getStringWithOptionalParam(R.string.validation_error_primary_button),
        secondaryButtonText = getStringUtil.getStringWithOptionalParam(R.string.validation_error_secondary_button),
    )

    /**
     * Returns a copy of the given [model] with backend-provided display texts applied over
     * the SDK defaults when their backend counterparts are non-null.
     */
    private fun applyRequestResult(
        model: PostValidationScreenUiModel,
        result: IdentityValidationRequestResult,
    ) = model.copy(
        titleString = result.message ?: model.titleString,
        tip = result.tip ?: model.tip,
        subtitleString = result.sub ?: model.subtitleString,
    )

    /**
     * This is a when expression without an else branch, so it must list every status, and a new
     * status value will not compile until it is mapped here.
     */
    fun map(result: IdentityValidationResult): PostValidationScreenUiModel =
        when (result.request.status) {
            // Example: message "Done", tip null and sub null give the title "Done" with the
            // approved default tip and subtitle.
            IdentityValidationStatus.APPROVED -> applyRequestResult(approvedModel, result.request)
            IdentityValidationStatus.PENDING,
            IdentityValidationStatus.IN_REVIEW -> applyRequestResult(pendingModel, result.request)
            IdentityValidationStatus.REJECTED,
            IdentityValidationStatus.UNCERTAIN -> applyRequestResult(rejectedModel, result.request)
            IdentityValidationStatus.LOCAL_ERROR,
            IdentityValidationStatus.THALES_ERROR,
            IdentityValidationStatus.SERVER_ERROR -> errorModel
        }
}
