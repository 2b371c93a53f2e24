/*
 * Shows a voucher result screen. onCreate reads the voucher and an optional image resource from
 * the intent built by createIntent, then puts a DealResultFragment in the k0 container. Back
 * presses are ignored until the view model's enable-back LiveData delivers content. The observer
 * registered in onAuthenticated turns that content into the resultReceived flag, and from then on
 * back calls finishWithResult.
 */
package com.zalrilio.android.deals.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.zalrilio.android.core.R
import com.zalrilio.android.core.models.NullModel
import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.deals.data.models.Voucher
import com.zalrilio.android.deals.ui.fragments.DealResultFragment
import com.zalrilio.android.deals.ui.viewmodels.DealResultBackViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class DealResultActivity : Hilt_DealResultActivity() {

    /**
     * Set only by resultObserver, and once true it stays true for the life of the activity.
     */
    private var resultReceived = false
    private val tag: String = DealResultActivity::class.java.simpleName

    /**
     * replace drops any fragment already in k0, so calling this again swaps the screen rather than
     * stacking it.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(R.id.k0, fragment).commit()
    }

    override val screenName: String
        get() = "DEAL_RESULT"

    private val viewModel by viewModels<DealResultBackViewModel>()

    // Back navigation stays blocked until the result event has arrived.
    override fun onBackPressed() {
        if (resultReceived)
            finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.d)
        // -1 means no image, which is what arrives when createIntent was given a null imageRes.
        val imageRes = intent.getIntExtra("EXTRA_IMAGE_RES", -1)
        val voucher: Voucher? = intent.getParcelableExtra("EXTRA_VOUCHER")
        // Without a voucher no fragment is shown and the container stays empty.
        if (voucher != null) {
            // A missing deal or description gives an empty transaction id.
            val transactionId = voucher.deal?.loserDescription ?: ""
            showFragment(DealResultFragment.newInstance(voucher, transactionId, imageRes))
        }
    }

    override fun getRootView(): View {
        return findViewById(R.id.k0)
    }

    override fun onAuthenticated() {
        viewModel.getEnableBackLiveData().observe(this, resultObserver)
    }

    /**
     * If getContentIfNotConsumed returns null, run does not execute and back stays blocked.
     */
    private val resultObserver = Observer<Event<NullModel?>> {
        it.getContentIfNotConsumed()?.run {
            resultReceived = true
        }
    }

    companion object {
        fun createIntent(context: Context, voucher: Voucher, imageRes: Int? = null): Intent {
            return Intent(context, DealResultActivity::class.java)
                .putExtra("EXTRA_VOUCHER", voucher)
                .apply {
                    imageRes?.let {
                        putExtra("EXTRA_IMAGE_RES", it)
                    }
                }
        }
    }
}
