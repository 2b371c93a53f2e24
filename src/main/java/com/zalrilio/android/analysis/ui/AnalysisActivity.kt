/*
 * Hosts the analysis screen for an authenticated session. It inflates a holder layout, sets up its
 * own toolbar and places a single AnalysisFragment into the holder. createIntent stores the
 * installments flag under the same key that onCreate reads back, so the two must stay in step. The
 * fragment is always created with its own toolbar hidden, because this activity supplies one.
 */
package com.zalrilio.android.analysis.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.analysis.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class AnalysisActivity : AuthenticatedActivity() {
    /**
     * Created on first access, from the main thread only, so no locking is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String
        get() {
        return "ANALYSIS_SCREEN"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            setContentView(root)
            this@AnalysisActivity.setupToolbar(toolbarLayout.toolbar, getString(R.string.errorMessage))
        }
        // A missing extra reads as false, so the fragment is not asked to jump to installments.
        intent.getBooleanExtra("TO_INSTALLMENTS", false).also { toInstallments ->
            showFragment(
                AnalysisFragment.newInstance(
                    straightToInstallments = toInstallments,
                    hideToolbar = true
                )
            )
        }
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment).commit()
    }


    companion object {
        fun createIntent(
            context: Context,
            straightToInstallments: Boolean
        ): Intent {
            return Intent(context, AnalysisActivity::class.java).apply {
                putExtra("TO_INSTALLMENTS", straightToInstallments)
            }
        }
    }
}
