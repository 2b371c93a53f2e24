/*
 * Builds the fixed three-row My Account menu used for a company login. Each title is resolved
 * through getStringUtil, and the rows come in the order support, security, account statement.
 */
package com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.decorateIfInHouse
import com.zalrilio.android.core.util.toCompanyDeeplink
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.RowSectionModel

class GetRowSectionsCompanyUseCase(
    private val getStringUtil: GetStringUtil
) {
    /**
     * Builds a new list on each call, looking up every title again. The security and
     * account-statement rows pass no color, so they take whatever default RowSectionModel declares
     * for that field.
     */
    suspend operator fun invoke(): List<RowSectionModel> {
        // Only the support row gets a tint and passes through toCompanyDeeplink with the company
        // flag forced to true. The security and account-statement rows go through
        // decorateIfInHouse instead.
        return listOf(
            RowSectionModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.support),
                icon = R.drawable.ic_support,
                color = color.support_icon_tint,
                deeplink = "https://bank.example/app/v2home/soporte".toCompanyDeeplink(true)
            ),
            RowSectionModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.security),
                icon = R.drawable.ic_security,
                deeplink = "https://bank.example/app/seguridad".decorateIfInHouse()
            ),
            RowSectionModel(
                title = getStringUtil.getStringWithOptionalParam(R.string.myaccount),
                icon = R.drawable.ic_account_statement,
                deeplink = "https://bank.example/app/estado_cuenta".decorateIfInHouse()
            ),
        )
    }
}
