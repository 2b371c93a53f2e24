/*
 * Always returns "", so the X-VIP header is never added.
 */
package com.zalrilio.android.core_impl.domain

class GetVIPHeaderUseCase {
    fun getVipHeader(): String {
        return ""
    }
}
