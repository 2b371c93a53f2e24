/*
 * Address step of an onboarding flow: once authentication completes, the fragment loads the
 * province list, builds the address form from it, and turns the submitted form into an Address for
 * the view model. Loading runs onAuthenticated, fetchProvinces, provincesObserver,
 * onProvincesLoaded, then fillFormFields. Submission runs onFormSubmitted, onAddressCompleted,
 * addressSavedObserver, then navigation. fillFormFields reads the address field set in
 * onViewCreated, so if provinces arrive before the view exists the form is built without it.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.models.LocalizationDataHolder
import com.zalrilio.android.forms.ui.AddressInfoConfig
import com.zalrilio.android.forms.ui.viewmodel.LocalizationViewModel
import com.zalrilio.android.forms.ui.views.FormItemView
import com.zalrilio.android.forms.ui.views.ScrollableFormView
import com.zalrilio.android.pymes_onboarding.address.model.PymesAddressFromUiModel
import com.zalrilio.android.pymes_onboarding.address.viewmodel.PymesAddressFormViewModel
import com.zalrilio.android.pymes_onboarding.category.ui.activity.PymesHeadingBusinessActivity
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar

class PymesAddressFragment : Hilt_PymesAddressFragment() {

    companion object {

        private val tag = "PymeAddressFormFragment"

        /**
         * A null address leaves the arguments bundle empty, so onViewCreated reads null and the
         * form starts blank.
         */
        fun newInstance(address: Address? = null) =
            PymesAddressFragment().apply {
                arguments = Bundle().apply {
                    address?.run {
                        putParcelable(Address.tag, this)
                    }
                }
            }
    }

    private val localizationViewModel: LocalizationViewModel by viewModels()

    private val addressFormViewModel: PymesAddressFormViewModel by viewModels()

    private var address: Address? = null

    override fun onAuthenticated() {
        // Both observers use the fragment itself as lifecycle owner, not its view lifecycle.
        localizationViewModel.uiLiveData.observe(this, provincesObserver)
        addressFormViewModel.uiModel.observe(this, addressSavedObserver)

        localizationViewModel.fetchProvinces()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            address = it.getParcelable(Address.tag)
        }
    }

    private val provincesObserver =
        Observer<LocalizationViewModel.LocalizationProvinceUiModel> {
            onProvincesLoaded(it)
        }

    private fun onProvincesLoaded(response: LocalizationViewModel.LocalizationProvinceUiModel) {
        // Each part of the model is acted on only when getContentIfNotConsumed yields non-null, so
        // one model can toggle loading, show errors and fill the form independently.
        response.showLoading.getContentIfNotConsumed()?.let {
            if (it) {
                resetState()
            } else {
                hideLoading()
            }
        }

        response.showErrors.getContentIfNotConsumed()?.let {
            // When the error snackbar is dismissed, refreshScreen is called.
            showErrors(
                it,
                object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                    override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                        refreshScreen()
                    }
                }
            )
        }

        // The payload is ignored; only its presence triggers building the form.
        response.data.getContentIfNotConsumed()?.let {
            fillFormFields()
            hideLoading()
        }
    }

    private fun fillFormFields() {
        val formView = view?.findViewById<ScrollableFormView>(R.id.form_view)
        val context = context
        formView?.run {
            if (context != null) {
                // Without a context the form is not rebuilt, but any existing field values are
                // still copied into their views.
                val formFields = AddressInfoConfig.buildFormItems(context, address)
                prepareFields(formFields.toMutableList())
            }
            fields?.run {
                // Relies on inputViews lining up index for index with fields, and each view must
                // be a FormItemView or the cast throws.
                forEachIndexed { index, field ->
                    (inputViews[index] as FormItemView).setValueIfPresent(field.value)
                }
            }
        }
    }

    override fun onFormSubmitted(data: Map<String, String>) {
        // STREET, NUMBER, ZIP_CODE, LOCALITY and PROVINCE are cast as non-null, so a missing key
        // throws; FLOOR, APARTMENT and COMMENTS fall back to "".
        val street = data["STREET"] as String
        val streetNumber = data["NUMBER"] as String
        val floor = data["FLOOR"] as String? ?: ""
        val apartment = data["APARTMENT"] as String? ?: ""
        val postalCode = data["ZIP_CODE"] as String
        val city = data["LOCALITY"] as String
        val reference = data["COMMENTS"] as String? ?: ""
        val state = data["PROVINCE"] as String
        val provinces = LocalizationDataHolder().provinces

        // Matches by display name, for example "Capital Federal" picks that entry so its id
        // becomes province and its name provinceLabel; no match makes first throw, and null
        // provinces makes the !! throw.
        val province = provinces?.first { it.name == state }!!

        val address = Address(
            number = streetNumber,
            apartment = apartment,
            province = province.id,
            provinceLabel = province.name,
            locality = city,
            street = street,
            zipCode = postalCode,
            floor = floor,
            comments = reference
        )

        addressFormViewModel.onAddressCompleted(address)
    }

    override fun onFormItemCompleted(key: String, value: String?) {
        // Other keys are ignored; a null province value also clears the locality.
        if (key == "PROVINCE") {
            val formView = view?.findViewById<ScrollableFormView>(R.id.form_view)
            formView?.run {
                // Pre-fill the locality for Capital Federal, clear it for any other province
                fields?.firstOrNull { it.key == "LOCALITY" }?.let {
                    it.value =
                        if (value == "Capital Federal") "Ciudad Autónoma de Buenos Aires" else ""
                }
            }
        }
    }

    private val addressSavedObserver = Observer<PymesAddressFromUiModel> {
        onAddressSaved(it)
    }

    private fun onAddressSaved(model: PymesAddressFromUiModel) {
        // Any non-null showNextStep navigates; its value is never inspected.
        model.showNextStep?.let {
            navigateToHeadingBusiness()
        }
    }

    private fun navigateToHeadingBusiness() {
        // When the fragment has no activity, nothing happens; otherwise the keyboard is hidden
        // before the next activity starts.
        activity?.let {
            this@PymesAddressFragment.hideFragmentKeyboard()
            startActivity(PymesHeadingBusinessActivity.createIntent(it))
        }
    }

}
