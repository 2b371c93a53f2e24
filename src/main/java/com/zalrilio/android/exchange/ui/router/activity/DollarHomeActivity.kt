/*
 * Hosts the dollars section: reads an optional MepOperationMode from the launching intent and
 * passes it to a DollarRouterFragment placed in the layout holder. The mode flows from newIntent
 * into the intent extras, then through the lazy operationMode property into the fragment's
 * arguments. onCreate also sets up the toolbar and marks the "/dollars" announcement section as
 * seen. A later intent carrying the flag value -1 sets RESULT_OK for whichever caller started this
 * activity for a result.
 */
package com.zalrilio.android.exchange.ui.router.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.announcements.api.provider.AnnouncementBehaviorProvider
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.dollar_mep.status.domain.model.MepOperationMode
import com.zalrilio.android.exchange.R as ExchangeR
import com.zalrilio.android.exchange.ui.router.fragment.DollarRouterFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import kotlin.lazy

@AndroidEntryPoint
class DollarHomeActivity : Hilt_DollarHomeActivity() {

    /**
     * NONE skips synchronization, so the binding must only be touched on the main thread, which
     * holds for every shown use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    @Inject
    lateinit var announcementBehaviorProvider: AnnouncementBehaviorProvider

    /**
     * Reports the class's simple name, computed once in the companion object.
     */
    override val screenName: String?
        get() {
        return simpleName
    }


    private fun showFragment(f : Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, f)
            .commit()
    }
    /**
     * Evaluated on first access in onCreate, so it reflects the intent that created the activity;
     * onNewIntent does not change it. Null when the extra is absent or of another type.
     */
    private val operationMode: MepOperationMode? by lazy {
        val key = MepOperationMode.tag
        // API 33 added the typed getParcelableExtra; older levels fall back to the untyped call
        // with a safe cast.
        if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(key, MepOperationMode::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(key) as? MepOperationMode
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(
            context = this,
            toolbar = binding.toolbarLayout.toolbar,
            title = getString(ExchangeR.string.dollars_title)
        )

        // After recreation the fragment manager restores the existing fragment, so adding one here
        // would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment(DollarRouterFragment.newInstance(operationMode))
        }

        // Runs on every creation, including after rotation.
        announcementBehaviorProvider.markSectionSeen("/dollars")
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The default of 0 means an intent without this extra never sets a result.
        if (intent.getIntExtra("DollarHomeActivityIntentProvider", 0) == -1) {
            setResult(Activity.RESULT_OK)
        }
    }

    override fun getRootView(): View {
        return binding.root
    }
    companion object {
        private val simpleName = DollarHomeActivity::class.java.simpleName
        fun newIntent(context: Context, mode : MepOperationMode? = null) =
            Intent(
                context,
                DollarHomeActivity::class.java,
            ).apply {
                mode?.let {
                    // The cast selects the Parcelable overload of putExtra; a null mode adds no
                    // extra, which the activity reads back as null.
                    putExtra(MepOperationMode.tag, mode as Parcelable)
                }
            }
    }
}
