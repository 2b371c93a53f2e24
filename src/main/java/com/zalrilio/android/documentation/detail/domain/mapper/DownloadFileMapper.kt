package com.zalrilio.android.documentation.detail.domain.mapper

import com.zalrilio.android.core.util.extensions.isError
import okhttp3.ResponseBody
import retrofit2.Response

class DownloadFileMapper {
    /**
     * Null when the response is an error; otherwise the body, which may itself be null.
     */
    fun extractBody(response: Response<ResponseBody>): ResponseBody? {
        return if (response.isError()) null else response.body()
    }
}
