/*
 * Bottom sheet that turns the submitted form's field map into an Address and passes it to its own
 * form view model. It observes that view model's UI model, and when showNextStep is set it hides
 * the keyboard and starts PymesHeadingBusinessActivity. Callers build it through newInstance,
 * which stores the optional inputs as arguments.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.util.extensions.hideFragmentKeyboard
import com.zalrilio.android.forms.utils.AddressUtils
import com.zalrilio.android.pymes_onboarding.address.model.PymesAddressFromUiModel
import com.zalrilio.android.pymes_onboarding.address.viewmodel.PymesAddressFormViewModel
import com.zalrilio.android.pymes_onboarding.category.ui.activity.PymesHeadingBusinessActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymeAdressFormBottomSheet : Hilt_PymeAdressFormBottomSheet() {

    private val viewModel by viewModels<PymesAddressFormViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiModel.observe(this, observer)
    }

    private val observer = Observer<PymesAddressFromUiModel> {
        onFormModelChanged(it)
    }

    private fun onFormModelChanged(model: PymesAddressFromUiModel) {
        // run fires only when showNextStep is non-null, and its value is not otherwise used.
        model.showNextStep?.run { navigateToHeadingBusiness() }
    }

    private fun navigateToHeadingBusiness() {
        // Navigation is skipped if the fragment is no longer attached to an activity.
        activity?.let {
            hideFragmentKeyboard()
            startActivity(PymesHeadingBusinessActivity.createIntent(it))
        }

    }

    companion object {

        private val tag: String? = PymeAdressFormBottomSheet::class.simpleName

        fun getTag(): String? = tag

        /**
         * Either argument may be null, and a null one is not written to the bundle, so readers
         * find that key absent.
         */
        fun newInstance(address: Address?, addressLabel: String?): PymeAdressFormBottomSheet {
            val fragment = PymeAdressFormBottomSheet()
            val bundle = Bundle()
            address?.let {
                bundle.putParcelable("ADDRESS_EXTRA", it)
            }
            addressLabel?.let {
                bundle.putString("ADDRESS_LABEL_EXTRA", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onFormSubmitted(data: Map<String, String>) {
        // AddressUtils maps the raw key-value pairs to an Address, and the view model then signals
        // whether to advance through showNextStep.
        val address = AddressUtils.buildAddress(data)
        viewModel.onAddressCompleted(address)
    }

    override fun onFormItemCompleted(key: String, value: String?) {
        // Nothing to do when a single item is completed
    }
}
