/*
 * Hosts the transfer screen. It reads an optional currency from the launching intent, titles the
 * toolbar from it, and on first creation places a contacts list and a bottom sheet of transfer
 * actions into two containers. After authentication it observes the bottom sheet's button clicks
 * and forwards each unconsumed click to the transfer view model. It then reacts to that view
 * model's model by launching the matching screen: lookup, QR camera, groups or salary payment. The
 * toolbar search sends queries to the contacts view model and hides the bottom sheet container
 * while the search is expanded. The currency must be set in onCreate before the fragments are
 * added, because the contacts fragment derives its own currency from it.
 */
package com.zalrilio.android.transfers.presentation.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import com.zalrilio.android.brusplit.api.provider.GroupsIntentProvider
import com.zalrilio.android.contacts.models.ContactBehaviour
import com.zalrilio.android.contacts.models.LookupBehaviour
import com.zalrilio.android.contacts.ui.fragments.ContactsFragment
import com.zalrilio.android.contacts.ui.viewModels.ContactsViewModel
import com.zalrilio.android.core.account.models.ContactsCurrency
import com.zalrilio.android.core.account.models.Currency
import com.zalrilio.android.core.aliasandcbu.AliasBottomSheetProvider
import com.zalrilio.android.core.provider.CompaniesOperatorsIntentProvider
import com.zalrilio.android.core.util.extensions.setStatusBarColorResource
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.core.util.extensions.styleSearchView
import com.zalrilio.android.core.util.extensions.setOnQueryChangeListener
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.qr_pay.api.provider.CameraQrIntentProvider
import com.zalrilio.android.transfers.R
import com.zalrilio.android.transfers.databinding.ActivityTransfersBinding
import com.zalrilio.android.transfers.enteramount.model.SendType
import com.zalrilio.android.transfers.lookup.ui.LookUpActivity
import com.zalrilio.android.transfers.presentation.model.TransferBottomSheetUiModel
import com.zalrilio.android.transfers.presentation.ui.fragment.TransferBottomSheet
import com.zalrilio.android.transfers.presentation.viewmodel.TransferBottomSheetViewModel
import com.zalrilio.android.transfers.presentation.viewmodel.TransferViewModel
import com.zalrilio.announcements.section.AnnouncementSectionType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TransferActivity : Hilt_TransferActivity() {

    companion object {
        private val TAG = TransferActivity::class.java.simpleName

        /**
         * Stores the currency as a serializable extra under Currency.tag, which onCreate reads
         * back. Callers that omit it get ARS.
         */
        fun createIntent(context: Context, currency: Currency = Currency.ARS): Intent = Intent(
            context,
            TransferActivity::class.java
        ).apply {
            putExtra(Currency.tag, currency)
        }
    }

    /**
     * NONE mode skips locking. The binding is inflated on first access, which is setContentView in
     * onCreate, and every later access comes from lifecycle callbacks and view listeners.
     */
    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityTransfersBinding.inflate(layoutInflater) }
    private val binding: ActivityTransfersBinding by bindingLazy

    private val transferViewModel by viewModels<TransferViewModel>()
    private val bottomSheetViewModel by viewModels<TransferBottomSheetViewModel>()
    private val contactsViewModel by viewModels<ContactsViewModel>()

    /**
     * This is what getSectionType returns. Nothing in this class reassigns it, so it stays
     * TRANSFER.
     */
    private var announcementSectionType: AnnouncementSectionType = AnnouncementSectionType.TRANSFER
    /**
     * Starts as ARS and is replaced in onCreate only when the intent carries a currency extra.
     */
    private var currency = Currency.ARS

    @Inject
    lateinit var aliasBottomSheetProvider: AliasBottomSheetProvider
    @Inject
    lateinit var groupsIntentProvider: GroupsIntentProvider
    @Inject
    lateinit var cameraQrIntentProvider: CameraQrIntentProvider
    @Inject
    lateinit var companiesOperatorsIntentProvider: CompaniesOperatorsIntentProvider

    override fun getSectionType(): AnnouncementSectionType = announcementSectionType

    override val screenName: String
        get() = "TRANSFER"

    override fun finishFlow() {
        contactsViewModel.updateAllContacts()
    }

    /**
     * Reading the click through getContentIfNotConsumed means a click is forwarded to selectButton
     * only the first time it is read, even if the same model is delivered again.
     */
    private val bottomSheetModelObserver = Observer<TransferBottomSheetUiModel> { model ->
        model.onButtonClick.getContentIfNotConsumed()?.let { transferViewModel.selectButton(it) }
    }

    /**
     * Passes the screen's current currency, so a screen opened with USD starts a USD lookup.
     */
    private fun startLookUp() {
        launchIntent(
            LookUpActivity.createIntent(
                context = this,
                lookupBehaviour = LookupBehaviour.FAST_TRANSFER,
                currency = currency,
                sendType = SendType.SEND
            )
        )
    }

    /**
     * Each non-null click field launches its own screen independently, so a model with several
     * fields set would start several activities in order. Each call builds a new Observer
     * instance.
     */
    private fun transferModelObserver() = Observer<TransferViewModel.TransferModel?> { model ->
        model?.let {
            it.onClickButtonNew?.let {
                startLookUp()
            }

            it.onClickButtonQR?.let {
                startActivity(cameraQrIntentProvider.createCameraQrIntent(this))
            }

            // Unlike the other fields, this value is itself the Intent that gets started.
            it.onClickButtonQRDisabled?.let {
                startActivity(it)
            }

            it.onClickButtonSplitWise?.let {
                startActivity(groupsIntentProvider.newIntent(this))
            }

            it.onClickButtonPaySalary?.let {
                startActivity(companiesOperatorsIntentProvider.createCompaniesOperatorsIntent(this))
            }
        }
    }

    private fun addBottomSheetFragment() {
        supportFragmentManager
            .beginTransaction()
            .add(R.id.secondary_container, TransferBottomSheet.newInstance(), TransferBottomSheet.TAG)
            .commit()

        // The commit above is asynchronous, so the sheet fragment may not be attached yet when
        // expansion is requested through the view model.
        transferViewModel.expandBottomSheet()
    }

    private fun addContactsFragment() {
        // valueOf requires a ContactsCurrency constant with exactly the same name as the current
        // currency; otherwise it throws IllegalArgumentException.
        val contactsCurrency = ContactsCurrency.valueOf(currency.name)

        val contactsFragment = ContactsFragment.newInstance(
            contactBehaviour = ContactBehaviour.TRANSFER,
            contactsCurrency = contactsCurrency
        )
        supportFragmentManager
            .beginTransaction()
            .add(R.id.primary_container, contactsFragment, ContactsFragment.getFragmentTag())
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        intent?.let {
            // When the extra is absent this yields null and the ARS default stays. When it is
            // present, the cast assumes it is a Currency.
            val newCurrency = it.getSerializableExtra(Currency.tag)
            if (newCurrency != null) {
                currency = newCurrency as Currency
            }
        }

        // Only USD gets its own title; ARS and every other currency use the generic one.
        val titleRes = when (currency) {
            Currency.USD -> R.string.transferTitleUsd
            else -> R.string.transferTitle
        }

        setupToolbar(binding.toolbar.toolbar, getString(titleRes))
        // The second argument is true on phones and false on tablets, based on the isTablet
        // resource.
        setStatusBarColorResource(
            com.zalrilio.android.coreui.R.color.statusBarColor,
            !resources.getBoolean(com.zalrilio.android.coreui.R.bool.isTablet)
        )
        // Fragments are added only on first creation. After recreation the fragment manager
        // restores both, and adding them again would stack duplicates in the containers.
        if (savedInstanceState == null) {
            addContactsFragment()
            addBottomSheetFragment()
        }

        // Unlike the fragment setup, this runs on every creation, including recreation.
        transferViewModel.init(this)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(com.zalrilio.android.contacts.R.menu.transferMenu, menu)
        val searchView = menu.findItem(com.zalrilio.android.contacts.R.id.searchAction).actionView as SearchView
        searchView.styleSearchView(this, getString(R.string.searchHint))
        // Empty queries are not forwarded, so clearing the text leaves the last results in place.
        // The full list returns only when the search item collapses and resetAllContacts runs.
        searchView.setOnQueryChangeListener {
            if (it.isNotEmpty()) {
                contactsViewModel.search(it)
            }
        }

        // Hiding the secondary container while searching leaves the contacts list visible on its
        // own. Returning true from both callbacks lets the expand or collapse go ahead.
        menu.findItem(com.zalrilio.android.contacts.R.id.searchAction).setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
            override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                with(binding) {
                    secondaryContainer.show()
                }
                contactsViewModel.resetAllContacts()
                return true
            }

            override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                with(binding) {
                    secondaryContainer.hide()
                }
                return true
            }
        })
        // Returning true marks the click as handled after the alias bottom sheet is shown.
        menu.findItem(com.zalrilio.android.contacts.R.id.activityContactsToolbarButton).setOnMenuItemClickListener {
            aliasBottomSheetProvider.showAliasBottomSheet(supportFragmentManager)
            true
        }
        return true
    }

    override fun onAuthenticated() {
        super.onAuthenticated()

        // Observed without handling the updates.
        contactsViewModel.getUIModel().observe(this) {
        }

        // These observers are registered only once authentication completes, so button clicks
        // reach the transfer view model only after that point.
        bottomSheetViewModel.getUiState().observe(this, bottomSheetModelObserver)
        transferViewModel.model.observe(this, transferModelObserver())
    }

    override fun getRootView(): View = binding.rootCoordinator

    override fun onPause() {
        super.onPause()
        // Set while leaving the screen, this pair slides the incoming content in from the left and
        // this screen out to the right.
        overridePendingTransition(
            com.zalrilio.android.core.R.anim.slideInLeft,
            com.zalrilio.android.core.R.anim.slideOutRight
        )
    }

    override fun onResume() {
        super.onResume()
        // Applied when the screen comes back to the foreground, this pair uses the slide-in-right
        // and slide-in-left animations.
        overridePendingTransition(
            com.zalrilio.android.core.R.anim.slideInRight,
            com.zalrilio.android.core.R.anim.slideInLeft
        )
    }
}
