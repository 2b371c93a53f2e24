/*
 * Loads images into Fresco's bitmap memory cache ahead of display and removes them later. prefetch
 * records the URL, returns true at once when the bitmap is already cached, and otherwise suspends
 * until Fresco's data source reports back through a subscriber that resumes the coroutine.
 * evictAll removes every recorded URL from the memory cache.
 */
package com.zalrilio.android.cards.creditcard.selectcardcolor.ui.utils

import android.net.Uri

import com.facebook.common.executors.UiThreadImmediateExecutorService
import com.facebook.datasource.BaseDataSubscriber
import com.facebook.datasource.DataSource
import com.facebook.imagepipeline.core.ImagePipeline
import com.facebook.imagepipeline.request.ImageRequest

import java.util.LinkedList

import kotlin.coroutines.resume

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class PrefetchFacadeImpl(private val imagePipeline: ImagePipeline) : PrefetchFacade {
    private val prefetchedUrls = LinkedList<String>()

    override suspend fun prefetch(url: String): Boolean {
        val uri = Uri.parse(url)
        // Recorded before the check, so evictAll covers this URL even when it is already in the bitmap cache;
        // repeated URLs are stored again.
        prefetchedUrls.add(url)
        return if (imagePipeline.isInBitmapMemoryCache(uri)) {
            true
        } else {
            prefetchToBitmapCache(uri)
        }
    }

    private suspend fun prefetchToBitmapCache(imageUri: Uri?): Boolean {
        return suspendCancellableCoroutine { continuation ->
            val imageRequest = ImageRequest.fromUri(imageUri)
            val dataSource = imagePipeline.prefetchToBitmapCache(imageRequest, null)
            // Callbacks run on Fresco's UI thread executor, immediately when already on that
            // thread, so the coroutine resumes from the main thread.
            dataSource.subscribe(FrescoPrefetchDataSubscriber(continuation), UiThreadImmediateExecutorService.getInstance())
            // Cancelling the suspended caller closes the data source, which stops the pending
            // Fresco request.
            continuation.invokeOnCancellation { dataSource.close() }
        }
    }

    override fun evictAll() {
        // The recorded list is never cleared, so a later call evicts the same URLs again.
        prefetchedUrls.forEach {
            val uri = Uri.parse(it)
            imagePipeline.evictFromMemoryCache(uri)
        }
    }

    class FrescoPrefetchDataSubscriber(private val continuation: CancellableContinuation<Boolean>) : BaseDataSubscriber<Void>() {
        override fun onFailureImpl(dataSource: DataSource<Void>) {
            // Failure comes back as false rather than an exception, so callers see only the
            // Boolean.
            continuation.resume(false)
            dataSource.close()
        }

        override fun onNewResultImpl(dataSource: DataSource<Void>) {
            continuation.resume(true)
            dataSource.close()
        }
    }
}
