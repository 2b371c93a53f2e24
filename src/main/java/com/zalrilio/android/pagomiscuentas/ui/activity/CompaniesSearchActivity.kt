/*
 * Hosts the company search screen. onCreate inflates the layout, sets the toolbar title and places
 * a CompaniesSearchFragment in the R.id.k0 container. showFragment swaps whatever occupies that
 * container, and getRootView returns that same container. Callers start the activity through
 * createIntent.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.pagomiscuentas.R.string
import com.zalrilio.android.pagomiscuentas.ui.fragment.CompaniesSearchFragment
import com.zalrilio.android.pagomiscuentas.viemwodel.PagoMisCuentasViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CompaniesSearchActivity : Hilt_CompaniesSearchActivity() {

    override val screenName: String get() = "PAGO_MIS_CUENTAS"
    /**
     * The !! throws if the inflated layout lacks this id, so this only works after setContentView.
     */
    override fun getRootView(): View = findViewById<View>(R.id.k0)!!

    /**
     * Created lazily on first access and scoped to this activity.
     */
    private val viewModel: PagoMisCuentasViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.a)

        val toolbar = findViewById<Toolbar>(R.id.R0)
        toolbar?.let {
            setupToolbar(it, getString(string.r0))
        }
        // On first creation the container gets a new CompaniesSearchFragment; on recreation the
        // restored fragment is kept.
        if (savedInstanceState == null) {
            showFragment(CompaniesSearchFragment.newInstance())
        }
    }

    fun showFragment(fragment: Fragment) {
        // replace removes any fragment already in the container; commit is asynchronous, so the
        // fragment is not attached yet when this returns.
        supportFragmentManager.beginTransaction()
            .replace(R.id.k0, fragment)
            .commit()
    }

    companion object {
        private val TAG: String = CompaniesSearchActivity::class.java.simpleName

        fun createIntent(
            context: Context
        ): Intent = Intent(context, CompaniesSearchActivity::class.java)
    }
}
