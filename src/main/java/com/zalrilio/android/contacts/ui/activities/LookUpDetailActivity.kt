/*
 * Shows the details of one external account by passing values from the launching intent into a
 * LookUpDetailFragment. The companion's createIntent writes every extra under fixed string keys,
 * and onCreate reads them back under the same keys, so a key changed in one place must be changed
 * in the other. Default values in createIntent mean all extras are present when the intent comes
 * from there.
 */
package com.zalrilio.android.contacts.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.databinding.ActivityLookUpDetailBinding
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.ui.fragments.LookUpDetailFragment
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.account.models.ExternalAccount
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class LookUpDetailActivity : AuthenticatedActivity() {
    private lateinit var binding: ActivityLookUpDetailBinding
    override val screenName: String
        get() {
        return TAG
    }

    private lateinit var title: String
    private lateinit var subtitle: String
    private lateinit var externalAccount: ExternalAccount
    private lateinit var lookupBehaviour: LookupBehaviour
    private lateinit var currency: ContactsCurrency
    private var straightToClose: Boolean = false
    private var prefilledAmount: Long = 0
    private var source: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLookUpDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null for a missing key, and toString() then turns that into the
        // text "null" rather than failing.
        title = intent.getStringExtra("title").toString()
        subtitle = intent.getStringExtra("subtitle").toString()
        // The account and the two enum extras are required: a missing extra makes the !! or the
        // cast throw during onCreate.
        externalAccount = intent.getParcelableExtra("externalAccount")!!
        lookupBehaviour = (intent.getSerializableExtra("lookupBehaviour") as LookupBehaviour)
        source = intent.getStringExtra("source")
        currency = (intent.getSerializableExtra("currency") as ContactsCurrency)
        // When absent, these fall back to false and 0, the same defaults createIntent uses.
        straightToClose = intent.getBooleanExtra("straightToClose", false)
        prefilledAmount = intent.getLongExtra("prefilledAmount", 0)
        val fragment =
            LookUpDetailFragment.newInstance(
                externalAccount,
                lookupBehaviour,
                subtitle,
                title,
                source,
                currency,
                straightToClose
            )
        val ft = supportFragmentManager.beginTransaction()
        // Runs on every onCreate, so a recreated activity builds a new fragment in place of the
        // restored one.
        ft.replace(R.id.detailFrame, fragment)
        ft.commit()
    }

    override fun getRootView(): View {
        return binding.root
    }

    companion object {
        /**
         * Defaults apply to any argument left out, so a call with only context, account and
         * behaviour still sets all eight extras, for example currency ARS and amount 0.
         */
        fun createIntent(
            context: Context,
            externalAccount: ExternalAccount,
            subtitle: String = "",
            title: String = "",
            lookupBehaviour: LookupBehaviour,
            source: String? = null,
            currency: ContactsCurrency = ContactsCurrency.ARS,
            straightToClose: Boolean = false,
            prefilledAmount: Long = 0
        ): Intent {
            val intent = Intent(context, LookUpDetailActivity::class.java)
            intent.putExtra("externalAccount", externalAccount)
            intent.putExtra("subtitle", subtitle)
            intent.putExtra("title", title)
            intent.putExtra("lookupBehaviour", lookupBehaviour)
            intent.putExtra("source", source)
            intent.putExtra("currency", currency)
            intent.putExtra("straightToClose", straightToClose)
            intent.putExtra("prefilledAmount", prefilledAmount)
            return intent
        }

        private val TAG = LookUpDetailActivity::class.java.simpleName
    }
}
