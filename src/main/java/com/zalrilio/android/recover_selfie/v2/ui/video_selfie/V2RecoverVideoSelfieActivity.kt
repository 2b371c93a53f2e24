/*
 * Hosts the recovery video selfie screen. createIntent packs a token, a recover id and a phrase
 * into intent extras. On a fresh start, onCreate inflates the container layout, styles the system
 * bars, hides the action bar and adds the fragment built from those extras. On recreation, the
 * fragment manager restores the existing fragment instead.
 */
package com.zalrilio.android.recover_selfie.v2.ui.video_selfie

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.hideActionBar
import com.zalrilio.android.onboarding.presentation.common.theme.setSystemBarStyle
import com.zalrilio.announcements.section.AnnouncementSectionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class V2RecoverVideoSelfieActivity : Hilt_V2RecoverVideoSelfieActivity() {

    companion object {
        private const val TOKEN_KEY = "TOKEN"
        private const val RECOVER_ID_KEY = "RECOVER_ID"
        /**
         * These key strings match the literals the fragment uses for its own arguments.
         */
        private const val PHRASE_KEY_KEY = "PHRASE_KEY"

        fun createIntent(
            context: Context,
            token: String,
            recoverId: String,
            phrase: String
        ): Intent {
            return Intent(context, V2RecoverVideoSelfieActivity::class.java).apply {
                putExtra(TOKEN_KEY, token)
                putExtra(RECOVER_ID_KEY, recoverId)
                putExtra(PHRASE_KEY_KEY, phrase)
            }
        }
    }

    override val screenName: String = "V2_RECOVER_VIDEO_SELFIE"
    override fun getSectionType(): AnnouncementSectionType = AnnouncementSectionType.RECOVER_VIDEO_REJECTED
    /**
     * The container exists only after setContentView in onCreate, so calling this earlier finds
     * nothing.
     */
    override fun getRootView(): View = findViewById(R.id.fragment_container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)
        setSystemBarStyle()
        hideActionBar()
        // Adding the fragment only when there is no saved state avoids a second copy on
        // recreation, since the restored fragment is already in the container.
        if (savedInstanceState == null) {
            showRecoverFragment()
        }
    }

    private fun showRecoverFragment() {
        // The !! throws a NullPointerException if the intent lacks an extra, for example one not
        // built by createIntent.
        val token = intent.getStringExtra(TOKEN_KEY)!!
        val recoverId = intent.getStringExtra(RECOVER_ID_KEY)!!
        val phrase = intent.getStringExtra(PHRASE_KEY_KEY)!!

        val fragment = V2RecoverVideoSelfieFragment.newInstance(token, recoverId, phrase)
        // The tag from getTag lets this fragment be looked up later in the fragment manager.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, V2RecoverVideoSelfieFragment.getTag())
            .commit()
    }
}
