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
        // The upload waits until the Firebase id is fetched; recoverId may be null and is passed
        // on as given.
        val firebaseId = fetchFirebaseIdUseCase.fetchToken().await()
        repository.uploadSelfie(token, recoverId, firebaseId, selfie)
    }
}
