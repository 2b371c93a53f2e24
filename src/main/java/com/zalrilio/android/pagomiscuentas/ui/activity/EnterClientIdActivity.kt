/*
 * Collects a client number for one company, validates it through the view model, and then either
 * requests a bill or adheres the service. The button and the keyboard Done action both call
 * validateInputLength. Its result arrives on the input-error LiveData observed in onAuthenticated,
 * so a submission is acted on only after authentication has registered that observer. A valid
 * result leads to requestBill, which chooses the view-model call. The adhere path reports through
 * adheredObserver, which on success hands a detail-screen intent to the view model and finishes
 * with RESULT_OK.
 */
package com.zalrilio.android.pagomiscuentas.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewmodels.Resource
import com.zalrilio.android.core.util.extensions.addTextChangedCallback
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import com.zalrilio.android.core.util.extensions.setupToolbar
import com.zalrilio.android.pagomiscuentas.R
import com.zalrilio.android.pagomiscuentas.analytics.PMCAnalyticsSender
import com.zalrilio.android.pagomiscuentas.analytics.PMCEvent
import com.zalrilio.android.pagomiscuentas.databinding.ActivityPmcEnterClientBinding
import com.zalrilio.android.pagomiscuentas.model.AdheredServiceInput
import com.zalrilio.android.pagomiscuentas.model.AdheredUiModel
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompany
import com.zalrilio.android.pagomiscuentas.model.UtilitiesCompanyBillInput
import com.zalrilio.android.pagomiscuentas.model.UtilitiesPaymentType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class EnterClientIdActivity : Hilt_EnterClientIdActivity() {

    private lateinit var company: UtilitiesCompany

    private val binding: ActivityPmcEnterClientBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPmcEnterClientBinding.inflate(layoutInflater)
    }

    /**
     * Set by showError so the text watcher clears the field error on the first edit after an error
     * and does nothing on later edits.
     */
    private var errorShown = false

    @Inject lateinit var analyticsSender: PMCAnalyticsSender

    /**
     * Success and error payloads are one-shot events: getContentIfNotConsumed yields each only
     * once, so a re-delivered model does not repeat the toast, navigation or error display.
     */
    private val adheredObserver = Observer<AdheredUiModel> {
        if (it.showLoading) { showLoading() } else { hideLoadingModal() }
        it.showSuccess?.getContentIfNotConsumed()?.let { data ->
            Toast.makeText(this, getString(R.string.pmc_service_adhered), Toast.LENGTH_SHORT).show()
            val intent =
                    UtilityCompanyDetailActivity.createIntent(this, data.company, data.clientId, data.displayClientId, data.alias, data.isAutomaticPaymentEnabled)
            // The detail intent is handed to the view model rather than started here, and the
            // screen finishes right after.
            viewModel.vepFaqLiveData.setValue(intent)
            finishFlow()
        }
        it.showErrors?.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors)
        }
    }

    companion object {
        private val TAG = EnterClientIdActivity::class.java.simpleName

        fun newIntent(context: Context, company: UtilitiesCompany): Intent = createIntent(context, company)

        fun createIntent(context: Context, company: UtilitiesCompany): Intent {
            val intent = Intent(context, EnterClientIdActivity::class.java)
            intent.putExtra(UtilitiesCompany.extraKey(), company)
            return intent
        }
    }

    override val screenName: String = "ENTER_CLIENT_ID"

    override fun finishFlow() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setAnnouncementVisible(false)
        // Read before any view setup because the following lines fill the header from the company;
        // the cast throws if the extra is missing.
        company = intent.getParcelableExtra<Parcelable>(UtilitiesCompany.extraKey()) as UtilitiesCompany
        setContentView(binding.root)
        findViewById<Toolbar>(com.zalrilio.android.core.R.id.toolbar)?.let {
            setupToolbar(this, it, getString(R.string.pmc_enter_client_id_title))
        }
        binding.pmcCompanyAvatar.setImageFromUrl(company.coverImage)
        binding.subtitleText.text = company.companyName
        binding.inputLayout.hint = company.data?.inputLabel
        // Falls back to the default label when itemName is null or empty.
        binding.titleText.text = company.data?.itemName.orEmpty().ifEmpty { getString(R.string.pmc_enter_client_id_label) }
        // Tracks the screen opening with no service, then tracks again with the company name on
        // each button submit.
        trackServiceSelected(null)
        binding.submitButton.setOnClickListener {
            trackServiceSelected(company.companyName)
            submitClientId()
        }

        binding.enterNumberEt.addTextChangedCallback {
            if (errorShown) {
                errorShown = false
                binding.inputLayout.error = null
            }
        }

        binding.enterNumberEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitClientId()
                // Returning true consumes Done; other actions return false so the default editor
                // handling still runs.
                return@setOnEditorActionListener true
            }
            false
        }

    }

    override fun getRootView(): View = binding.enterHolder

    override fun onAuthenticated() {
        super.onAuthenticated()
        viewModel.groupsLiveData.observe(this, {
            when (it.status) {
                Resource.Status.LOADING -> showLoading()
                Resource.Status.SUCCESS -> hideLoadingModal()
                // An ERROR resource must carry errors, as the non-null assertion throws otherwise.
                Resource.Status.ERROR -> showErrors(it.errors!!)
            }
        })

        viewModel.getInputErrorLiveData().observe(this, {
            // The error is turned into text with its format arguments. An empty result counts as
            // valid input and triggers the bill request; any other text is shown under the field.
            when (val message = getString(it.stringRes, *it.formatArgs)) {
                "" -> requestBill()
                else -> showError(message)
            }
        })
    }

    private fun requestBill() {
        val clientId = binding.enterNumberEt.text.toString()
        // Companies with extra data or a WITHOUT_DEBT payment type go straight to company
        // selection, with the typed id passed twice; all others are adhered first.
        if (company.hasExtraData || company.data?.paymentType == UtilitiesPaymentType.WITHOUT_DEBT) {
            val input = UtilitiesCompanyBillInput(companyCode = company.code, clientId = clientId)
            viewModel.onCompanySelected(input, company, clientId, clientId)
        } else {
            // The observer is attached before adheredService starts so its loading, success and
            // error updates are caught.
            viewModel.refreshLiveDataView.observe(this, adheredObserver)
            val input = AdheredServiceInput(company.code, clientId)
            viewModel.adheredService(company, input, clientId)
        }
    }

    private fun submitClientId() {
        val clientId = binding.enterNumberEt.text.toString()
        viewModel.validateInputLength(clientId, company)
    }

    private fun showError(error: String) {
        errorShown = true
        binding.inputLayout.error = error
    }

    private fun trackServiceSelected(service: String?) {
        analyticsSender.track(PMCEvent.TrackUserServiceSelected(service))
    }
}

/**
 * Private aliases that give the generated binding views the names used in the activity.
 */
private val ActivityPmcEnterClientBinding.enterHolder get() = container
private val ActivityPmcEnterClientBinding.enterNumberEt get() = inputText
private val ActivityPmcEnterClientBinding.pmcCompanyAvatar get() = logoImage
