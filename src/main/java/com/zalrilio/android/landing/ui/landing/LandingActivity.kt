/*
 * Hosts the landing screen by placing a LandingFragment into the layout_holder container of a
 * holder layout without a toolbar. It also sets the status bar colour and sends back presses to
 * finishAllCanceled. Other code opens this screen through the createIntent function in the
 * companion object.
 */
package com.zalrilio.android.landing.ui.landing

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.finishAllCanceled
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.landing.ui.landing.fragment.LandingFragment

class LandingActivity : BaseActivity() {

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, LandingActivity::class.java)
        }
    }

    /**
     * The binding is inflated on first access, which happens at setContentView in onCreate. NONE
     * mode skips locking, so it must be read only on the main thread.
     */
    private val binding: ActivityHolderNoToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    private fun showLandingFragment() {
        supportFragmentManager.beginTransaction().replace(
            R.id.layout_holder,
            LandingFragment.newInstance()
        ).commit()
    }

    override val screenName: String = "LANDING"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setStatusBarColorResource(color.status_bar_background, false)
        // Runs only on first creation; on recreation the fragment already in layout_holder
        // is restored by the fragment manager.
        if (savedInstanceState == null) {
            showLandingFragment()
        }

        // The callback is tied to this activity's lifecycle, so it is removed on destroy. A back
        // press calls finishAllCanceled instead of the default back handling.
        onBackPressedDispatcher.addCallback(this) {
            finishAllCanceled()
        }
    }

    /**
     * Returns the fragment container rather than binding.root.
     */
    override fun getRootView(): View {
        return binding.layoutHolder
    }
}
