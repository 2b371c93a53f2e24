/*
 * Binds each onboarding request state to one fixed PymesRequestStateModel, so the state alone
 * decides what is displayed. CREATED, VALIDATING and REJECTED set an icon tint, and CLOSED and
 * REJECTED_BY_FRAUD show the customer-support label.
 */
package com.zalrilio.android.pymes_onboarding.request.state

import android.content.Context
import com.zalrilio.android.documentation.home.ui.activity.DocumentationHomeActivity
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.request.model.PymesRequestStateModel

enum class PymesRequestStateType(val model: PymesRequestStateModel) {

    CREATED(
        model = PymesRequestStateModel(
            icon = R.drawable.j,
            iconColor = com.zalrilio.android.coreui.R.color.y,
            title = R.string.Z,
            description = R.string.Y,
        )),
    VALIDATING(
        model = PymesRequestStateModel(
            icon = R.drawable.t,
            iconColor = com.zalrilio.android.coreui.R.color.P0,
            title = R.string.b0,
            description = R.string.a0,
        )
    ),
    /**
     * The false value matches the default. CLOSED and REJECTED_BY_FRAUD share this icon but show
     * the label, while this state keeps it hidden.
     */
    REJECTED(
        model = PymesRequestStateModel(
            icon = R.drawable.s,
            iconColor = com.zalrilio.android.coreui.R.color.Y0,
            title = R.string.X,
            description = R.string.W,
            shouldShowCustomerSupportLabel = false,
        )
    ),
    /**
     * This is the only entry whose model opens another screen: its lambda builds a
     * DocumentationHomeActivity intent from whatever Context the caller supplies. Its icon comes
     * from the documentation module's resources.
     */
    NEEDS_DOCUMENTATION(
        model = PymesRequestStateModel(
            icon = com.zalrilio.android.documentation.R.drawable.d,
            title = R.string.p,
            description = R.string.o,
            actionTitle = R.string.n,
            intentAction = { context: Context ->
                DocumentationHomeActivity.createIntent(
                    context = context,
                )
            },
        )
    ),
    CLOSED(
        model = PymesRequestStateModel(
            icon = R.drawable.s,
            title = R.string.d0,
            description = R.string.c0,
            shouldShowCustomerSupportLabel = true,
        )
    ),
    REJECTED_BY_FRAUD(
        model = PymesRequestStateModel(
            icon = R.drawable.s,
            title = R.string.f0,
            description = R.string.e0,
            shouldShowCustomerSupportLabel = true,
        )
    );

    companion object
}
