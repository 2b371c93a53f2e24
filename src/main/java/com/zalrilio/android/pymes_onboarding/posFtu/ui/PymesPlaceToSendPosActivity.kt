/*
 * Lets an authenticated user choose where a POS device is sent: either the company address loaded
 * by the view model, or another address entered in PymesPosAddressActivity. After authentication
 * the screen observes CompanyAddressUiModel and requests the company address. When the address
 * arrives, two header buttons are built from it. Either path ends by opening
 * MyCompanyAddressBottomSheet for the chosen address.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Observer

import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.coreui.view.HeaderButtonsView
import com.zalrilio.android.coreui.view.model.HeaderButtonsModel
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.posFtu.model.CompanyAddressUiModel
import com.zalrilio.android.pymes_onboarding.posFtu.viewmodel.PymesPlaceToSendPosViewModel
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class PymesPlaceToSendPosActivity : AuthenticatedActivity() {

    private val viewModel: PymesPlaceToSendPosViewModel by viewModels()

    /**
     * The launcher is created as a property initializer so it is registered before the activity
     * starts. Its callback sends every returned result to handleActivityResult.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result -> handleActivityResult(result) }

    override val screenName: String? get() = "PYMES_POS_SELECT_PLACE"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.c)
    }

    override fun getRootView(): View = findViewById(R.id.n)

    override fun onAuthenticated() {
        // The observer is attached before the address is requested, so the state that the request
        // produces is received here.
        viewModel.getUiState().observe(this, uiModelObserver)
        viewModel.getPymesCompanyAddress()
    }

    private val uiModelObserver = Observer<CompanyAddressUiModel> { model ->
        handleUiModel(model)
    }

    /**
     * Each event is handled only when getContentIfNotConsumed() returns non-null. A single model may carry any
     * mix of loading, address and error.
     */
    private fun handleUiModel(model: CompanyAddressUiModel) {
        model.showLoading.getContentIfNotConsumed()?.let(::setLoading)
        model.showPymesAddressInfo.getContentIfNotConsumed()?.let(::setupButtons)
        model.showErrors.getContentIfNotConsumed()?.let { showErrors(it) }
    }

    /**
     * Builds both buttons from the given address and hands the list to the view through
     * setButtonList. The first button shows the street line as its subtitle and opens the sheet
     * for this same address. The second button starts the address form.
     */
    private fun setupButtons(pymesAddress: Address) {
        val headerList = mutableListOf<HeaderButtonsModel>()

        headerList.add(
            HeaderButtonsModel(
                buttonTitle = R.string.H,
                buttonIcon = R.drawable.b,
                buttonAction = { showAddressSheet(pymesAddress) },
                buttonSubTitle = pymesAddress.streetLine,
            )
        )

        headerList.add(
            HeaderButtonsModel(
                buttonTitle = R.string.I,
                buttonIcon = R.drawable.a,
                buttonAction = sendToOtherAddressAction
            )
        )

        findViewById<HeaderButtonsView>(R.id.f).setButtonList(
            headerList
        )
    }

    /**
     * The form is launched through activityLauncher rather than startActivity, so the address
     * entered there comes back to handleActivityResult.
     */
    private val sendToOtherAddressAction = {
        val intent = PymesPosAddressActivity.createIntent(this, getString(R.string.D))
        activityLauncher.launch(intent)
    }

    /**
     * The sheet opens only for a RESULT_OK result whose data holds a non-null Address under
     * "ADDRESS". Any other result leaves the screen as it is. The key must match the one written
     * in PymesPosAddressActivity.showNextStep.
     */
    private fun handleActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val address = result.data?.getParcelableExtra<Address>("ADDRESS")
            if (address != null) {
                showAddressSheet(address)
            }
        }
    }

    /**
     * Each call shows a new sheet instance, tagged with MyCompanyAddressBottomSheet.getTag().
     */
    private fun showAddressSheet(address: Address) {
        MyCompanyAddressBottomSheet
            .newInstance(address)
            .show(supportFragmentManager, MyCompanyAddressBottomSheet.getTag())
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, PymesPlaceToSendPosActivity::class.java)
    }
}
