/*
 * Source of the my-account server-driven screen, exposed as a flow of nullable component lists.
 */
package com.zalrilio.android.my_account.data.repository

import com.zalrilio.android.my_account.domain.model.Component
import kotlinx.coroutines.flow.Flow

interface AccountSDUIRepository {
    val screenContent: Flow<List<Component>?>
}
