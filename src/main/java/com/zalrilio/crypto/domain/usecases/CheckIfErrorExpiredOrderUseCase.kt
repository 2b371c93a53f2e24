/*
 * Returns true when any server error in the list carries the crypto expired-order code; an empty
 * list returns false.
 */
package com.zalrilio.crypto.domain.usecases

import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode

class CheckIfErrorExpiredOrderUseCase {
    fun hasExpiredOrderError(errorList: List<ServerError>) : Boolean{
        return errorList.any {
            it.code == ServerErrorCode.CryptoExpiredOrder.value
        }
    }
}
