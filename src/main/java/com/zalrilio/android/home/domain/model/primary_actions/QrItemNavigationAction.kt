/*
 * Handles the QR entry. It sends the QrOpened event and then always returns success, preferring
 * the warning screen intent and falling back to the camera scanner intent.
 */
package com.zalrilio.android.home.domain.model.primary_actions

import android.content.Context
import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.navigation.NavigationAction
import com.zalrilio.android.core.navigation.viewmodel.NavigationStartActivityData
import com.zalrilio.android.core.provider.QrWarningScreenFactory
import com.zalrilio.android.home.tracking.HomeEvent
import com.zalrilio.android.home.tracking.HomeSender
import com.zalrilio.android.qr_pay.api.provider.CameraQrIntentProvider

class QrItemNavigationAction(
    private val homeSender: HomeSender,
    private val cameraQrIntentProvider: CameraQrIntentProvider,
    private val qrWarningScreenFactory: QrWarningScreenFactory
): NavigationAction {
    override suspend fun execute(context: Context): Result<NavigationStartActivityData> {
        homeSender.send(HomeEvent.QrOpened)
        return Result.Success(
            NavigationStartActivityData(
                qrWarningScreenFactory.createQrWarningScreen(context) ?:
                cameraQrIntentProvider.createCameraQrIntent(context)
            )
        )
    }
}
