/*
 * Hosts the payment link detail screen by placing one detail fragment inside a holder layout that
 * has no toolbar elevation. `createIntent` packs a link configuration and an optional link URL
 * into the intent extras. `onCreate` reads them back and hands them to
 * `PymesPaymentDetailFragment.newInstance`. If the configuration extra is absent, no fragment is
 * shown and the holder stays empty.
 */
package com.zalrilio.android.pymespaymentslink.detail.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.core.util.extensions.setDefaultHomeIndicator
import com.zalrilio.android.pymespaymentslink.creation.model.PymesPaymentLinkConfiguration
import com.zalrilio.android.pymespaymentslink.detail.ui.fragment.PymesPaymentDetailFragment
import com.zalrilio.android.security.session.base.AuthenticatedFragment
import kotlin.LazyThreadSafetyMode

class PymesPaymentDetailActivity : Hilt_PymesPaymentDetailActivity() {

    companion object {
        private const val LINK_CONFIGURATION_KEY = "LINK_CONFIG"
        private const val LINK_URL_KEY = "LINK_URL"
        /**
         * The link defaults to null and is stored as-is, so the fragment later receives null for
         * the URL when the caller leaves it out.
         */
        fun createIntent(context: Context, linkConfig: PymesPaymentLinkConfiguration, link: String? = null): Intent =
            Intent(context, PymesPaymentDetailActivity::class.java).apply {
                putExtra(LINK_CONFIGURATION_KEY, linkConfig)
                putExtra(LINK_URL_KEY, link)
            }
    }
    override val screenName: String
        get() = "PYMES_PAYMENTS_DETAIL"
    /**
     * Inflated once on first access and then shared by `onCreate`, the toolbar getter,
     * `getRootView` and `showFragment`; `LazyThreadSafetyMode.NONE` skips locking, which relies on
     * every access happening on the main thread.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    private val toolbar: Toolbar
        get() = binding.toolbarLayout.toolbar

    override fun getRootView(): View = binding.layoutHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar()
        // A null configuration skips the whole block. The URL extra is read separately and may
        // itself be null.
        intent.getParcelableExtra<PymesPaymentLinkConfiguration>(LINK_CONFIGURATION_KEY)?.run {
            showFragment(PymesPaymentDetailFragment.newInstance(this, intent.getStringExtra(LINK_URL_KEY)))
        }
    }

    private fun setupToolbar() {
        // An empty title is passed, so the toolbar shows only the home indicator set up on the
        // next line.
        setToolbar(toolbar, "")
        setDefaultHomeIndicator()
    }

    fun showFragment(fragment: AuthenticatedFragment) {
        // `replace` removes any fragment already in `layoutHolder` before adding this one, and
        // `commit` applies the change asynchronously rather than immediately.
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }

}
