/*
 * Shows an editable address form whose fields are built from the address passed in arguments. Once
 * the base class calls onAuthenticated, provinces are fetched and one observer handles loading,
 * error and data events from LocalizationViewModel. Only the data event fills the form, so the
 * address must already have been read in onCreate. A submitted form becomes an Address, with the
 * province name resolved to its id, and is handed to the activity-scoped AddressViewModel.
 * Choosing a province rewrites the locality field.
 */
package com.zalrilio.android.forms.address.ui.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.address.viewmodel.AddressViewModel
import com.zalrilio.android.forms.models.FormItemModel
import com.zalrilio.android.forms.models.LocalizationDataHolder
import com.zalrilio.android.forms.ui.AddressInfoConfig
import com.zalrilio.android.forms.ui.viewmodel.LocalizationViewModel
import com.zalrilio.android.forms.ui.views.FormItemView
import com.zalrilio.android.forms.ui.views.ScrollableFormView
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AddressFragment : Hilt_AddressFragment() {

    /**
     * Scoped to this fragment, so province loading state belongs to this screen only.
     */
    private val localizationViewModel: LocalizationViewModel by viewModels()
    /**
     * Activity-scoped, so the finished address reaches any other component of the same activity
     * that holds this view model.
     */
    private val addressViewModel: AddressViewModel by activityViewModels()

    /**
     * Stays null when newInstance got no address, and is passed as is to
     * AddressInfoConfig.buildFormItems.
     */
    private var address: Address? = null

    private val provinceObserver = Observer<LocalizationViewModel.LocalizationProvinceUiModel> {
        handleProvinceResponse(it)
    }

    private fun handleProvinceResponse(response: LocalizationViewModel.LocalizationProvinceUiModel) {
        // An event acts only when getContentIfNotConsumed returns non-null; true resets the screen
        // state and false hides loading.
        response.showLoading.getContentIfNotConsumed()?.let { show ->
            if (show) {
                resetState()
            } else {
                hideLoading()
            }
        }

        response.showErrors.getContentIfNotConsumed()?.let { errors ->
            showErrors(errors, object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    refreshScreen()
                }
            })
        }

        // The data content itself is unused; its arrival triggers filling the fields from address
        // and then hides loading.
        response.data.getContentIfNotConsumed()?.let {
            fillFormFields()
            hideLoading()
        }
    }

    private fun fillFormFields() {
        // If the view is gone, both the rebuild and the value copy are skipped.
        val fragmentView = view?.findViewById<ScrollableFormView>(R.id.form_view)

        context?.let { context ->
            fragmentView?.prepareFields(AddressInfoConfig.buildFormItems(context, address))
        }

        // Fields and inputViews are paired by index, so both lists must be in the same order and
        // each input must be a FormItemView.
        fragmentView?.fields?.forEachIndexed { index: Int, formItemModel: FormItemModel ->
            (fragmentView.inputViews[index] as FormItemView).setValueIfPresent(
                formItemModel.value
            )
        }
    }

    override fun onFormSubmitted(data: Map<String, String>) {
        // STREET, NUMBER, ZIP_CODE, LOCALITY and PROVINCE are cast directly, while FLOOR,
        // APARTMENT and COMMENTS fall back to an empty string when absent.
        val street = data["STREET"] as String
        val number = data["NUMBER"] as String
        val floor = data["FLOOR"].orEmpty()
        val apartment = data["APARTMENT"].orEmpty()
        val zipCode = data["ZIP_CODE"] as String
        val locality = data["LOCALITY"] as String
        val comments = data["COMMENTS"].orEmpty()
        val provinceName = data["PROVINCE"] as String
        // The form holds the province name, so the first province with exactly that name supplies
        // both the stored id and the label.
        val province = LocalizationDataHolder().provinces?.first { it.name == provinceName }!!
        submitAddress(
            Address(
                number = number,
                apartment = apartment,
                province = province.id,
                provinceLabel = province.name,
                locality = locality,
                street = street,
                zipCode = zipCode,
                floor = floor,
                comments = comments
            )
        )
    }

    private fun submitAddress(address: Address) =
        activity?.let {
            // Runs only while attached to an activity, and hides the keyboard before the address
            // is handed on.
            hideFragmentKeyboard()
            addressViewModel.onComplete(address)
        }

    override fun onFormItemCompleted(key: String, value: String?) {
        // Only the PROVINCE key has an effect; completions of other fields are ignored.
        when (key) {
            "PROVINCE" -> {
                val fragmentView = view?.findViewById<ScrollableFormView>(R.id.form_view)
                // For example, choosing "Capital Federal" sets the LOCALITY field value to "Ciudad
                // Autónoma de Buenos Aires", while any other value, null included, clears it.
                fragmentView?.fields?.firstOrNull { it.key == "LOCALITY" }?.let { localityField ->
                    when (value) {
                        "Capital Federal" -> {
                            localityField.value = "Ciudad Autónoma de Buenos Aires"
                        }
                        else -> {
                            localityField.value = ""
                        }
                    }
                }
            }
        }
    }

    companion object {

        fun newInstance(address: Address?) =
            AddressFragment().apply {
                arguments = Bundle().apply {
                    // With a null address the bundle stays empty, and onCreate leaves address
                    // null.
                    address?.let { putParcelable(Address.tag, it) }
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the same Address.tag key that newInstance writes.
            address = it.getParcelable(Address.tag)
        }
    }

    override fun onAuthenticated() {
        // The observer uses the fragment as lifecycle owner, and provinces are requested only
        // after authentication.
        localizationViewModel.uiLiveData.observe(this, provinceObserver)
        localizationViewModel.fetchProvinces()
    }
}
