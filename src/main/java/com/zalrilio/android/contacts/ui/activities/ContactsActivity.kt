/*
 * Shows the contacts list screen: it reads an optional currency from the launching intent, places
 * a ContactsFragment for it, and wires the toolbar menu to the view model's search and reset
 * calls. Adding a contact opens the lookup flow through an injected intent provider, and a
 * successful result makes the view model reload every contact. The alias menu item opens a bottom
 * sheet from another injected provider. The binding, view model and result launcher are created as
 * fields so that onCreate and the menu callbacks can share them.
 */
package com.zalrilio.android.contacts.ui.activities

import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.databinding.ActivityContactsListBinding
import com.zalrilio.android.contacts.models.ContactBehaviour
import com.zalrilio.android.contacts.models.LookUpParams
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.ui.fragments.ContactsFragment
import com.zalrilio.android.contacts.ui.viewModels.ContactsViewModel
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.provider.IntentProvider
import com.zalrilio.android.core.util.extensions.setOnQueryChangeListener
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.core.util.extensions.styleSearchView
import com.zalrilio.android.security.session.base.AuthenticatedActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ContactsActivity : Hilt_ContactsActivity() {

    /**
     * Inflated on first access without synchronization, which holds because only main-thread
     * lifecycle and UI callbacks touch it.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityContactsListBinding.inflate(layoutInflater)
    }

    override val screenName: String
        get() {
        return "CONTACTS_LIST"
    }

    private val viewModel: ContactsViewModel by viewModels()

    /**
     * Stays ARS unless the launching intent carries a ContactsCurrency under ContactsCurrency.tag;
     * onCreate applies that before the fragment is built.
     */
    private var currency = ContactsCurrency.ARS

    /**
     * Hilt fills these injected fields during super.onCreate, so they are ready before any click
     * can use them.
     */
    @Inject
    lateinit var lookUpIntentProvider: IntentProvider<LookUpParams>

    @Inject
    lateinit var aliasBottomSheetProvider: AliasBottomSheetProvider

    /**
     * Registered at construction because result launchers must be registered before the activity
     * reaches STARTED. Only RESULT_OK triggers a reload; a cancelled lookup leaves the list as it
     * is.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                viewModel.updateAllContacts()
            }
        }

    override fun onAuthenticated() {
        viewModel.getUIModel().observe(this) {
        }
    }

    private fun setupAddButton() = binding.fab.apply {
        setOnClickListener {
            onAddContactClicked(it)
        }
    }

    private fun onAddContactClicked(view: View) {
        // The lookup always opens with ARS and the ADD_CONTACT behaviour, whatever currency this
        // screen was launched with.
        resultLauncher.launch(
            lookUpIntentProvider.createIntent(
                applicationContext,
                LookUpParams(
                    ContactsCurrency.valueOf("ARS"),
                    LookupBehaviour.ADD_CONTACT
                )
            )
        )
    }

    private fun onAliasMenuClicked(item: MenuItem): Boolean {
        aliasBottomSheetProvider.showAliasBottomSheet(supportFragmentManager)
        // Returning true marks the click as handled.
        return true
    }

    private fun showContactsFragment() {
        // This runs on every onCreate, so after the activity is recreated a new fragment replaces
        // the one the fragment manager restored.
        val fragment = ContactsFragment.newInstance(ContactBehaviour.CONTACT, currency)
        val ft = supportFragmentManager.beginTransaction()
        ft.replace(R.id.categoryDivider, fragment, ContactsFragment.getFragmentTag())
        ft.commit()
    }

    override fun getRootView(): View {
        return binding.container
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupToolbar(binding.toolbar.toolbar, getString(R.string.contacts_title))

        // A missing extra leaves the ARS default, but an extra of another type makes the cast
        // throw.
        intent?.getSerializableExtra(ContactsCurrency.tag)?.let {
            currency = (it as ContactsCurrency)
        }

        setupAddButton()
        // The add button and fragment are set up only after currency has been resolved, so the
        // fragment receives the final value.
        showContactsFragment()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_contacts, menu)

        (menu.findItem(R.id.action_search).actionView as SearchView).run {
            styleSearchView(this@ContactsActivity, getString(R.string.search_hint))
            // Empty queries are skipped, so clearing the text does not reset the list; collapsing
            // the search item below does.
            setOnQueryChangeListener {
                if (it.isNotEmpty())
                    viewModel.search(it)
            }
        }

        menu.findItem(R.id.action_search).setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionExpand(item: MenuItem): Boolean = true

            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                // Returning true lets the item collapse after the full list is restored.
                viewModel.resetAllContacts()
                return true
            }
        })

        menu.findItem(R.id.action_alias).setOnMenuItemClickListener {
            onAliasMenuClicked(it)
        }

        return true
    }

    companion object {
        private val simpleName: String = ContactsActivity::class.java.simpleName
    }
}
