/*
 * Builds the account-status home list as a titled success model whose items depend on the
 * login-company check.
 */
package com.zalrilio.android.summary.acountstatus.domain.usecase

import com.zalrilio.android.core.companies.IsLoginCompanyUseCase
import com.zalrilio.android.core.usecase.GetStringUtil
import com.zalrilio.android.summary.R
import com.zalrilio.android.summary.acountstatus.model.AccountStatusItemModel
import com.zalrilio.android.summary.acountstatus.model.AccountStatusModel

class GetHomeListUseCase(
    private val isLoginCompanyUseCase: IsLoginCompanyUseCase,
    private val getStringUtil: GetStringUtil
) {
    /**
     * A login company gets the single-item list, and any other login gets the two default items.
     * The title comes from R.string.B in both cases.
     */
    fun getAccountStatus(): AccountStatusModel = AccountStatusModel.Success(
        title = getStringUtil.getStringWithOptionalParam(R.string.B),
        items = if (!isLoginCompanyUseCase.invoke()) {
            buildDefaultItems()
        } else {
            buildEmptyItems()
        }
    )

    /**
     * Shares the R.drawable.g icon with the first default item but shows the R.string.C text.
     */
    private fun buildEmptyItems() = listOf(
        AccountStatusItemModel(
            icon = R.drawable.g,
            title = getStringUtil.getStringWithOptionalParam(R.string.C)
        )
    )

    private fun buildDefaultItems() = listOf(
        AccountStatusItemModel(
            icon = R.drawable.g,
            title = getStringUtil.getStringWithOptionalParam(R.string.G)
        ),
        AccountStatusItemModel(
            icon = R.drawable.d,
            title = getStringUtil.getStringWithOptionalParam(R.string.F)
        )
    )
}
