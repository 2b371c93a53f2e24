/*
 * Hosts one FtuVepFragment for the UtilitiesCompany carried by the launching intent, with a
 * toolbar and a FAQ menu item. createIntent and newIntent store the company under
 * UtilitiesCompany.getTag(). onCreate reads it back under that same key and passes it to the
 * fragment it places in the holder layout.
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
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.fragment.FtuVepFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FtuFlowActivity : Hilt_FtuFlowActivity() {

    /**
     * Inflated on first access, which is the setContentView call in onCreate on the main thread,
     * so no lock is used.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }
    private var company: UtilitiesCompany? = null

    override val screenName = ANALYTICS_SCREEN_NAME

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

        // The extra must be present, because the !! throws when it is missing. Past this line
        // company is non-null, so the fragment below is always shown.
        company = intent.getParcelableExtra(UtilitiesCompany.getTag())!!
        company?.let {
            showFragment(FtuVepFragment.newInstance(it))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.menu_faq, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the FAQ screen. The base handler still runs, and its result is returned for
            // every item, FAQ included.
            R.id.action_faq -> startActivity(FaqActivity.createIntent(this))
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Replaces whatever fragment sits in the holder. commit schedules the transaction instead of
     * running it at once. onCreate calls this on every creation, so after recreation a new
     * fragment replaces the restored one.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()

    }

    companion object {
        /**
         * Same intent as createIntent.
         */
        fun newIntent(context: Context, company: UtilitiesCompany): Intent = createIntent(context, company)

        fun createIntent(context: Context, company: UtilitiesCompany): Intent {
            val intent = Intent(context, FtuFlowActivity::class.java)
            intent.putExtra(UtilitiesCompany.getTag(), company)
            return intent
        }

        private const val ANALYTICS_SCREEN_NAME = "FTU_FLOW"
    }
}
