/*
 * Holds composable content as top-level lambda values. One draws a tinted icon in a fixed-size
 * box. The other previews the transaction column inside a Surface, using two sample transactions
 * and no-op callbacks.
 */
package com.zalrilio.android.depositwithdraw.ui.cardless

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.depositwithdraw.R
import com.zalrilio.android.depositwithdraw.domain.models.CardlessService
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransaction
import com.zalrilio.android.depositwithdraw.domain.models.CardlessTransactionType
import com.zalrilio.android.security.R as SecurityR

/**
 * Padding is applied after size, so the drawable fits in a 30 - 2 × 6 = 18 sdp area inside the 30
 * sdp box.
 */
val cardlessTransactionsIcon: @Composable () -> Unit = {
	Icon(painter = painterResource(R.drawable.lavatarechatsvg), contentDescription = stringResource(
		SecurityR.string.icon_description),
		modifier = Modifier
			.size(30.sdp, 30.sdp)
			.padding(6.sdp), tint = MaterialTheme.colors.onSurface)
}

// Sample content: one LINK transaction and one CASHOUT transaction
val cardlessTransactionsPreview: @Composable () -> Unit = {
	Surface {
		// The two empty lambdas make preview interactions do nothing, and each sample sets one
		// field while its other constructor fields keep their defaults.
		renderTransactionsColumn(
			listOf(

				CardlessTransaction(
					cardlessService = CardlessService.LINK),CardlessTransaction(
					transactionType = CardlessTransactionType.CASHOUT)),{},
			{})
	}
}
