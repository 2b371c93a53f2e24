/*
 * Supplies the fixed "91.0" value that is sent as the version header.
 */
package com.zalrilio.android.core_impl.domain

class GetGQLVersionUseCase {
    fun getVersion(): String {
        return "91.0"
    }
}
