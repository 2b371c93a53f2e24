/*
 * Opens the detail screen for one address. createIntent puts the Address under Address.tag and a
 * credit-card flag into the launch intent. onCreate reads both back and gives them to a
 * CardAddressDetailFragment, which is placed in the holder layout. The extra keys written in
 * createIntent must match the keys read in onCreate.
 */
package com.zalrilio.android.cards.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.cards.ui.fragments.CardAddressDetailFragment
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.extensions.setToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CardAddressDetailActivity : Hilt_CardAddressDetailActivity() {

  private val binding: ActivityHolderNoElevBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivityHolderNoElevBinding.inflate(
      layoutInflater
    )
  }

  override fun getRootView(): View = binding.layoutHolder
  private lateinit var address: Address

  override val screenName
        get() = "CARD_ADDRESS_DETAIL"

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    setToolbar(
      binding.toolbarLayout.toolbar,
      getString(com.zalrilio.android.cards.R.string.card_address_detail_title)
    )

    // The Address extra is required: if it is missing, the non-null assertion throws while the
    // screen is being created. createIntent always supplies it.
    address = intent.getParcelableExtra(Address.tag)!!

    // If the flag is absent, it defaults to false.
    val isCreditCard = intent?.getBooleanExtra("isCreditCard", false) ?: false

    val fragment = CardAddressDetailFragment.newInstance(address, isCreditCard)
    showFragment(fragment)
  }

  fun showFragment(fragment: Fragment) {
    // replace swaps out any fragment already in the holder, so only one detail fragment is shown
    // at a time.
    supportFragmentManager.beginTransaction().replace(binding.layoutHolder.id, fragment).commit()
  }

  companion object {
    fun createIntent(
      context: Context,
      address: Address,
      isCreditCard: Boolean
    ): Intent {
      return Intent(context, CardAddressDetailActivity::class.java).apply {
        putExtra(Address.tag, address)
        putExtra("isCreditCard", isCreditCard)
      }
    }
  }
}
