/*
 * Hosts the dollar MEP FTU screen in a layout without a toolbar. Callers build the launch intent
 * with createIntent, which stores two parcelable extras. onCreate reads them back under the same
 * keys and passes them to a new DollarMepFtuFragment.
 */
package com.zalrilio.android.dollar_mep.ftu.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment

import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.dollar_mep.ftu.ui.fragment.DollarMepFtuFragment
import com.zalrilio.android.dollar_mep.simulation.buy.model.MepExtras
import com.zalrilio.android.dollar_mep.status.domain.model.FtuExtras

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DollarMepFtuActivity : Hilt_DollarMepFtuActivity() {
    /**
     * NONE skips locking, so the binding must be created and read on one thread.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }
    override val screenName: String
        get() = "DOLLAR_MEP_FTU"

    override fun getRootView(): View = binding.layoutHolder

    private fun showFragment(fragment: Fragment) {
        // Replace removes any fragment already in the holder before the new one is added.
        supportFragmentManager.beginTransaction().replace(R.id.layout_holder, fragment).commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)


        // The result is null when the intent has no extras or no value under this key.
        val ftuExtras = intent.extras?.let {
            // Android 13 and later offer a typed getParcelable. Older versions use the untyped
            // call, and the safe cast gives null if the stored object is of another type.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(FTU_EXTRAS, FtuExtras::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(FTU_EXTRAS) as? FtuExtras
            }
        }
        val mepExtras = intent.extras?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(BUY_MEP_EXTRAS, MepExtras::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable(BUY_MEP_EXTRAS) as? MepExtras
            }
        }
        // Either extra may be null here.
        showFragment(DollarMepFtuFragment.newInstance(ftuExtras, mepExtras))
    }

    companion object {
        private const val FTU_EXTRAS = "FTU_EXTRAS"
        private const val BUY_MEP_EXTRAS = "BUY_MEP_EXTRAS"

        /**
         * Stores both extras under the keys that onCreate reads.
         */
        fun createIntent(context: Context, ftuExtras: FtuExtras, mepExtras: MepExtras) =
            Intent(context, DollarMepFtuActivity::class.java).apply {
                putExtra(FTU_EXTRAS, ftuExtras)
                putExtra(BUY_MEP_EXTRAS, mepExtras)
            }
    }
}
