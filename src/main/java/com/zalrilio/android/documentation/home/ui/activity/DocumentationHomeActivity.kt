/*
 * Hosts the documentation home screen. onCreate sets the layout and toolbar title, then places
 * DocumentationHomeFragment in the container. It passes the fragment the must-finish and from-RMI
 * flags that createIntent stored as extras, and reads a missing extra as false.
 */
package com.zalrilio.android.documentation.home.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.documentation.home.ui.fragment.DocumentationHomeFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DocumentationHomeActivity : Hilt_DocumentationHomeActivity() {
    override fun getRootView(): View = findViewById(R.id.k0)
    override val screenName: String
        get() = "DOCUMENTATION_SCREEN"

    /**
     * commitAllowingStateLoss lets the replacement go through even after the activity state is
     * saved. The cost is that the change can be lost if that state is later restored.
     */
    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction().replace(
            R.id.k0,
            fragment
        ).commitAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.zalrilio.android.core.R.layout.a)

        setupToolbar(findViewById<Toolbar>(com.zalrilio.android.core.R.id.R0), getString(com.zalrilio.android.documentation.R.string.y))
        showFragment(
            DocumentationHomeFragment.newInstance(
                intent.getBooleanExtra(MUST_FINISH, false),
                intent.getBooleanExtra(IS_FROM_RMI, false)
            )
        )
    }

    companion object {
        private const val MUST_FINISH = "MUST_FINISH"
        private const val IS_FROM_RMI = "IS_FROM_RMI"

        /**
         * Both flags default to false and use the same keys that onCreate reads.
         */
        fun createIntent(context: Context, mustFinishAfterUpload: Boolean = false, isFromRMI: Boolean = false): Intent = Intent(context, DocumentationHomeActivity::class.java).apply {
            putExtra(MUST_FINISH, mustFinishAfterUpload)
            putExtra(IS_FROM_RMI, isFromRMI)
        }
    }
}
