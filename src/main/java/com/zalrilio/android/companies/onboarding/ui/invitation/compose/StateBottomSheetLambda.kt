package com.zalrilio.android.companies.onboarding.ui.invitation.compose

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

// Rejects every state change of the bottom sheet.
@OptIn(ExperimentalMaterialApi::class)
internal object StateBottomSheetLambda : (ModalBottomSheetValue) -> Boolean {
    /**
     * The answer never depends on the value: Hidden, Expanded and HalfExpanded all give false.
     */
    override fun invoke(value: ModalBottomSheetValue): Boolean = false
}
