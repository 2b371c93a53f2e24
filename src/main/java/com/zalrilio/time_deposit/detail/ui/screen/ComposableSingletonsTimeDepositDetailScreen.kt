/*
 * Provides one shared composable lambda that picks what the detail screen shows from its state:
 * the shimmer skeleton over the skeleton background color while Loading, and the detail content
 * built from the model on Success.
 */
package com.zalrilio.time_deposit.detail.ui.screen

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource

import com.zalrilio.android.coreui.R
import com.zalrilio.time_deposit.detail.ui.model.TimeDepositDetailState

object ComposableSingletonsTimeDepositDetailScreen {
    val composable: @Composable (timeDepositDetailState: TimeDepositDetailState) -> Unit =
        {
            if (it == TimeDepositDetailState.Loading) {
                TimeDepositDetailSkeleton(Modifier.background(colorResource(id = R.color.skeleton_background)))
            } else if (it is TimeDepositDetailState.Success) {
                TimeDepositDetailContent(model = it.timeDepositDetailModel)
            }
        }
}
