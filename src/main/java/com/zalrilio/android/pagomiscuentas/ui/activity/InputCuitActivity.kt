/*
 * Shows an InputCuitFragment configured by two intent extras: a flag that sets whether the input
 * is shown as a DNI, and the UtilitiesCompany. createIntent writes both extras, and onCreate reads
 * them back with the same keys. The fragment is added only on a fresh start.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.ui.fragment.InputCuitFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputCuitActivity : Hilt_InputCuitActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }

    /**
     * Read from the intent in onCreate. It stays false when the launching intent lacks the flag.
     */
    private var showAsDni = false

    private var company: UtilitiesCompany? = null

    override fun getRootView(): FrameLayout = binding.layoutHolder

    override val screenName = ANALYTICS_SCREEN_NAME

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        showAsDni = intent.getBooleanExtra(SHOW_INPUT_AS_DNI_TAG, false)
        // The !! throws if the company extra is absent, so the let block below runs whenever this
        // is a fresh start.
        company = intent.getParcelableExtra(UtilitiesCompany.getTag())!!
        // On recreation the restored fragment, with the typed number, is kept.
        if (savedInstanceState == null) {
            company?.let {
                showFragment(InputCuitFragment.newInstance(showAsDni, it))
            }
        }
    }

    /**
     * Replaces the holder's fragment. commit runs the transaction later on the main thread, not
     * during this call.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(binding.layoutHolder.id, fragment)
            .commit()

    }

    companion object {
        private const val SHOW_INPUT_AS_DNI_TAG = "show_as_dni"

        /**
         * showInputAsDni goes under SHOW_INPUT_AS_DNI_TAG and the company under
         * UtilitiesCompany.getTag(). These are the keys onCreate reads.
         */
        fun createIntent(context: Context, showInputAsDni: Boolean, company: UtilitiesCompany): Intent {
            val intent = Intent(context, InputCuitActivity::class.java)
            intent.putExtra(SHOW_INPUT_AS_DNI_TAG, showInputAsDni)
            intent.putExtra(UtilitiesCompany.getTag(), company)
            return intent
        }

        private const val ANALYTICS_SCREEN_NAME = "INPUT_CUIT"
    }
}
