/*
 * Converts an account DTO into the domain account model by copying each field one to one.
 */
package com.zalrilio.android.user.domain.mapper

import com.zalrilio.android.user.data.dto.account.AccountDto
import com.zalrilio.android.user.domain.model.account.AccountModel

class AccountMapper {
    /**
     * The avatar is flattened to its url; every other value passes through unchanged.
     */
    fun toAccountModel(account: AccountDto): AccountModel{
        return AccountModel(
            id = account.id,
            cbu = account.cbu,
            currency = account.currency,
            avatar = account.avatar.url,
            balance = account.balance,
            lastUpdatedAt = account.lastUpdatedAt,
            alias = account.alias,
            status = account.status,
        )
    }
}
