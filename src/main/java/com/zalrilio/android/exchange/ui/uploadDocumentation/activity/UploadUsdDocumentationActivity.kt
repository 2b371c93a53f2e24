/*
 * Hosts the USD documentation upload screen: a holder layout with a toolbar whose single container
 * is filled with the upload fragment. In onCreate the content view is set first, then the toolbar
 * title and root background are applied, and finally the fragment is placed in the holder. The
 * lazily built binding is the one view tree shared by all of these steps.
 */
package com.zalrilio.android.exchange.ui.uploadDocumentation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.exchange.ui.uploadDocumentation.fragment.UploadUsdDocumentationFragment
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import kotlin.LazyThreadSafetyMode

class UploadUsdDocumentationActivity : AuthenticatedActivity() {

    /**
     * NONE skips synchronization; the first access happens in onCreate on the main thread, and the
     * same inflated tree is returned afterwards.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    private fun showUploadFragment() {
        val uploadFragment: UploadUsdDocumentationFragment = UploadUsdDocumentationFragment.newInstance()
        // replace runs on every onCreate, including recreation, so any fragment the manager
        // restored into the holder is swapped for a fresh instance.
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, uploadFragment)
            .commit()
    }

    /**
     * Reports the companion's tag, the class's simple name.
     */
    override val screenName: String?
        get() = tag

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setupToolbar(binding.toolbarLayout.toolbar, getString(R.string.upload_usd_documentation_title))
        // getRootView returns binding.root, so this colours the view just set as content.
        getRootView().setBackgroundColor(getColor(com.zalrilio.android.coreui.R.color.background_primary))
        showUploadFragment()
    }

    override fun getRootView(): View = binding.root

    companion object {
        private val tag = UploadUsdDocumentationActivity::class.java.simpleName

        fun createIntent(context: Context): Intent =
            Intent(context, UploadUsdDocumentationActivity::class.java)
    }
}
