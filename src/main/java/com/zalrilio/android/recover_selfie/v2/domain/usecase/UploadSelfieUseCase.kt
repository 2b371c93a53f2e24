package com.zalrilio.android.recover_selfie.v2.domain.usecase

import android.net.Uri
import com.zalrilio.android.core.util.usecase.FetchFirebaseIdUseCase
import com.zalrilio.android.recover_selfie.v2.data.repository.RecoverRepository

class UploadSelfieUseCase(
    private val repository: RecoverRepository,
    private val fetchFirebaseIdUseCase: FetchFirebaseIdUseCase
) {
    suspend operator fun invoke(
        token: String,
        recoverId: String?,
        selfie: Uri
    ) = run {
        // The upload waits until the Firebase id is fetched; a null recoverId or Firebase id is sent
        // as empty text.
        val firebaseId = fetchFirebaseIdUseCase.fetchToken().await()
        repository.uploadSelfie(token, recoverId.orEmpty(), firebaseId.orEmpty(), selfie)
    }
}
