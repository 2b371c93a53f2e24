/*
 * Reports the support notification count as Intercom's unread conversation count. The call itself
 * does no suspending work.
 */
package com.zalrilio.android.support.domain

import com.zalrilio.android.core.support.domain.GetSupportNotificationsCountUseCase
import io.intercom.android.sdk.Intercom

class GetSupportNotificationsCountUseCaseImpl : GetSupportNotificationsCountUseCase {

    override suspend fun getNotificationsCount(): Int {
        return Intercom.client().unreadConversationCount
    }

}
