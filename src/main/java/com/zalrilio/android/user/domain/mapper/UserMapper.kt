/*
 * Turns a user DTO into the domain user model and hands the person to PersonMapper. toUserModel
 * derives the avatar and the pre-close flag from the accounts list. toUserModelWithoutAccounts
 * ignores the accounts and fixes those two fields.
 */
package com.zalrilio.android.user.domain.mapper

import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.user.data.dto.UserDto
import com.zalrilio.android.user.data.dto.account.AccountDto
import com.zalrilio.android.user.data.dto.account.AccountStatusType
import com.zalrilio.android.user.domain.model.UserModel

class UserMapper(private val personMapper: PersonMapper) {
    /**
     * isPreClose is true when any account has PRE_CLOSE status; an empty account list gives false.
     */
    fun toUserModel(userDto: UserDto): UserModel {
        return UserModel(
            id = userDto.id,
            avatar = findArsAvatarUrl(userDto.accounts),
            trackingId = userDto.trackingId,
            person = personMapper.toPersonModel(userDto.person),
            canCreateTransferRequests = userDto.canCreateTransferRequests,
            isLimited = userDto.limited,
            lastSessionDate = userDto.lastSessionDate,
            isPreClose = userDto.accounts.any { it.status == AccountStatusType.PRE_CLOSE},
            settings = userDto.settings,
            status = userDto.status,
            hasNetEnabled = userDto.netEnabled,
            type = userDto.type
        )
    }

    /**
     * Avatar is always null and isPreClose always false here, whatever the accounts hold.
     */
    fun toUserModelWithoutAccounts(userDto: UserDto): UserModel {
        return UserModel(
            id = userDto.id,
            avatar = null,
            trackingId = userDto.trackingId,
            person = personMapper.toPersonModel(userDto.person),
            canCreateTransferRequests = userDto.canCreateTransferRequests,
            isLimited = userDto.limited,
            lastSessionDate = userDto.lastSessionDate,
            isPreClose = false,
            settings = userDto.settings,
            status = userDto.status,
            hasNetEnabled = userDto.netEnabled,
            type = userDto.type
        )
    }

    /**
     * Takes the first account in list order whose currency is ARS; no such account, or one without
     * an avatar, gives null.
     */
    fun findArsAvatarUrl(accounts: List<AccountDto>): String? {
        val account =  accounts.find { it.currency == Currency.ARS }
        return account?.avatar?.url
    }
}
