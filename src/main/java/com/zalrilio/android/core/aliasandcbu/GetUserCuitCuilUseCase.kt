/*
 * Contract for a suspend call returning a nullable CUIT/CUIL string.
 */
package com.zalrilio.android.core.aliasandcbu

interface GetUserCuitCuilUseCase {
    suspend fun getUserCuitCuil(): String?
}
