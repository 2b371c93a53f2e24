/*
 * Shows a camera fragment and hands the captured image back to the calling screen. createIntent
 * packs a camera step and a UserDocument into the intent, and onCreate reads them back. onCreate
 * then observes the view model's events and shows DefaultDniFrontFragment. When an event yields an
 * image Uri, handleCameraEvent wraps it with the stored UserDocument in a
 * DocumentationUploadArgument under "UploadDocumentObject", sets RESULT_OK and finishes.
 */
package com.zalrilio.android.documentation.home.ui.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.activities.onboarding.DNICameraStep
import com.zalrilio.android.core.util.extensions.hideActionBar
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.common.services.argument.DocumentationUploadArgument
import com.zalrilio.android.mediamodule.R
import com.zalrilio.android.onboarding.presentation.onboarding.dni.OnBoardingDniCameraEvent
import com.zalrilio.android.onboarding.presentation.onboarding.dni.general.DefaultDniCameraViewModel
import com.zalrilio.android.onboarding.presentation.onboarding.dni.general.DefaultDniFrontFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationCameraActivity : Hilt_DocumentationCameraActivity() {

    /**
     * Assigned only when the "DOCUMENT" extra is present. It must be set before an image event
     * arrives, or reading it throws UninitializedPropertyAccessException.
     */
    private lateinit var userDocument: UserDocument

    override fun getRootView(): View = findViewById(com.zalrilio.android.core.R.id.k0)
    override val screenName: String?
        get() = null

    private val viewModel: DefaultDniCameraViewModel by viewModels()

    private val eventObserver = Observer<OnBoardingDniCameraEvent> {
        handleCameraEvent(it)
    }

    private fun handleCameraEvent(events: OnBoardingDniCameraEvent) {
        // When this yields null, nothing is returned and the activity stays open on the camera.
        val uri = events.shareImage.getContentIfNotConsumed() as Uri?
        if (uri != null) {
            with(Intent()) {
                putExtra(
                    "UploadDocumentObject",
                    DocumentationUploadArgument(userDocument, uri.toString())
                )
                setResult(RESULT_OK, this)
                finish()
            }
        }
    }

    private fun showCameraFragment(cameraFragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(com.zalrilio.android.core.R.id.k0, cameraFragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)
        hideActionBar()
        // Observing with the activity as lifecycle owner delivers events only while it is active
        // and drops the observer when it is destroyed.
        viewModel.eventLiveData.observe(this, eventObserver)

        // Reads 0 when the caller gave no step.
        val dniCameraStep = intent.getIntExtra(DNICameraStep.getTag(), 0)

        intent.getParcelableExtra<UserDocument>("DOCUMENT")?.let {
            userDocument = it
        }

        // The fragment gets true only when the step equals DNI_FRONT.resTitle. For example, a step
        // passed as DNICameraStep.DNI_FRONT.resTitle gives true, while the default 0 gives false
        // unless that resTitle is also 0.
        showCameraFragment(
            DefaultDniFrontFragment.newInstance(dniCameraStep == DNICameraStep.DNI_FRONT.resTitle)
        )
    }

    companion object {
        private val TAG = DocumentationCameraActivity::class.java.simpleName
        /**
         * The extra keys here must match the ones onCreate reads: the DNICameraStep tag and
         * "DOCUMENT".
         */
        fun createIntent(
            context: Context,
            cameraStep: Int,
            userDocument: UserDocument
        ): Intent {
            return with(Intent(context, DocumentationCameraActivity::class.java)) {
                putExtra(DNICameraStep.getTag(), cameraStep)
                putExtra("DOCUMENT", userDocument)
                this
            }
        }
    }
}
