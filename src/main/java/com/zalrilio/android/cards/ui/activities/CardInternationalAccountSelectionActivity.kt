/*
 * Hosts the international account selection step with an empty toolbar title. Its
 * CardInternationalAccountSelectionFragment is built from an isFTU flag carried in the launch
 * intent. createIntent and onCreate share the "isFTU" key, and both default it to true.
 */
package com.zalrilio.android.cards.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.zalrilio.android.cards.ui.fragments.CardInternationalAccountSelectionFragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardInternationalAccountSelectionActivity : Hilt_CardInternationalAccountSelectionActivity() {

  private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityHolderNoElevBinding.inflate(
      layoutInflater
    )
  }

  override fun getRootView(): FrameLayout = binding.layoutHolder

  /**
   * Replaces whatever fragment is in the holder. The commit is scheduled rather than run at once,
   * so the new fragment is not yet attached when this returns.
   */
  fun showFragment(fragment: Fragment) {
    supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
  }

  override val screenName
        get() = "CARD_INTERNATIONAL_ACCOUNT_SELECTION"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setToolbar(
      binding.toolbarLayout.toolbar,
      ""
    )

    // Defaults to true, so a launch without the extra behaves the same as createIntent's default.
    val isFTU = intent.getBooleanExtra("isFTU", true)

    val fragment = CardInternationalAccountSelectionFragment.newInstance(isFTU)
    showFragment(fragment)
  }

  companion object {
    fun createIntent(
      context: Context,
      isFTU: Boolean = true
    ): Intent {
      return Intent(context, CardInternationalAccountSelectionActivity::class.java).apply {
        putExtra("isFTU", isFTU)
      }
    }
  }
}
