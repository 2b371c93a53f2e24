/*
 * Hosts a ContributorVepFragment in a holder layout, using three intent extras that createIntent
 * writes and onCreate reads back under the same keys. onCreate inflates the binding and sets up an
 * untitled toolbar. It then reads the company and the second-button flag before building the
 * fragment, so the fragment gets values already taken from the intent. finishFlow closes the
 * screen through finishWithResult.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.fragment.ContributorVepFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ContributorVepActivity : Hilt_ContributorVepActivity() {

    private lateinit var company: UtilitiesCompany
    private var isShowSecondButton = false

    private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    companion object {
        private val TAG = ContributorVepActivity::class.java.simpleName

        /**
         * The string keys written here must match the ones read in onCreate; the DNI argument is
         * stored under the generator_cuit key.
         */
        fun createIntent(context: Context, isShowBtnSecondary: Boolean, generatorDni: String, company: UtilitiesCompany): Intent {
            val intent = Intent(context, ContributorVepActivity::class.java)
            intent.putExtra("is_show_second_button", isShowBtnSecondary)
            intent.putExtra("generator_cuit", generatorDni)
            intent.putExtra(UtilitiesCompany.extraKey(), company)
            return intent
        }
    }

    override val screenName: String = "CONTRIBUTOR_VEP"

    override fun finishFlow() {
        finishWithResult()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(this, binding.toolbarLayout.toolbar, "")

        // The intent must carry the company extra, because the unchecked cast throws when it is
        // absent.
        company = intent.getParcelableExtra<Parcelable>(UtilitiesCompany.extraKey()) as UtilitiesCompany
        isShowSecondButton = intent.getBooleanExtra("is_show_second_button", false)

        // The fragment is shown only when generator_cuit is present; without it the holder stays
        // empty.
        intent.getStringExtra("generator_cuit")?.let { generatorDni ->
            showFragment(
                ContributorVepFragment.newInstance(isShowSecondButton, generatorDni,  company)
            )
        }

    }

    override fun getRootView(): FrameLayout = binding.layoutHolder

    /**
     * replace swaps out whatever fragment the holder has, and commit schedules the transaction
     * rather than running it at once.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }
}
