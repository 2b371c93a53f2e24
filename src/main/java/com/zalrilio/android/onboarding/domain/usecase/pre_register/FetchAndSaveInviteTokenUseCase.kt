/*
 * Reads the Firebase dynamic link that opened the app and takes its token query parameter. If a
 * token is present, it records an invite-accepted event and saves the token as a user property.
 */
package com.zalrilio.android.onboarding.domain.usecase.pre_register

import android.content.Intent
import android.net.Uri
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase
import com.zalrilio.android.onboarding.tracking.OnBoardingEvent
import com.zalrilio.android.onboarding.tracking.OnBoardingSender
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.tasks.await

class FetchAndSaveInviteTokenUseCase(
    private val saveUserPropertyUseCase: SaveUserPropertyUseCase,
    private val onBoardingSender: OnBoardingSender,
) {

    suspend fun fetchAndSaveInviteToken(intent: Intent) {
        try {
            val data = Firebase.dynamicLinks.getDynamicLink(intent).await()
            // Encoded equals signs are restored before parsing so getQueryParameter can find the
            // token. For example, a query written as token%3Dabc reads as token=abc.
            val deepLink: Uri? = Uri.parse("${data.link}".replace("%3D","="))
            deepLink
                ?.let { it.getQueryParameter("token") }
                ?.let {
                    // The event is sent only when a token was found, and before that token is
                    // saved.
                    onBoardingSender.send(OnBoardingEvent.TrackInviteAccepted)
                    saveUserPropertyUseCase.saveInviteToken(it)
                }
        } catch (e: Exception){
            // A missing or unreadable dynamic link leaves the invite token unset.
        }
    }

    companion object
}
