/*
 * Gives the session header pair when SessionManager holds a non-empty access token, sent under the
 * "userId" key; otherwise it returns null.
 */
package com.zalrilio.android.core_impl.domain

import com.zalrilio.android.core.session.SessionManager

class GetSessionHeaderUseCase {

    companion object {
        const val USER_ID_HEADER = "userId"
    }

    fun getSessionHeader(): Pair<String, String>? = if (SessionManager.accessToken
            .isNullOrEmpty()
            .not()
    ) {
        USER_ID_HEADER to SessionManager.accessToken!!
    } else {
        null
    }
}
