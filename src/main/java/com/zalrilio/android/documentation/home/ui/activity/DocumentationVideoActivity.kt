/*
 * Hosts the video-selfie step for one document and hands the recorded video back to its caller.
 * createIntent packs the UserDocument under "DOCUMENT", and onCreate unpacks it. If the document's
 * extra has a phrase, onCreate shows DocumentationVideoselfieFragment with it and then observes
 * the view model's events. When an event yields a video uri, the activity returns RESULT_OK with a
 * DocumentationUploadArgument holding the document and the uri string, then finishes.
 */
package com.zalrilio.android.documentation.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.common.services.argument.DocumentationUploadArgument
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieFragment
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationVideoselfieViewModel
import com.zalrilio.android.onboarding.presentation.onboarding.videoselfie.general.VideoSelfieEvent
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationVideoActivity: Hilt_DocumentationVideoActivity() {
    /**
     * Activity-scoped view model; the activity's result is set only from its eventLiveData.
     */
    private val viewModel: DocumentationVideoselfieViewModel by viewModels()
    /**
     * Assigned in onCreate from the intent extra and read both for the phrase and when building
     * the result, so the extra must be present.
     */
    private lateinit var userDocument: UserDocument
    override val screenName: String get() {
        return "DOCUMENTATION_VIDEO_SCREEN"
    }

    override fun getRootView(): View {
        return findViewById(R.id.fragment_container)
    }

    protected override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        // The key must match the one in createIntent; a missing extra leaves userDocument
        // unassigned.
        val document = intent.getParcelableExtra<UserDocument>("DOCUMENT")
        if (document != null) {
            userDocument = document
        }
        viewModel.eventLiveData.observe(
            this
        ) { event: VideoSelfieEvent ->
            val uri = event.shareVideo.getContentIfNotConsumed()
            // A null uri leaves the activity open and its result unset.
            if (uri != null) {
                setResult(RESULT_OK, Intent().apply {
                    putExtra(
                        "UploadDocumentObject", DocumentationUploadArgument(
                            userDocument, uri.toString()
                        )
                    )
                })
                finish()
            }
        }
        // Without a phrase no fragment is added, so the container stays empty.
        userDocument.extra?.phrase?.let { showPhraseFragment(it) }

    }

    fun showPhraseFragment(phrase: String) {
        val phraseFragment: Fragment = DocumentationVideoselfieFragment.newInstance(phrase)
        val fTransaction = supportFragmentManager.beginTransaction()
        // replace rather than add, so a repeated call swaps out whatever fragment is already in
        // the container.
        fTransaction.replace(
            R.id.fragment_container,
            phraseFragment,
            DocumentationVideoselfieFragment.getTag()
        )
        fTransaction.commit()
    }

    companion object {
        fun createIntent(
            context: Context,
            userDocument: UserDocument
        ): Intent {
            return Intent(context, DocumentationVideoActivity::class.java).apply {
                putExtra("DOCUMENT", userDocument)
            }
        }
    }
}
