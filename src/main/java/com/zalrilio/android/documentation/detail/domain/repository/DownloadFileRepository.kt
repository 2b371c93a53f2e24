/*
 * Downloads a file from a URL and writes its bytes into a directory. The mapper reduces the API
 * response to its body, and only a present body is streamed to the save use case, whose result is
 * returned.
 */
package com.zalrilio.android.documentation.detail.domain.repository

import com.zalrilio.android.core.usecase.SaveInputStreamAsFileOnDirectoryUseCase
import com.zalrilio.android.documentation.detail.domain.mapper.DownloadFileMapper
import com.zalrilio.android.documentation.detail.domain.service.api.DownloadFileApi
import java.io.File

class DownloadFileRepository(
    private val service: DownloadFileApi,
    private val mapper: DownloadFileMapper,
    private val SaveInputStreamAsFileOnDirectory: SaveInputStreamAsFileOnDirectoryUseCase
) {

    // Returns null when the response carries no usable body
    suspend fun downloadFile(fileUrl: String, directory: File) = service
        .download(fileUrl)
        .let { mapper.extractBody(it) }
        ?.let {
            SaveInputStreamAsFileOnDirectory
                .saveInputStreamAsFile(it.byteStream(), directory)
        }
}
