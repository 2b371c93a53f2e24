/*
 * Opens a screen that shows one delivery address. createIntent packs an Address into the launching
 * Intent under Address.tag, and onCreate reads it back, sets up the toolbar with the
 * delivery-address title and puts a CreditCardAddressDetailFragment built from that address into
 * the container. The intent extra is the only way the address reaches the fragment, so starting
 * this screen through createIntent keeps the key and the type in step.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.zalrilio.android.cards.R.string
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CreditCardAddressDetailFragment
import com.zalrilio.android.core.R.id
import com.zalrilio.android.core.databinding.ActivityHolderNoElevBinding
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.extensions.setupToolbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditCardAddressDetailActivity : Hilt_CreditCardAddressDetailActivity() {
    /**
     * Created on first use in onCreate, on the main thread, which is why an unsynchronized lazy is
     * enough.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityHolderNoElevBinding.inflate(layoutInflater)
    }
    private lateinit var address: Address

    override val screenName: String
        get() = "CREDIT_CARD_ADDRESS_DETAIL"

    companion object {
        fun createIntent(
            context: Context,
            address: Address,
        ): Intent =
            Intent(
                context,
                CreditCardAddressDetailActivity::class.java,
            ).apply { putExtra(Address.tag, address) }
    }

    override fun getRootView(): View =
        findViewById(id.container)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbarLayout.toolbar, getString(string.cards_delivery_address_title))
        intent?.let {
            // The non-null assertion turns a launch without the extra into a NullPointerException
            // here, before any fragment is shown.
            address = it.getParcelableExtra<Address>(Address.tag)!!
        }
        showFragment(CreditCardAddressDetailFragment.newInstance(address))
    }

    private fun showFragment(fragment: Fragment) {
        supportFragmentManager
            .beginTransaction()
            .replace(id.container, fragment)
            .commit()
    }
}
