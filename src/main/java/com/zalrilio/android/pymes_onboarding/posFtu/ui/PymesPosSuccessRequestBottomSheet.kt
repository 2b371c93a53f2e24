/*
 * Shows a bottom sheet confirming a POS terminal request, with one header button whose action
 * calls goToMainActivity. Layout, content and the empty title and image come from overrides of the
 * generated Hilt base class.
 */
package com.zalrilio.android.pymes_onboarding.posFtu.ui

import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.model.HeaderButtonsModel
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.databinding.LayoutPymesSuccessRequestBottomsheetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PymesPosSuccessRequestBottomSheet : Hilt_PymesPosSuccessRequestBottomSheet() {
    /**
     * Bound lazily to the inflated view with the generated bind function, so it can be used only
     * once the layout from getLayoutResId has been inflated.
     */
    private val binding by viewBinding(LayoutPymesSuccessRequestBottomsheetBinding::bind)

    override fun getTitle(): String? = null

    override fun onAuthenticated() {
    }

    override fun setupContent() {
        with(binding) {
            // A one-element list holding the confirmation button's label, icon and click action.
            val headerBtnList = mutableListOf(
                HeaderButtonsModel(
                    R.string.pymes_pos_success_request_button,
                    R.drawable.ic_header_button,
                    buttonAction = {
                        goToMainActivity()
                    })
            )
            headerView.setButtonList(headerBtnList)
        }
    }

    override fun getImageUrl(): String? = null

    override fun getLayoutResId(): Int = R.layout.layout_pymes_success_request_bottomsheet

    companion object {
        /**
         * The class's simple name, usable as the tag when showing this sheet.
         */
        val TAG: String = PymesPosSuccessRequestBottomSheet::class.java.simpleName

        fun newInstance() = PymesPosSuccessRequestBottomSheet()
    }
}
