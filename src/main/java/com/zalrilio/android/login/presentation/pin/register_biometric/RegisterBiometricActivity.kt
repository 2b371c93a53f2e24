/*
 * Hosts the biometric registration screen in a toolbar-less holder layout over a transparent
 * window. onCreate sets the bound root as content, adjusts the status bar, makes the window
 * transparent and then places a new RegisterBiometricFragment in the holder. getRootView gives
 * BaseActivity that same root.
 */
package com.zalrilio.android.login.presentation.pin.register_biometric

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.makeWindowTransparent
import com.zalrilio.android.login.util.updateStatusBarAppearance

class RegisterBiometricActivity : BaseActivity() {

    /**
     * Inflated on the first access in onCreate, and getRootView reuses the same instance.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoToolbarBinding.inflate(layoutInflater)
    }

    private fun replaceFragment(fragment: Fragment) {
        // Replace swaps out whatever fragment the holder already has.
        supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
    }

    override val screenName: String? = "REGIST_BIOMETRIC"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        updateStatusBarAppearance()
        this@RegisterBiometricActivity.makeWindowTransparent()
        replaceFragment(RegisterBiometricFragment.newInstance())
    }

    override fun getRootView(): View {
        return binding.root
    }

    companion object {
        /**
         * The intent carries no extras; the fragment reports success through RESULT_OK.
         */
        fun createIntent(
            context: Context
        ) =
            Intent(
                context,
                RegisterBiometricActivity::class.java
            )
    }
}
