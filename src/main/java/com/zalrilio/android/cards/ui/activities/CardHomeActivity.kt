/*
 * Hosts the card home screen behind an authentication step. onCreate only sets up the layout and
 * toolbar. The CardHomeFragment is placed only when onAuthenticated is called. At that point the
 * boolean extra written by createIntent is read back and passed to the fragment as
 * showPatearPickDate.
 */
package com.zalrilio.android.cards.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.zalrilio.android.cards.ui.fragments.CardHomeFragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.util.extensions.setToolbar
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class CardHomeActivity : AuthenticatedActivity() {

  private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivityHolderNoElevBinding.inflate(layoutInflater) }
  override fun getRootView() = binding.layoutHolder
  override val screenName
        get() = "CARD_FTU"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setToolbar(
      binding.toolbarLayout.toolbar,
      "Tarjeta"
    )
  }

  override fun onAuthenticated() {
    showHomeFragment()
  }

  private fun showHomeFragment() {
    // If the intent or the extra is missing, the value is false, which matches the default in
    // createIntent.
    val showPateadoSuccess = intent?.getBooleanExtra("SHOW_PATEAR_PICK_DATE", false) ?: false
    val fragment = CardHomeFragment.newInstance(showPatearPickDate = showPateadoSuccess)
    // replace swaps out any fragment already in the holder, so a repeated onAuthenticated call
    // still leaves a single home fragment.
    supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
  }

  companion object {
    private val TAG = CardFTUActivity::class.java.simpleName

    fun createIntent(context: Context, showPatearPickDate: Boolean = false): Intent {
      return Intent(context, CardHomeActivity::class.java).apply {
        putExtra("SHOW_PATEAR_PICK_DATE", showPatearPickDate)
      }
    }
  }
}
