/*
 * Hosts a single fragment chosen by the MEP operation mode carried in the launch intent. newIntent
 * stores a MepExtras under a private key, and onCreate reads it back with that same key. onCreate
 * then titles the toolbar from the mode and, on first creation, puts the mode's fragment into the
 * holder layout. If the extra is missing, only the bare layout is shown, with no toolbar setup and
 * no fragment.
 */
package com.zalrilio.android.dollar_mep.simulation.common

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R
import com.zalrilio.android.dollar_mep.simulation.buy.model.MepExtras
import kotlin.LazyThreadSafetyMode

class MepAmountActivity : Hilt_MepAmountActivity() {

    /**
     * Lazy, so that setContentView and getRootView share one inflated binding; NONE skips locking
     * because the binding is only read from activity callbacks.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    override fun getRootView(): View = binding.layoutHolder

    override val screenName: String?
        get() = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // A null extra skips both the toolbar title and the fragment, leaving the holder empty.
        intent.getParcelableExtra<MepExtras>(BUY_MEP_EXTRAS_KEY)
            ?.also {
                setupToolbar(binding.toolbarLayout.toolbar, getString(it.mepOperationMode.title))
                setNavigationIconTint(R.color.navigation_icon_tint)

                if (savedInstanceState == null) showFragment(it.mepOperationMode.getFragment(it))
            }
    }

    /**
     * This runs only on the first onCreate; on recreation the fragment manager restores the
     * fragment in the holder.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {
        private val TAG = MepAmountActivity::class.java.simpleName
        private const val BUY_MEP_EXTRAS_KEY = "BUY_MEP_EXTRAS_KEY"

        /**
         * The counterpart of onCreate: the extra written here under BUY_MEP_EXTRAS_KEY is what
         * onCreate expects to find.
         */
        fun newIntent(context: Context, mepExtras: MepExtras): Intent {
            return Intent(context, MepAmountActivity::class.java).apply {
                putExtra(BUY_MEP_EXTRAS_KEY, mepExtras)
            }
        }
    }
}
