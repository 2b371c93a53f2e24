/*
 * Fills the screen with RecoverVideoSelfieFragment. onCreate sets the container layout, styles the
 * system bars, hides the action bar and then swaps the fragment in. The section type is fixed to
 * RECOVER_VIDEO_REJECTED and the screen name to RECOVER_VIDEO_SELFIE.
 */
package com.zalrilio.android.recover_selfie.presentation.video_selfie.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.hideActionBar
import com.zalrilio.android.onboarding.presentation.common.theme.setSystemBarStyle
import com.zalrilio.announcements.section.AnnouncementSectionType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the video selfie step of the recovery flow
 */
@AndroidEntryPoint
class RecoverVideoSelfieActivity : Hilt_RecoverVideoSelfieActivity() {

    /**
     * It is assigned only here, so getSectionType always returns RECOVER_VIDEO_REJECTED.
     */
    private var sectionType: AnnouncementSectionType =
        AnnouncementSectionType.RECOVER_VIDEO_REJECTED

    override fun getSectionType() = sectionType

    /**
     * attachVideoSelfieFragment sets this, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var videoSelfieFragment: RecoverVideoSelfieFragment

    override fun getRootView(): View = findViewById(R.id.fragment_container)

    override val screenName: String get() = RECOVER_SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must come before the fragment is attached, because the transaction and getRootView
        // both use fragment_container from this layout.
        setContentView(R.layout.activity_fragment_container)
        setSystemBarStyle()
        hideActionBar()
        attachVideoSelfieFragment()
    }

    fun attachVideoSelfieFragment() {
        videoSelfieFragment = RecoverVideoSelfieFragment.newInstance()
        // replace removes any fragment already in the container, so after recreation a new
        // instance takes the place of the restored one. commit runs later, not at once.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, videoSelfieFragment, RecoverVideoSelfieFragment.TAG)
            .commit()
    }

    companion object {
        private const val RECOVER_SCREEN_NAME = "RECOVER_VIDEO_SELFIE"

        /**
         * Create intent to the video selfie screen
         *
         * @param context Base context
         * @return Intent to this activity
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, RecoverVideoSelfieActivity::class.java)
        }
    }
}
