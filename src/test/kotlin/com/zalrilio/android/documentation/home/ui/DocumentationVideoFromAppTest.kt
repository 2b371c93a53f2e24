/*
 * Drives the video-selfie screen from login to the result it hands back. The test logs in, opens
 * DocumentationVideoActivity for a SELFIE document, feeds the screen's view model a recorded file,
 * confirms, and then reads the result the activity set while finishing. The upload argument it
 * returns must name the same document and point to a non-empty file on the device. The check
 * therefore covers both what gets uploaded and where the recording lives.
 */
package com.zalrilio.android.documentation.home.ui

import android.app.Activity
import android.net.Uri
import androidx.lifecycle.ViewModelProvider
import com.zalrilio.android.application.ShadowFlagsPackageManager
import com.zalrilio.android.application.StartedApp
import com.zalrilio.android.application.close
import com.zalrilio.android.application.loginFromStart
import com.zalrilio.android.documentation.common.dto.UserAttachmentType
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.common.services.argument.DocumentationUploadArgument
import com.zalrilio.android.documentation.home.ui.activity.DocumentationVideoActivity
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieViewModel
import com.zalrilio.android.mediamodule.camerax.domain.model.RecorderVideoModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ShadowFlagsPackageManager::class])
class DocumentationVideoFromAppTest {
    /**
     * The rule supplies the running app, the test backend, and the await and close helpers that
     * every step below uses.
     */
    @get:Rule val start = StartedApp()

    @Test
    fun theRecordedSelfieGoesBackToBeUploadedForTheRequestedDocument() {
        // No phrase on the document, so the screen leaves out its recording fragment (camera and preview player, missing on the host JVM);
        // the video the camera would record is handed to the screen's view model as the camera fragment does.
        start.loginFromStart()
        val document = UserDocument(id = "doc-1", name = "Video selfie", type = UserAttachmentType.SELFIE)
        val screen = Robolectric.buildActivity(DocumentationVideoActivity::class.java,
            DocumentationVideoActivity.createIntent(start.app, document)).setup()
        // Taken from the activity's ViewModelProvider, so this is the view model instance scoped
        // to the screen rather than a fresh one.
        val viewModel = ViewModelProvider(screen.get())[DocumentationVideoselfieViewModel::class.java]
        // Written with 64 bytes so the length check at the end finds content, and placed in the
        // app's cache directory.
        val recording = File.createTempFile("selfie", ".mp4", start.app.cacheDir).apply { writeBytes(ByteArray(64)) }
        // onVideoRecorded returns a handle whose isCompleted flag is polled next, so confirming
        // waits until that handle reports completion.
        val recorded = viewModel.onVideoRecorded(RecorderVideoModel(Uri.fromFile(recording), isWithFrontCamera = true))
        start.await("the recorded video") { recorded.takeIf { it.isCompleted } }
        viewModel.onConfirmClick()
        start.await("the screen to finish") { screen.get().isFinishing.takeIf { it } }

        assertEquals(Activity.RESULT_OK, shadowOf(screen.get()).resultCode)
        // The result intent carries the upload argument under the UploadDocumentObject key, and !!
        // fails the test if the extra is absent.
        val upload = shadowOf(screen.get()).resultIntent.getParcelableExtra<DocumentationUploadArgument>("UploadDocumentObject")!!
        assertEquals(document, upload.document)
        // documentPath holds a URI string, so its path part is turned back into a File before the
        // checks.
        val video = File(Uri.parse(upload.documentPath).path!!)
        assertTrue("the video to upload is on the device: $video", video.isFile && video.length() > 0)
        start.close(screen)
    }
}
