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
abstract class AbstractAddressFormBottomSheet : Hilt_AbstractAddressFormBottomSheet() {

    /**
     * Set in onCreate from the arguments; null when no "ADDRESS_EXTRA" was passed, so no field
     * gets pre-filled.
     */
    private var address: Address? = null
    private var addressLabel: String? = null

    override fun getTitle(): String = getString(R.string.address_form_title)

    override val sheetStyle: BaseBottomSheetScrollStyle
        get() = BaseBottomSheetScrollStyle.SCROLLABLE

    override fun onChildContentViewCreated() {
        // The base call builds the fields via prepareFields, and fillFields needs them, so this
        // call has to come first.
        super.onChildContentViewCreated()

        addressLabel?.let { binding.titleText.text = it }

        address?.let {
            fillFields(it)
        }

        binding.formView.hideKeyboard()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // Set before the view exists, so getFieldConfigs and fillFields both see the address.
            address = it.getParcelable("ADDRESS_EXTRA")
            addressLabel = it.getString("ADDRESS_LABEL_EXTRA", null)
        }
    }

    override fun getFieldConfigs(): List<FormItemModel> {
        // Without a context the form gets no fields.
        return context?.let { AddressInfoConfig.buildFormItems(it, address) } ?: emptyList()
    }

    // Fields hidden because they were pre-filled are shown again when they have an error.
    override fun showFieldErrors() {
        for (view in binding.formView.inputViews) {
            if (view.error != null) view.visibility = View.VISIBLE
        }
    }

    private fun fillFields(address: Address) {
        // Index i addresses both fields and inputViews, so both lists must share order and length.
        // Keys not matched below still copy their current value to the view.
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
        // Posted so that focusing runs after the current main-thread work, once the visibility
        // changes above apply.
        Handler(Looper.getMainLooper()).post {
            refreshFormView()
        }
    }

    private fun refreshFormView() {
        binding.formView.focusFirstVisibleItem()
    }

    // Stores the value and hides the field's input when it is already filled in.
    private fun FormItemModel.applyFieldValue(itemValue: String, i: Int) {
        value = itemValue
        // An empty string keeps the field visible; e.g. zipCode "" leaves the zip input shown for
        // the user to fill.
        if (itemValue.isNotEmpty() && value != null) {
            (binding.formView.inputViews[i] as FormItemView).visibility = View.GONE
        } else {
            (binding.formView.inputViews[i] as FormItemView).visibility = View.VISIBLE
        }
    }

    companion object
}
