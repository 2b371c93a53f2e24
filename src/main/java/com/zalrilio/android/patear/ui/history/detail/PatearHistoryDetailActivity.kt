/*
 * Shows the history detail screen inside an authenticated activity. Callers build the launch
 * intent with createIntent, which stores the detail model under HISTORY_MODEL. onCreate then
 * inflates the holder layout, sets up the toolbar with an empty title and places a
 * PatearHistoryDetailFragment built from that model into the holder container.
 */
package com.zalrilio.android.patear.ui.history.detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbarWithColor
import com.zalrilio.android.patear.domain.model.history.PatearHistoryDetailModel
import com.zalrilio.android.security.session.base.AuthenticatedActivity

internal class PatearHistoryDetailActivity : AuthenticatedActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, because the binding is first read in onCreate on
     * the main thread.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() = "PATEAR_HISTORY_DETAIL"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbarWithColor(binding.toolbarLayout.toolbar, "")
        showHistoryDetailFragment()
    }

    /**
     * Returns the same container that hosts the fragment.
     */
    override fun getRootView(): View =
        binding.layoutHolder

    private fun showHistoryDetailFragment() {
        // The intent must carry the model under HISTORY_MODEL, as createIntent puts it; if it is
        // missing, !! throws NullPointerException.
        val model = intent.getParcelableExtra<PatearHistoryDetailModel>(HISTORY_MODEL)!!
        val fragment = PatearHistoryDetailFragment.newInstance(model)
        // This runs on every onCreate, including recreation, so replace puts a new fragment in
        // place of any restored one in the holder.
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {

        private const val HISTORY_MODEL = "HISTORY_MODEL"

        fun createIntent(context: Context, model: PatearHistoryDetailModel): Intent {
            return Intent(context, PatearHistoryDetailActivity::class.java).apply {
                putExtra(HISTORY_MODEL, model)
            }
        }
    }
}
