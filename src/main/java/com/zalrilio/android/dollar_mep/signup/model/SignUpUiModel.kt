/*
 * Signup screen state, each field a separate display instruction. Event-wrapped fields carry
 * server errors, terms strings and a bottom-sheet error payload, and a null field means nothing is
 * set; skeleton loading is nullable, unlike the other two loading flags.
 */
package com.zalrilio.android.dollar_mep.signup.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.dollar_mep.status.domain.model.ErrorExtrasModel

data class SignUpUiModel(
    val showSkeletonLoading: Boolean? = null,
    val showLoading: Boolean = false,
    val showButtonLoading: Boolean = false,
    val showErrors: Event<List<ServerError>>? = null,
    val showDetail: SignUpModel? = null,
    val showSuccess: NullModel? = null,
    val showBalanzTerms: Event<String>? = null,
    val showZalrilioPrivacy: Event<String>? = null,
    val showBottomSheetError: Event<ErrorExtrasModel>? = null,
)
