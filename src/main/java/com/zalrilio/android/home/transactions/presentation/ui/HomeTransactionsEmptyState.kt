/*
 * Shows an empty-transactions view. The LinearLayout inflates its binding at construction, and
 * bind then renders EmptyHomeTransactionComponent into the binding's Compose view with the alias
 * or cbu and the caller's callbacks. The Compose area stays empty until bind runs, and each later
 * call replaces its content.
 */
package com.zalrilio.android.home.transactions.presentation.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import com.zalrilio.android.core.util.extensions.copyToClipboard
import com.zalrilio.android.coreui.view.compose.sdp
import com.zalrilio.android.transactions.databinding.HomeTransactionsEmptyStateBinding
import com.zalrilio.android.transactions.home_component.component.EmptyHomeTransactionComponent

class HomeTransactionsEmptyState @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * The two-argument inflate attaches the layout's views directly to this LinearLayout.
     */
    private val binding = HomeTransactionsEmptyStateBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Makes the view fill its parent in both directions, with its children stacked vertically.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        orientation = VERTICAL
    }

    fun bind(
        alias: String,
        cbu: String,
        onClickAlias: () -> Unit,
        onClickCbu: () -> Unit,
        onActionTransfer: () -> Unit,
        onActionMP: () -> Unit,
        onActionPaFa: () -> Unit,
        onActionLinkAccount: () -> Unit,
    ) {
        binding.composeView.setContent {
            EmptyHomeTransactionComponent(
                modifier = Modifier.padding(top = 12.sdp),
                bankData = alias.ifEmpty { cbu },
                hasAlias = alias.isNotEmpty(),
                onCopyAlias = {
                    onClickAlias()
                    context.copyToClipboard(alias)
                },
                onCopyCBU = {
                    onClickCbu()
                    context.copyToClipboard(cbu)
                },
                onActionTransfer = onActionTransfer,
                onActionMP = onActionMP,
                onActionPaFa = onActionPaFa,
                onActionLinkAccount = onActionLinkAccount
            )
        }
    }
}
