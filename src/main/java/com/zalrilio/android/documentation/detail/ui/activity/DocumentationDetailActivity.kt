/*
 * Hosts a single DocumentationDetailFragment for one UserDocument inside the shared
 * fragment-container layout. Callers build the launch intent with createIntent, and onCreate reads
 * the document back from that extra. It then places the fragment under a fixed tag, and finish
 * looks the fragment up by that same tag to decide whether the activity really closes.
 */
package com.zalrilio.android.documentation.detail.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.documentation.common.dto.UserDocument
import com.zalrilio.android.documentation.detail.ui.fragment.DocumentationDetailFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DocumentationDetailActivity : Hilt_DocumentationDetailActivity() {

    override fun getRootView(): View = findViewById(R.id.fragment_container)

    override val screenName: String
        get() = "DOCUMENTATION_FRAGMENT_SCREEN"

    companion object {
        /**
         * The extra key must match the one read in onCreate, and the document travels as a
         * Parcelable.
         */
        fun createIntent(context: Context, userDocument: UserDocument): Intent {
            return Intent(context, DocumentationDetailActivity::class.java).apply {
                putExtra("USER_DOCUMENT", userDocument)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_container)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setupToolbar(toolbar, getString(com.zalrilio.android.documentation.R.string.documentation_detail_title))

        // The cast throws if the extra is absent, so this activity must be started through
        // createIntent.
        val document = intent.getParcelableExtra<Parcelable>("USER_DOCUMENT") as UserDocument
        showFragment(DocumentationDetailFragment.newInstance(document))
    }

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.commit {
            replace(R.id.fragment_container, fragment, "DETAIL_TAG")
        }
    }

    /**
     * While the detail fragment is shown, the activity closes only when the fragment's
     * onBackPressed returns true; otherwise it stays open.
     */
    override fun finish() {
        val fragment = supportFragmentManager.findFragmentByTag("DETAIL_TAG")
        if (fragment is DocumentationDetailFragment) {
            if (fragment.onBackPressed()) {
                super.finish()
            }
        } else {
            super.finish()
        }
    }
}
