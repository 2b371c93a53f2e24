/*
 * Shows a warning bottom sheet whose icon, title and message come from a WarningProfileViewModel
 * shared with the host activity, and hands both button clicks back to that view model. onCreate
 * reads the recipes flag from the arguments, and handleSessionIntent starts observing the UI state
 * and passes that flag to initView. Each state carries one-shot events: a showInfo event fills the
 * views, and a btnCloseClicked event dismisses the sheet.
 */
package com.zalrilio.android.fci.recipe.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.databinding.BottomsheetWarningProfileBinding
import com.zalrilio.android.fci.recipe.model.WarningProfileModel
import com.zalrilio.android.fci.recipe.ui.viewModels.WarningProfileViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarningProfileBottomSheet : Hilt_WarningProfileBottomSheet() {
    private val binding by viewBinding(BottomsheetWarningProfileBinding::bind)
    /**
     * Scoped to the host activity, so this sheet shares one view model instance with anything else
     * in that activity that asks for it.
     */
    private val viewModel by activityViewModels<WarningProfileViewModel>()
    companion object {
        private val simpleName =WarningProfileBottomSheet::class.java.simpleName
        fun getTag() = simpleName
        fun newInstance(isFromRecipes: Boolean = false) =
            WarningProfileBottomSheet().apply {
                // This key must match the one read in onCreate.
                arguments = bundleOf("IS_FROM_RECIPES" to isFromRecipes)
            }
    }

    override fun getLayoutResId() = R.layout.g

    private var isFromRecipes = false
    /**
     * Closing goes through the view model; the sheet is dismissed only when a btnCloseClicked
     * event comes back to renderUiModel.
     */
    private fun onDismissClick(v: View) = viewModel.onCloseClick()

    private fun onConfirmClick(v: View) {
        // Unlike closing, confirming dismisses right away, before the view model is told to go
        // forward.
        dismiss()
        viewModel.onGoForwardClick()
    }

    private fun bindWarning(warningInfo: WarningProfileModel) {
        with(binding) {
            iconView.setImageResource(warningInfo.iconRes)
            titleText.setText(warningInfo.titleRes)
            messageText.setText(warningInfo.descriptionRes)
        }
    }

    private fun renderUiModel(uiModel: WarningProfileViewModel.WarningProfileUiModel) {
        // Each event is acted on only when getContentIfNotConsumed returns content; a null result
        // is skipped.
        uiModel.showInfo.getContentIfNotConsumed()?.let { bindWarning(it) }
        uiModel.btnCloseClicked.getContentIfNotConsumed()?.let { dismiss() }
    }

    private val uiModelObserver = Observer<WarningProfileViewModel.WarningProfileUiModel> {
        renderUiModel(it)
    }

    override fun getTitle(): String? = null

    override fun setupContent() = with(binding) {
        primaryButton.setOnClickListener(::onConfirmClick)
        secondaryButton.setOnClickListener(::onDismissClick)
    }

    override fun handleSessionIntent(intent: Intent) {
        super.handleSessionIntent(intent)
        // Observing begins before initView runs, with the fragment as lifecycle owner.
        viewModel.getUiState().observe(this, uiModelObserver)
        viewModel.initView(isFromRecipes)
    }

    override fun getImageUrl(): String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments and a missing key both give false, matching the default in newInstance.
        isFromRecipes = arguments?.getBoolean("IS_FROM_RECIPES") ?: false
    }
}
