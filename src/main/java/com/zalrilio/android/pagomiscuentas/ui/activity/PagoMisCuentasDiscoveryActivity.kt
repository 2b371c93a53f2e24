/*
 * Shows a CompaniesDiscoveryFragment on a fresh start, under a titled toolbar. The toolbar's
 * search menu item opens CompaniesSearchActivity through the inherited launchForResult. When
 * finishFlow is called, this screen ends with RESULT_OK for whoever started it.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompaniesDiscoveryFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PagoMisCuentasDiscoveryActivity : Hilt_PagoMisCuentasDiscoveryActivity() {

    /**
     * Inflated on first use in onCreate, on the main thread, so no lock is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }

    override val screenName = ANALYTICS_SCREEN_NAME

    override fun getRootView(): View = binding.layoutHolder

    /**
     * setResult comes before finish so that RESULT_OK is what the caller receives.
     */
    override fun finishFlow() {
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.toolbarLayout.toolbar.let {
            setupToolbar(
                it,
                getString(R.string.pago_mis_cuentas_discovery_title)
            )
        }
        // On recreation the restored fragment is kept.
        if (savedInstanceState == null) {
            showFragment(CompaniesDiscoveryFragment.newInstance())
        }
    }

    /**
     * Returning true makes the inflated search menu visible.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_search, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Any other item id is ignored here. The base handler's result is returned in every
            // case.
            R.id.action_search -> openCompaniesSearch()
        }
        return super.onOptionsItemSelected(item)
    }

    private fun openCompaniesSearch() {
        // The search screen is launched through the inherited launchForResult with an intent that
        // has no extras.
        launchForResult(
            CompaniesSearchActivity.createIntent(this)
        )
    }

    /**
     * Replaces the holder's fragment. The commit is scheduled to run later, not during this call.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()
    }

    companion object {
        fun createIntent(context: Context) =
            Intent(context, PagoMisCuentasDiscoveryActivity::class.java)

        private const val ANALYTICS_SCREEN_NAME = "PAGO_MIS_CUENTAS_DISCOVERY"
    }
}
