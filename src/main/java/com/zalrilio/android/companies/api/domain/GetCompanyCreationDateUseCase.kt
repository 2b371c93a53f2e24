/*
 * A suspending contract that yields a company creation Date, which may be null.
 */
package com.zalrilio.android.companies.api.domain

import java.util.Date

interface GetCompanyCreationDateUseCase {
    suspend fun getCreationDate(): Date?
}
