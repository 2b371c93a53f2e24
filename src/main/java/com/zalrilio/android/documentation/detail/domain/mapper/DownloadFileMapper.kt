package com.zalrilio.android.documentation.detail.domain.mapper

import com.zalrilio.android.core.util.extensions.isNotClientOrServerError
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadFileMapper {
    /**
     * Null when isNotClientOrServerError holds; otherwise the body, which may itself be null.
     */
    fun extractBody(response: Response<ResponseBody>): ResponseBody? {
        return if (response.isNotClientOrServerError()) null else response.body()
    }
}
