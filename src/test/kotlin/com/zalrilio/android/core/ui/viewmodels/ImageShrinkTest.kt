/*
 * Runs ShrinkerWorker through a test WorkManager and checks the size of the image it writes. The
 * largest allowed size comes from GetMaxImageDimensUseCase, which reads the image configuration
 * from the test backend. That is why a session is opened before any work is enqueued.
 * ImageShrinkViewModel enqueues the work and returns its id. shrink then polls until the work has
 * finished and decodes the output file.
 */
package com.zalrilio.android.core.ui.viewmodels

import android.app.Application
import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.data.CoroutinesDispatcherProvider
import com.zalrilio.android.core.data.ImageConfigRepository
import com.zalrilio.android.core.data.api.ImageConfigApi
import com.zalrilio.android.core.data.local.ImageLocalSourceProvider
import com.zalrilio.android.core.data.request.StandInRequestHandler
import com.zalrilio.android.core.services.work.GetMaxImageDimensUseCase
import com.zalrilio.android.core.services.work.ShrinkImageUseCase
import com.zalrilio.android.core.services.work.ShrinkerWorker
import com.zalrilio.android.core.session.SessionManager
import com.zalrilio.android.core.util.UUIDGenerator
import com.zalrilio.android.home.installWorkManager
import com.zalrilio.android.home.uninstallWorkManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.backend.BankBackend
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ImageShrinkTest {
    private val backend = BankBackend.start(0)
    private val context = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by the view model and every worker the factory creates.
     */
    private val dimens = GetMaxImageDimensUseCase(ImageConfigRepository(ImageLocalSourceProvider(), ImageConfigApi(StandInRequestHandler.build(context, backend))))

    /**
     * Runs after the properties above, so dimens and the backend are ready when the factory
     * captures them.
     */
    init {
        StandInRequestHandler.logIn(backend)
        installWorkManager(context, object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters): ListenableWorker? =
                if (workerClassName != ShrinkerWorker::class.java.name) null else
                ShrinkerWorker(appContext, workerParameters, ShrinkImageUseCase(appContext, CoroutinesDispatcherProvider(), CoreAnalyticsSender(appContext), UUIDGenerator(), dimens))
        })
    }

    @After
    fun tearDown() {
        // WorkManager is uninstalled before the backend stops.
        uninstallWorkManager()
        SessionManager.clearTokens()
        backend.stop()
    }

    @Test
    fun aLargePhotoIsShrunkInTheBackgroundKeepingItsProportions() {
        // A 4000 × 3000 JPEG. At 500 the scale is 500 / 4000 = 0.125, giving 500 × 375; at 1920 it
        // is 0.48, giving 1920 × 1440.
        val photo = File(context.cacheDir, "photo.jpg").also { ImageIO.write(BufferedImage(4000, 3000, BufferedImage.TYPE_INT_RGB), "jpg", it) }
        val viewModel = ImageShrinkViewModel(context, CoroutinesDispatcherProvider(), dimens)
        // The avatar screen asks for 500 x 500; the wider side sets the scale.
        assertEquals(500 to 375, shrink(viewModel.enqueueShrink(Uri.fromFile(photo).toString(), 500, 500)))
        // Without a usable size the bank's maximum (1920) applies.
        assertEquals(1920 to 1440, shrink(viewModel.enqueueShrink(Uri.fromFile(photo).toString(), -1, -1)))
    }

    private fun shrink(id: java.util.UUID): Pair<Int, Int> {
        val deadline = System.currentTimeMillis() + 10_000
        // Stops once the state is finished or after ten seconds; a missing info or state counts as
        // not finished.
        while (WorkManager.getInstance(context).getWorkInfoById(id).get()?.state?.isFinished != true && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        val info = WorkManager.getInstance(context).getWorkInfoById(id).get()!!
        // A timeout or a failed worker shows up here rather than as a missing file.
        assertEquals(WorkInfo.State.SUCCEEDED, info.state)
        // The worker reports the written file as an imageUri output, and its path is decoded to
        // read the dimensions.
        val shrunk = BitmapFactory.decodeFile(Uri.parse(info.outputData.getString("imageUri")).path)
        return shrunk.width to shrunk.height
    }
}
