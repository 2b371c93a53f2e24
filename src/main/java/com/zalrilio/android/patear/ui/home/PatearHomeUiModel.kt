/*
 * Bundles every optional state of the home screen into one immutable value; fields wrapped in
 * Event carry payloads such as errors, data, FTU, detail, debt button, toast and skeleton, while
 * the plain nullable fields carry loading, row, state-change and disabled-alert data directly.
 */
package com.zalrilio.android.patear.ui.home

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.patear.domain.model.debts.PatearDebtInformation
import com.zalrilio.android.patear.domain.model.home.DisabledAlertModel
import com.zalrilio.android.patear.domain.model.home.PatearHomeInformation
import com.zalrilio.android.patear.domain.model.home.PatearRowModel

/**
 * The first eight fields default to null, but the last four have no default, so every construction
 * must pass them explicitly, even if only as null.
 */
internal data class PatearHomeUiModel(
    val showLoading: NullModel? = null,
    val hideLoading: NullModel? = null,
    val showPatearRow: PatearRowModel? = null,
    val showErrors: Event<List<ServerError>>? = null,
    val showPatearData: Event<PatearHomeInformation>? = null,
    val showFtu: Event<NullModel>? = null,
    val showPatearDetail: Event<NullModel>? = null,
    val showPatearDebtButton: Event<PatearDebtInformation>? = null,
    val showConfirmToast: Event<NullModel?>,
    val onPatearStateChanged: NullModel?,
    val showHomeSkeleton: Event<Boolean?>,
    val showDisabledAlert: DisabledAlertModel?
)
