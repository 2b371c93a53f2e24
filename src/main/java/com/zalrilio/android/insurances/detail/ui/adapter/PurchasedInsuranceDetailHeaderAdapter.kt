/*
 * Builds the header of a purchased insurance detail as a RecyclerView adapter with a single row.
 * One PurchasedInsuranceDetail and three callbacks are held for the adapter's lifetime: a report
 * action that receives an InsuranceSupport, a policy action that receives a nullable string and a
 * FAQ action that receives a string. Every bind passes all four to
 * PurchasedInsuranceDetailHeaderViewHolder.
 */
package com.zalrilio.android.insurances.detail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutPurchasedInsuranceDetailHeaderBinding
import com.zalrilio.android.insurances.detail.model.InsuranceSupport
import com.zalrilio.android.insurances.detail.model.PurchasedInsuranceDetail
import com.zalrilio.android.insurances.detail.ui.holder.PurchasedInsuranceDetailHeaderViewHolder

class PurchasedInsuranceDetailHeaderAdapter(
    private val purchasedInsuranceDetail: PurchasedInsuranceDetail,
    private val onClickReport: (InsuranceSupport) -> Unit,
    private val onClickPolicy: (String?) -> Unit,
    private val onClickFaq: (String) -> Unit
) : RecyclerView.Adapter<PurchasedInsuranceDetailHeaderViewHolder>() {

    /**
     * One row regardless of what the detail contains.
     */
    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PurchasedInsuranceDetailHeaderViewHolder {
        val binding = LayoutPurchasedInsuranceDetailHeaderBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PurchasedInsuranceDetailHeaderViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PurchasedInsuranceDetailHeaderViewHolder, position: Int) {
        holder.bind(purchasedInsuranceDetail, onClickReport, onClickPolicy, onClickFaq)
    }
}
