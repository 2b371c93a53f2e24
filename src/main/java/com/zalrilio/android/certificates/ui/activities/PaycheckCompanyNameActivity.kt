/*
 * Shows PaycheckCompanyNameFragment in the shared holder layout under an untitled toolbar with a
 * tinted navigation icon. It takes no extras and is opened from PaycheckFTUActivity's onNextStep.
 */
package com.zalrilio.android.certificates.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.certificates.ui.fragments.PaycheckCompanyNameFragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaycheckCompanyNameActivity : Hilt_PaycheckCompanyNameActivity() {

    /**
     * Uses the same screen name as PaycheckFTUActivity, so both report as one screen.
     */
    override val screenName: String? get() = "PAYCHECK_FTU"

    companion object {
        fun createIntent(context: Context) = Intent(context, PaycheckCompanyNameActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_holder)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar), "")
        setNavigationIconTint(com.zalrilio.android.coreui.R.color.toolbar_icon_tint)
        // Runs on every onCreate, so after recreation the restored fragment is swapped for a fresh
        // instance.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.layout_holder,
                PaycheckCompanyNameFragment.newInstance()
            ).commit()
    }

    override fun getRootView() = findViewById<View>(R.id.layout_holder)

}
