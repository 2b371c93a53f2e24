/*
 * Adapts person registration to CoroutineTaskActionV2: startTask submits registerPerson with
 * taskId and input, and pollTask asks for the status of the task named in the given request.
 */
package com.zalrilio.android.onboarding.data.service.api

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.core.data.api.tasks.CoroutineTaskActionV2
import com.zalrilio.android.core.data.api.tasks.TaskRequest
import com.zalrilio.android.onboarding.data.service.dto.OldPersonalInfoDto
import com.zalrilio.android.onboarding.data.service.dto.PersonRegisterInput

class SetPersonalInfOldTask(private val onBoardingApi: OnBoardingApi) :
    CoroutineTaskActionV2<OldPersonalInfoDto>() {

    /**
     * Both lateinit fields must be set before startTask runs, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var taskId: String
    lateinit var input: PersonRegisterInput

    override suspend fun startTask(): Result<*> {
        return onBoardingApi.registerPerson(taskId, input)
    }

    override suspend fun pollTask(task: TaskRequest?): Result<*> {
        // The cast requires an OldPersonalInfoDto; a null task fails the cast with an exception.
        return onBoardingApi.getTaskStatus((task as OldPersonalInfoDto).taskId)
    }
}
