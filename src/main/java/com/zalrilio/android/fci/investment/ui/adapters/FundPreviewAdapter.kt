/*
 * Shows a list of fund investment details, one row per item, using the item_funds_invest layout.
 * Binding each row is handed to FundResumeViewHolder, together with the flow type and the terms
 * callback given to the constructor. Each checkbox change in a row re-checks the whole current
 * list. The result is then pushed to the listener registered through setSelectionListener.
 */
package com.zalrilio.android.fci.investment.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zalrilio.android.fci.R
import com.zalrilio.android.fci.investment.data.dto.FciFlowType
import com.zalrilio.android.fci.investment.data.dto.FundInvestDetail

class FundPreviewAdapter(
    private val flowType: FciFlowType,
    private val termsListener: (String) -> Unit
) :
    ListAdapter<FundInvestDetail, FundResumeViewHolder>(InvestmentResumeDiffCallback()) {

    /**
     * Stays null until setSelectionListener is called, and checkbox changes made before that are
     * not reported.
     */
    private var selectionListener: ((Boolean) -> Unit)? = null

    // Reports true when no item that requires the management regulation is left unchecked.
    private fun reportSelectionState() {

        selectionListener?.let { listener ->
            val allChecked = currentList.firstOrNull { it.showManagementRegulation && !it.isChecked }
            listener.invoke(allChecked == null)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FundResumeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_funds_invest, parent, false)
        return FundResumeViewHolder(view)
    }

    override fun onBindViewHolder(holder: FundResumeViewHolder, position: Int) {
        val preview = getItem(position)
        holder.bindDetail(preview, flowType, termsListener) {
            reportSelectionState()
        }
    }

    fun setSelectionListener(listener: (Boolean) -> Unit) {
        selectionListener = listener
    }
}
