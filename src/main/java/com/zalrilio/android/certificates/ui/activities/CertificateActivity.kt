/*
 * Hosts a CertificateFragment for one certificate type. Callers build the launch intent with
 * createIntent, which stores the type under CertificateType.TAG plus an optional company name.
 * onCreate reads both back, falls back to CBU when the type extra is missing or not a
 * CertificateType, and replaces the layout holder's content with the fragment.
 */
package com.zalrilio.android.certificates.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.zalrilio.android.certificates.dto.CertificateType
import com.zalrilio.android.certificates.ui.fragments.CertificateFragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setNavigationIconTint
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CertificateActivity : Hilt_CertificateActivity() {

    private lateinit var certificateType: CertificateType

    override val screenName: String? get() = "CERTIFICATE"

    companion object {

        /**
         * The company name goes into the extras only when non-null, so getString in onCreate
         * returns null otherwise.
         */
        fun createIntent(
            context: Context,
            certificateType: CertificateType,
            companyName: String? = null
        ): Intent {
            return Intent(context, CertificateActivity::class.java).apply {
                putExtra(CertificateType.TAG, certificateType)
                companyName?.let { putExtra("COMPANY_NAME", it) }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_holder)
        setupToolbar(findViewById<Toolbar>(R.id.toolbar), "")
        setNavigationIconTint(com.zalrilio.android.coreui.R.color.toolbar_icon_tint)
        // The typed overload is only available from API 33
        val type = if (Build.VERSION.SDK_INT >= 33) {
            intent.getSerializableExtra(CertificateType.TAG, CertificateType::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra(CertificateType.TAG) as? CertificateType
        }
        certificateType = type ?: CertificateType.CBU
        val companyName: String? = intent.extras?.getString("COMPANY_NAME")
        // This runs on every onCreate, so after recreation the restored fragment is replaced by a
        // new one built from the same intent extras.
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.layout_holder,
                CertificateFragment.newInstance(
                    certificateType,
                    companyName,
                )
            ).commit()
    }

    override fun getRootView() = findViewById<View>(R.id.layout_holder)
}
