/*
 * Routes one image Uri to one of two repository uploads, picked by a flag, and returns the
 * upload's result.
 */
package com.zalrilio.android.onboarding.domain.usecase.onboarding.dni

import android.net.Uri
import com.zalrilio.android.onboarding.data.repository.OnBoardingRepository

class SetDniImageUseCase(
    private val repository: OnBoardingRepository,
) {

    /**
     * isFront true calls uploadIdImage and false calls uploadProfileImage.
     */
    suspend fun saveDniImage(imageUrl: Uri, isFront: Boolean) =
        if (isFront)
            repository.uploadIdImage(imageUrl)
        else
            repository.uploadProfileImage(imageUrl)
}
