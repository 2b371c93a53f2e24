package com.zalrilio.android.recover_selfie.v2.ui.not_allowed

import androidx.compose.runtime.Composable
import com.zalrilio.android.recover_selfie.v2.data.dto.RecoverNotAllowedReason

object RecoverNotAllowedRouter {
    @Composable
    fun Screen(
        reason: RecoverNotAllowedReason,
        onBackPress: () -> Unit,
    ) {
        RecoverNotAllowedScreen(
            reason = reason,
            onBackPress = onBackPress,
        )
    }

    /**
     * The reason is put in the path through toNavString(), so the destination must decode the same
     * form.
     */
    fun route(reason: RecoverNotAllowedReason): String =
        "RecoverNotAllowedScreen/${reason.toNavString()}"
}
