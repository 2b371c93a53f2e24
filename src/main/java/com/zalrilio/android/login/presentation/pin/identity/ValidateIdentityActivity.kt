package com.zalrilio.android.login.presentation.pin.identity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.databinding.ActivityHolderNoToolbarBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.util.extensions.makeWindowTransparent
import com.zalrilio.android.login.util.updateStatusBarAppearance

class ValidateIdentityActivity : BaseActivity() {
  companion object {
    private const val SHOW_BIOMETRIC = "SHOW_BIOMETRIC"
    fun createIntent(context: Context, shouldShowBiometric: Boolean = true) =
      Intent(context, ValidateIdentityActivity::class.java).apply {
        putExtra(SHOW_BIOMETRIC, shouldShowBiometric)
      }
  }

  /**
   * The lazy has no locking, so the binding must only be read on the main thread.
   */
  private val binding: ActivityHolderNoToolbarBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityHolderNoToolbarBinding.inflate(layoutInflater)
  }

  override fun getRootView(): View = binding.root

  private fun showFragment(fragment: Fragment) {
    // Replace rather than add, so only one fragment occupies the frame container.
    supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
  }

  override val screenName = "VALIDATE_IDENTITY"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    updateStatusBarAppearance()
    makeWindowTransparent()
    // A missing extra falls back to true, matching the createIntent default, so biometric is
    // offered unless a caller passes false.
    // A recreated activity keeps the fragment the system restored, with its view model.
    if (savedInstanceState == null) {
      showFragment(ValidateIdentityFragment.newInstance(intent.getBooleanExtra(SHOW_BIOMETRIC, true)))
    }
  }
}
