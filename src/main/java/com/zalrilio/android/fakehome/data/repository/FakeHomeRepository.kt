/*
 * Declares one suspend call that loads the landing sections, wrapped in a Result.
 */
package com.zalrilio.android.fakehome.data.repository

import com.zalrilio.android.core.data.Result
import com.zalrilio.android.fakehome.data.dto.ResponseLanding

interface FakeHomeRepository {
    suspend fun getAllSections(): Result<ResponseLanding>
}
