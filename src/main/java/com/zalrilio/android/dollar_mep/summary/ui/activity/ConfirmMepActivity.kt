/*
 * Hosts the purchase confirmation screen. createIntent packs a PreviewOrderModel into an intent.
 * onCreate styles the toolbar and status bar, reads that model back and places a
 * BuyDollarMepConfirmFragment built from it into the layout holder. The extra key is private, so
 * createIntent is the only code here that writes it, and onCreate depends on that write.
 */
package com.zalrilio.android.dollar_mep.summary.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.dollar_mep.simulation.buy.model.PreviewOrderModel
import com.zalrilio.android.dollar_mep.summary.ui.fragment.BuyDollarMepConfirmFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConfirmMepActivity : Hilt_ConfirmMepActivity() {
    override val screenName: String
        get() = TAG

    /**
     * Inflated once on first use. LazyThreadSafetyMode.NONE skips synchronization, so the binding
     * should be read from a single thread, as onCreate does.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        Unit.let {
            with(binding.toolbarLayout.toolbar) {
                setupToolbar(this@ConfirmMepActivity, this, getString(R.string.toolbar_title))
                this@ConfirmMepActivity.setNavigationIconTint(CoreUiR.color.navigation_icon_color)
            }
            // The second argument is true only when the dark mode resource flag is false.
            setStatusBarColorResource(CoreUiR.color.toolbar_background, !resources.getBoolean(CoreUiR.bool.is_dark_mode))
            binding.toolbarLayout.toolbar.setBackgroundColor(getColorCompat(CoreUiR.color.toolbar_background))
        }

        Unit.let {
            with(intent) {
                // Older APIs read the extra untyped and drop anything that is not a PreviewOrderModel
                val previewOrderModel: PreviewOrderModel? =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        getParcelableExtra(MEP_ORDER_EXTRA_KEY, PreviewOrderModel::class.java)
                    else
                        getParcelableExtra<Parcelable>(MEP_ORDER_EXTRA_KEY) as? PreviewOrderModel

                // If the extra is absent or is another type, no fragment is placed, and only the
                // styled toolbar shows.
                previewOrderModel?.let {
                    // On recreation the fragment manager restores the fragment, so none is added.
                    if (savedInstanceState == null)
                        showFragment(BuyDollarMepConfirmFragment.newInstance(it))
                }
            }
        }
    }

    /**
     * replace removes whatever fragment the holder already has. commit only schedules the
     * transaction, so the fragment attaches after onCreate returns rather than at once.
     */
    private fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    /**
     * Returns the fragment holder, not binding.root, as the view the base class gets.
     */
    override fun getRootView(): View {
        return binding.layoutHolder
    }

    companion object {
        private val TAG = ConfirmMepActivity::class.java.simpleName
        private const val MEP_ORDER_EXTRA_KEY = "MEP_ORDER_EXTRA_KEY"
        /**
         * Writes under the same key that onCreate reads. The stored object must come back as a
         * PreviewOrderModel, or onCreate shows no fragment.
         */
        fun createIntent(context: Context, previewOrderModel: PreviewOrderModel) =
            Intent(context, ConfirmMepActivity::class.java).apply {
                putExtra(MEP_ORDER_EXTRA_KEY, previewOrderModel)
            }
    }
}
