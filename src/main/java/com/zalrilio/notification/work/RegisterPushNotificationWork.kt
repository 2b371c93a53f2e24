/*
 * Runs push-notification registration in the background through WorkManager. enqueue stores the
 * token in the work input under "TOKEN_KEY", and doWork reads it back and registers only when the
 * user is paired. Both methods depend on that same key string, so changing it in only one place
 * breaks the hand-off.
 */
package com.zalrilio.notification.work

import android.app.Application
import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.zalrilio.android.security.session.domain.IsUserPairedUseCase
import com.zalrilio.notification.domain.RegisterPushNotificationUseCase

class RegisterPushNotificationWork internal constructor(
    private val context: Context,
    private val workerParams: WorkerParameters,
    private val registerPushNotification: RegisterPushNotificationUseCase,
    private val isUserPairedUseCase: IsUserPairedUseCase
) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result {
        // getString returns null when the key is absent or when enqueue was given a null token,
        // and that null is passed on to register unchanged.
        val token = inputData.getString("TOKEN_KEY")
        // An unpaired user gets no registration, yet the work still returns success, so
        // WorkManager will not retry it.
        if (isUserPairedUseCase.isUserPaired()) {
            registerPushNotification.register(context as Application, token)
        }
        return Result.success()
    }

    companion object {

        fun enqueue(
            applicationContext: Context,
            token: String?
        ) {
            val request =
                OneTimeWorkRequest
                    .Builder(RegisterPushNotificationWork::class.java)
                    .setInputData(
                        Data
                            .Builder()
                            .putString("TOKEN_KEY", token)
                            .build()
                    ).build()
            // This is a plain enqueue rather than unique work, so two calls schedule two separate
            // runs.
            WorkManager.getInstance(applicationContext).enqueue(request)

        }
    }
}
