package com.zalrilio.android.my_account.ui.myaccountV2.domain.usecase

import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.core.util.decorateIfZalrilio
import com.zalrilio.android.core.util.toCompanyDeeplink
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.my_account.R
import com.zalrilio.android.my_account.ui.myaccountV2.domain.model.RowSectionModel

class GetRowSectionsCompanyUseCase(
    private val getStringUtil: GetStringUtil
) {
    suspend operator fun invoke(): List<RowSectionModel> {
        // Only the support row gets a tint and passes through toCompanyDeeplink with the company
        // flag forced to true. The security and account-statement rows go through
        // decorateIfZalrilio instead.
        return listOf(
            RowSectionModel(
                title = getStringUtil(R.string.support),
                iconRes = R.drawable.ic_support,
                iconTintRes = color.support_icon_tint,
                deeplink = toCompanyDeeplink("https://bank.example/app/v2home/soporte", true)
            ),
            RowSectionModel(
                title = getStringUtil(R.string.security),
                iconRes = R.drawable.ic_security,
                deeplink = decorateIfZalrilio("https://bank.example/app/seguridad")
            ),
            RowSectionModel(
                title = getStringUtil(R.string.myaccount),
                iconRes = R.drawable.ic_account_statement,
                deeplink = decorateIfZalrilio("https://bank.example/app/estado_cuenta")
            ),
        )
    }
}
