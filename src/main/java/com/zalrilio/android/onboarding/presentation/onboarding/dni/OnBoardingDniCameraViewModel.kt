/*
 * Saves the compressed document photo for the current side and moves to the next step when the
 * save succeeds. A failure that contains either "does not need ID photo" code is handled like a
 * success, and other errors go to showErrors. The compressed file is deleted after either outcome.
 */
package com.zalrilio.android.onboarding.presentation.onboarding.dni

import android.net.Uri
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.extension.containsAnyCode
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.models.ServerError
import com.zalrilio.android.core.models.ServerErrorCode
import com.zalrilio.android.onboarding.domain.factory.DniCameraFactory
import com.zalrilio.android.onboarding.domain.usecase.onboarding.dni.SetDniImageUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent

class OnBoardingDniCameraViewModel(
    modelFactory: DniCameraFactory,
    private val setDniImageUseCase: SetDniImageUseCase
) : DniCameraViewModel(modelFactory) {

    /**
     * Tracks a front or back tap, deletes the original captured image, then emits showNextStep.
     */
    private suspend fun onPictureTapped() {
        sender.send(
            if (isFrontCamera()) OnBoardingEvent.TrackUserTappedPictureFront
            else OnBoardingEvent.TrackUserTappedPictureBack
        )
        uiState.value.imageUri?.let {
            deleteFileUseCase.deleteFileByPath(it)
        }
        updateEvent(showNextStep = NullModel())
    }

    override suspend fun onCompressImageSuccess(compressImage: Uri) {
        when (val result = setDniImageUseCase.saveDniImage(compressImage, isFrontCamera())) {
            is Result.Success -> onPictureTapped()
            is Result.Error -> handleErrors(result.errors)
        }
        deleteFileUseCase.deleteFile(compressImage)
    }

    private suspend fun handleErrors(errors: List<ServerError>) {
        // If either listed code appears, the flow continues exactly as after a successful save,
        // and any other error list is shown to the user.
        return if (errors.containsAnyCode(
                ServerErrorCode.DoesNotNeedIDPhotoBack,
                ServerErrorCode.DoesNotNeedIDPhotoFront
            )
        ) onPictureTapped()
        else showErrors(errors)
    }
}
