/*
 * Carries a login error as optional slots, each null by default: a dialog, a too-many-requests
 * flag, a PIN-change string, or server errors.
 */
package com.zalrilio.android.login.domain.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError

data class LoginServerErrorModel(
    val showDialog: DialogErrorModel? = null,
    val showTooManyRequest: NullModel? = null,
    val changePinRequest: String? = null,
    val showServerErrors: List<ServerError>? = null,
)
