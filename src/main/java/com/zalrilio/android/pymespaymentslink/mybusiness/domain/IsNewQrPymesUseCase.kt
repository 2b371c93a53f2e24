/*
 * Tells whether the new-QR tag should show, by reading a stored boolean that defaults to true when
 * unset.
 */
package com.zalrilio.android.pymespaymentslink.mybusiness.domain

import com.zalrilio.android.core.data.SimpleStorageRepository

internal class IsNewQrPymesUseCase(
    private val simpleStorageRepository: SimpleStorageRepository
){
    suspend fun isNewQrPymes(): Boolean{
        return simpleStorageRepository.getBoolean("showTagNewQr",true)
    }

}
