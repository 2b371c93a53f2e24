/*
 * Shows the young-invite form and fills it in from pre-registration data that the host activity's
 * view model loads for a token passed in the fragment arguments. The token is read in onCreate;
 * onViewCreated starts observing the view model and then calls loadData, which hands the token
 * over. Each state update resets or closes the loading view, and keeps successful data in
 * preregisterData, which onBeforePopulate copies into the form. Submitted items go on to
 * YoungTycActivity.
 */
package com.zalrilio.android.invites.ui.fragments

import com.zalrilio.android.forms.models.items.BaseFormItemModel
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.modals.ZalrilioDialogListener
import com.zalrilio.android.forms.models.FormsTypes
import com.zalrilio.android.invites.model.UnderAgePreregisterData
import com.zalrilio.android.invites.ui.activities.YoungTycActivity
import com.zalrilio.android.invites.ui.viemodels.InvitesUnderAgeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class YoungFormFragment : Hilt_YoungFormFragment(), ZalrilioDialogListener {
    private var underAgeToken: String? = null
    private var preregisterData: UnderAgePreregisterData? = null

    /**
     * Scoped to the host activity, so this fragment shares state with any other fragment of that
     * activity that uses the same view model.
     */
    private val viewModel by activityViewModels<InvitesUnderAgeViewModel>()
    private val modelObserver = Observer<InvitesUnderAgeViewModel.InvitesUnderAgeModel> { value ->
        handleModelUpdate(value)
    }

    private fun handleModelUpdate(response: InvitesUnderAgeViewModel.InvitesUnderAgeModel) {
        // Runs on every emission, before any one-shot event below is read.
        if (response.showLoading) resetState()
        else handleBackPress()

        // A null result, such as an event that was already read, skips the block.
        response.showUnderAgePreRegisterDataSuccess?.getContentIfNotConsumed()?.let {
            preregisterData = it
            handleBackPress()
            resetData()
        }
        response.showErrors?.getContentIfNotConsumed()?.let {
            showErrors(it)
            resetData()
        }
    }

    private fun loadData() {
        underAgeToken?.let {
            resetState()
            // resetData runs here only when changeUnderAgeToken returns null; otherwise the
            // observer finishes the flow.
            viewModel.changeUnderAgeToken(it) ?: resetData()
            return
        }
        // Reached only when no token was passed.
        resetData()
    }

    override fun onConfirmed(dialog: Dialog?, requestCode: Long?) {
        activity?.onBackPressed()
    }

    override fun onCancelled() {}

    override fun onBeforePopulate() {
        // Dates are written as dd/MM/yyyy strings, and every value goes into the form through
        // toString.
        preregisterData?.toMap("dd/MM/yyyy")?.let {
            for (entry in it) {
                // Checked for each entry, so a missing form model skips all entries without
                // failing.
                val formModel = formModel ?: continue
                formModel.setItemValue(getFormType(), entry.key, entry.value.toString())
            }
        }
    }

    override fun getFormType(): FormsTypes {
        return FormsTypes.YOUNG_INVITES_FORM
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The key must match the one written in newInstance.
            underAgeToken = it.getString("underAgeToken", null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so the observer is removed when the view is destroyed.
        viewModel.getLiveState().observe(viewLifecycleOwner, modelObserver)
        loadData()
    }

    override fun onSubmitItems(items: List<BaseFormItemModel>) {
        context?.also {
            startActivity(YoungTycActivity.newIntent(it, items))
        }
    }

    companion object {
        fun newInstance(underAgeToken: String?) =
            YoungFormFragment().apply {
                arguments = Bundle().apply {
                    // A null token leaves the key out, so onCreate reads the default null.
                    underAgeToken?.let {
                        putString("underAgeToken", underAgeToken)
                    }
                }
            }
    }
}
