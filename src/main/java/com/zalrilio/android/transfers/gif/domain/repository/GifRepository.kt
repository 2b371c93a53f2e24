/*
 * Hands GIF fetching to the API and returns its result unchanged.
 */
package com.zalrilio.android.transfers.gif.domain.repository

import com.zalrilio.android.transfers.gif.domain.service.api.GifApi

class GifRepository(private val api: GifApi) {

    suspend fun fetchGifs() = api.fetchGifs()

}
