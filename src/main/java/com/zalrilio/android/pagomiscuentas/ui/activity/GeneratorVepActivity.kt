/*
 * Hosts one GeneratorVepFragment for the UtilitiesCompany passed in the launching intent.
 * createIntent stores the company under UtilitiesCompany.getTag(), and onCreate reads it from that
 * key before showing the fragment in the holder layout.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.fragment.GeneratorVepFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class GeneratorVepActivity : Hilt_GeneratorVepActivity() {

    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }
    private var company: UtilitiesCompany? = null

    /**
     * Each read returns the companion constant.
     */
    override val screenName: String get() {
        return ANALYTICS_SCREEN_NAME
    }

    override fun getRootView(): View {
        return binding.layoutHolder
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbarLayout.toolbar.let {
            setupToolbar(
                it,
                ""
            )
        }

        // A missing extra makes the !! throw. Otherwise company is non-null here and the fragment
        // is shown.
        company = intent.getParcelableExtra(UtilitiesCompany.getTag())!!
        company?.let {
            showFragment(GeneratorVepFragment.newInstance(it))
        }
    }

    /**
     * Swaps the holder's current fragment for the given one. commit is scheduled, not immediate,
     * and onCreate calls this even when the activity is being recreated.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()

    }

    companion object {
        private val TAG = GeneratorVepActivity::class.java.simpleName

        /**
         * The key written here must match the one read in onCreate.
         */
        fun createIntent(context: Context, company: UtilitiesCompany): Intent {
            val intent = Intent(context, GeneratorVepActivity::class.java)
            intent.putExtra(UtilitiesCompany.getTag(), company)
            return intent
        }

        private const val ANALYTICS_SCREEN_NAME = "GENERATOR_VEP"
    }
}
