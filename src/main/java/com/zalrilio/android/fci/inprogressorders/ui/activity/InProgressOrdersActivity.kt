/*
 * Screen that shows in-progress mutual fund orders. Callers build its launch intent with
 * createIntent, which stores the order list under one extra key. onCreate inflates the holder
 * layout, sets up the toolbar, reads that extra back and puts an InProgressOrdersFragment built
 * from it into the holder container. The fragment gets null when the extra is missing or has
 * another type.
 */
package com.zalrilio.android.fci.inprogressorders.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.fci.inprogressorders.model.MutualFundsOrdersItemModel
import com.zalrilio.android.fci.inprogressorders.ui.fragment.InProgressOrdersFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class InProgressOrdersActivity: Hilt_InProgressOrdersActivity() {

    companion object {
        fun createIntent(context: Context, mutualFundsInProgressOrders: MutualFundsOrdersItemModel): Intent {
            return Intent(context, InProgressOrdersActivity::class.java).apply {
                putExtra("mutualFundsInProgressOrders",mutualFundsInProgressOrders)
            }
        }
    }

    /**
     * Created on first read, which happens at setContentView. NONE mode skips locking, so this
     * must first be read from a single thread.
     */
    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(
            binding.toolbarLayout.toolbar,
            getString(com.zalrilio.android.core.R.string.in_progress_orders)
        )
        setNavigationIconTint(com.zalrilio.android.coreui.R.color.navigation_icon_tint)
        // API 33 and above use the typed getter. Older versions use the untyped getter with a safe
        // cast, which gives null instead of throwing on a type mismatch. The key must match the
        // one createIntent uses.
        val mutualFundsInProgressOrders: MutualFundsOrdersItemModel?  = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("mutualFundsInProgressOrders", MutualFundsOrdersItemModel::class.java)
        else
            intent.getParcelableExtra<Parcelable>("mutualFundsInProgressOrders") as? MutualFundsOrdersItemModel
        showFragment(InProgressOrdersFragment.newInstance(mutualFundsInProgressOrders))
    }

    private fun showFragment(fragment: Fragment) {
        // replace removes any fragment already in the holder. This runs on every onCreate,
        // including re-creation with saved state.
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }

    override val screenName: String get() = InProgressOrdersActivity::class.java.simpleName

    /**
     * Returns the fragment container rather than the whole inflated root.
     */
    override fun getRootView(): View {
        return binding.layoutHolder
    }

}
