/*
 * Posts the salary-normative query with no variables and decodes the response into the
 * isUserUnderNormative flag with MinimumSalaryDecoder, wrapped in whatever performRequest returns.
 */
package com.zalrilio.android.my_account.data.repository

import com.zalrilio.android.core.data.request.RequestHandler
import com.zalrilio.android.core.models.GQLPostBody
import com.zalrilio.android.my_account.data.api.MinimumSalaryDecoder
import com.zalrilio.android.my_account.data.api.smvmQuery

class MinimumSalaryApi(private val requestHandler: RequestHandler) {
    suspend fun fetchMinimumSalary() =
        requestHandler.performRequest(
            GQLPostBody(smvmQuery),
            MinimumSalaryDecoder(),
        )
}
