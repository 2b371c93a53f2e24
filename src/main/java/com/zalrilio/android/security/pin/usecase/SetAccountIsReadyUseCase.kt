/*
 * Records whether the account is ready as a boolean in simple storage, always under the same
 * private key name.
 */
package com.zalrilio.android.security.pin.usecase

import com.zalrilio.android.core.data.SimpleStorageRepository

class SetAccountIsReadyUseCase(private val simpleStorageRepository: SimpleStorageRepository) {

  fun setAccountIsReady(isAccountReady: Boolean) =
    simpleStorageRepository.putBoolean(
      ACCOUNT_IS_READY,
      isAccountReady
    )

  companion object {
    private const val ACCOUNT_IS_READY = "accountIsReady"
  }
}
