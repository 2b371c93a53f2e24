/*
 * Shows the paycheck first-time-use screen. onCreate inflates the holder layout, sets an untitled
 * toolbar and places an FtuFragment built from four icon-and-text rows plus title, header,
 * background and button resources. The activity implements FtuNextStepListener; onNextStep closes
 * this screen and opens PaycheckCompanyNameActivity. startActivity and finish are overridden so
 * launches and closes from here play the shared enter/hold and hold/exit animations.
 */
package com.zalrilio.android.certificates.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrilio.android.certificates.R
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.ui.ftu.fragment.FtuFragment
import com.zalrilio.android.core.ui.ftu.listener.FtuNextStepListener
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaycheckFTUActivity : Hilt_PaycheckFTUActivity(), FtuNextStepListener {

    /**
     * NONE mode skips synchronization, so the binding must be read from one thread; setContentView
     * in onCreate is the first access.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }

    override val screenName: String? get() = "PAYCHECK_FTU"

    companion object {
        fun createIntent(context: Context) = Intent(context, PaycheckFTUActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, "")
        showFtuFragment()
    }

    private fun showFtuFragment() {
        val rows: ArrayList<CoreFtuRow> = arrayListOf()
        val row1 = CoreFtuRow(R.drawable.paycheck_ftu_first_row_icon, titleId = R.string.paycheck_ftu_first_row)
        rows.add(row1)
        val row2 = CoreFtuRow(R.drawable.paycheck_ftu_second_row_icon, titleId = R.string.paycheck_ftu_second_row)
        rows.add(row2)
        val row3 = CoreFtuRow(R.drawable.paycheck_ftu_third_row_icon, titleId = R.string.paycheck_ftu_third_row)
        rows.add(row3)
        val row4 = CoreFtuRow(R.drawable.paycheck_ftu_fourth_row_icon, titleId = R.string.paycheck_ftu_fourth_row)
        rows.add(row4)
        // Arguments are positional; the nulls fill optional slots, so inserting or reordering one
        // shifts the meaning of every later argument.
        val ftuFragment = FtuFragment.newInstance(
            R.string.paycheck_ftu_title,
            null,
            com.zalrilio.android.certificates.R.drawable.paycheck_ftu_header,
            com.zalrilio.android.coreui.R.color.ftu_background,
            rows,
            R.string.paycheck_ftu_button,
            null,
            null,
            null,
            null,
            null,
            com.zalrilio.android.coreui.R.drawable.ftu_secondary_icon,
          null,
            null,
            null,
        )
        // commitAllowingStateLoss lets the transaction run even after state was saved, at the cost
        // of losing it if the activity is then restored.
        supportFragmentManager.beginTransaction()
            .replace(
                binding.layoutHolder.id,
                ftuFragment
            ).commitAllowingStateLoss()
    }

    override fun getRootView() = binding.layoutHolder

    /**
     * Finishing before launching keeps this screen off the back stack, so Back from the
     * company-name screen does not return here.
     */
    override fun onNextStep() {
        finish()
        startActivity(PaycheckCompanyNameActivity.createIntent(this))
    }

    override fun startActivity(intent: Intent) {
        super.startActivity(intent)
        overridePendingTransition(
            com.zalrilio.android.core.R.anim.screen_enter,
            com.zalrilio.android.core.R.anim.screen_hold
        )
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(
            com.zalrilio.android.core.R.anim.screen_hold,
            com.zalrilio.android.core.R.anim.screen_exit
        )
    }
}
