/*
 * Optional route values, each null by default so callers set only what they send: a night mode, an
 * error list, string-carrying launches, NullModel markers and a LandingModel.
 */
package com.zalrilio.android.landing.domain.model

import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError

data class RouteModel(
    val nightMode: Int? = null,
    val showLoading: NullModel? = null,
    val showErrors: List<ServerError>? = null,
    val launchLogin: String? = null,
    val launchUnderAgeWaiting: String? = null,
    val launchRecoverWaiting: String? = null,
    val launchRecover: NullModel? = null,
    val landingModel: LandingModel? = null,
    val launchHome: NullModel? = null,
    val launchAccountStatusCheck: String? = null,
)
