/*
 * Builds the fixed list of five account rows: support, my data, security, invite friends and
 * notifications. Each row gets a localized title from getStringUtil, an icon and a link passed
 * through DeeplinkDecorator.decorate. Only the support row depends on state: its link follows
 * isHomeV2Enabled, read once per call.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase

import com.zalrilio.android.core.home.IsHomeV2Enabled
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.DeeplinkDecorator
import com.zalrilio.android.coreui.R as CoreR
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.RowSectionModel

class GetRowSectionsUserUseCase(
    private val getStringUtil: GetStringUtil,
    private val isHomeV2Enabled: IsHomeV2Enabled
) {
    suspend fun getRowSections(): List<RowSectionModel> {
        // The flag is read once, before any row is built, so every row from one call sees the same
        // value.
        val isToolkitEnabled = isHomeV2Enabled()
        // Rows keep this fixed order. Only the support row passes a color; the others leave it
        // unset.
        return listOf(
            RowSectionModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.support),
                icon = R.drawable.ic_support,
                color = CoreR.color.highlight_icon_tint,
                deeplink = DeeplinkDecorator.decorate(
                    if (isToolkitEnabled) OMNI_SUPPORT else OLD_HELP
                )
            ),
            RowSectionModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.my_data),
                icon = R.drawable.ic_my_data,
                deeplink = DeeplinkDecorator.decorate(DATA)
            ),
            RowSectionModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.security),
                icon = R.drawable.ic_security,
                deeplink = DeeplinkDecorator.decorate(SEGURIDAD)
            ),
            RowSectionModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.invite_friends),
                icon = R.drawable.ic_invite_friends,
                deeplink = DeeplinkDecorator.decorate(INVITAR_AMIGO)
            ),
            RowSectionModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.notifications),
                icon = R.drawable.ic_notifications,
                deeplink = DeeplinkDecorator.decorate(NOTIFICATIONS)
            )
        )
    }

    /**
     * Raw links; each one goes through DeeplinkDecorator.decorate before it is placed in a row model.
     */
    companion object {
        /**
         * Used for the support row only when isHomeV2Enabled returns true; OLD_HELP is used when
         * it returns false.
         */
        private const val OMNI_SUPPORT = "https://bank.example/app/v2home/soporte"
        private const val OLD_HELP = "https://bank.example/app/soporte"
        private const val DATA = "https://bank.example/app/mis_datos"
        private const val SEGURIDAD = "https://bank.example/app/seguridad"
        private const val INVITAR_AMIGO = "https://bank.example/app/invitar"
        private const val NOTIFICATIONS = "https://bank.example/app/notificaciones"
    }
}
