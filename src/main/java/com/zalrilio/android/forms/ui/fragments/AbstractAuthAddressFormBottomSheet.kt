package com.zalrilio.android.forms.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.zalrilio.android.core.models.user.Address
import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetScrollStyle
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.models.FormItemModel
import com.zalrilio.android.forms.ui.AddressInfoConfig
import com.zalrilio.android.forms.ui.views.FormItemView
import dagger.hilt.android.AndroidEntryPoint

/**
 * A bottom sheet form for an [Address].
 *
 * The address and an optional label are read from the fragment arguments. Fields that the
 * address already fills in are hidden; the others stay visible for the user to complete.
 */
@AndroidEntryPoint
abstract class AbstractAuthAddressFormBottomSheet : Hilt_AbstractAuthAddressFormBottomSheet() {

    /**
     * Null when the arguments carry no "ADDRESS_EXTRA"; then the form opens with nothing
     * pre-filled.
     */
    private var address: Address? = null

    private var addressLabel: String? = null

    override fun getTitle(): String = getString(R.string.address_form_title)

    override val sheetStyle: BaseBottomSheetScrollStyle
        get() = BaseBottomSheetScrollStyle.SCROLLABLE

    override fun onChildContentViewCreated() {
        // prepareFields runs in the base call; fillFields walks the resulting fields, so it must
        // follow.
        super.onChildContentViewCreated()

        addressLabel?.let { binding.titleText.text = it }

        // Only a passed address triggers filling and focusing; otherwise every field keeps its
        // configured visibility.
        address?.let {
            fillFields(it)
        }

        binding.formView.hideKeyboard()
    }

    override fun getFieldConfigs(): List<FormItemModel> {
        // With no context attached, an empty field list is returned.
        return context?.let { AddressInfoConfig.buildFormItems(it, address) }
            ?: emptyList()
    }

    // Fields hidden because they were pre-filled are shown again when they have an error.
    override fun showFieldErrors() {
        for (view in binding.formView.inputViews) {
            if (view.error != null) view.visibility = View.VISIBLE
        }
    }

    private fun fillFields(address: Address) {
        // Fields and inputViews are paired by index i and must line up one to one. Unmatched keys
        // still push their value into the view.
        binding.formView.fields?.forEachIndexed { i, formItem ->
            when (formItem.key) {
                "NUMBER" ->
                    formItem.applyFieldValue(address.number, i)
                "STREET" ->
                    formItem.applyFieldValue(address.street, i)
                "LOCALITY" ->
                    formItem.applyFieldValue(address.locality, i)
                "PROVINCE" ->
                    formItem.applyFieldValue(address.provinceLabel, i)
                "ZIP_CODE" ->
                    formItem.applyFieldValue(address.zipCode, i)
            }
            (binding.formView.inputViews[i] as FormItemView).value = formItem.value as String?
        }
        binding.formView.visibility = View.VISIBLE
        // Deferred to the next main-thread pass so the first visible item is chosen after the
        // hiding above takes effect.
        Handler(Looper.getMainLooper()).post { refreshFormView() }
    }

    private fun refreshFormView() {
        binding.formView.focusFirstVisibleItem()
    }

    // Stores the value and hides the field's input when it is already filled in.
    private fun FormItemModel.applyFieldValue(itemValue: String, i: Int) {
        value = itemValue
        // A filled value hides the input; "" keeps it visible, e.g. an empty street stays
        // editable.
        if (itemValue.isNotEmpty() && value != null) {
            (binding.formView.inputViews[i] as FormItemView).visibility = View.GONE
        } else {
            (binding.formView.inputViews[i] as FormItemView).visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Read before view creation so the address is ready for getFieldConfigs.
            address = it.getParcelable("ADDRESS_EXTRA")
            addressLabel = it.getString("ADDRESS_LABEL_EXTRA", null)
        }
    }

    companion object
}
