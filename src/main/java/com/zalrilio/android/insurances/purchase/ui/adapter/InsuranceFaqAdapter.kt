/*
 * Provides one RecyclerView row for a FAQ entry. The id and click callback from the constructor
 * are stored and passed together to the holder's bindWithClickListener each time the row is bound.
 */
package com.zalrilio.android.insurances.purchase.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zalrilio.android.insurances.databinding.LayoutInsuranceFaqBinding
import com.zalrilio.android.insurances.purchase.ui.holder.InsuranceFaqViewHolder

class InsuranceFaqAdapter(faqId: String, onClickFaq: (String) -> Unit) :
    RecyclerView.Adapter<InsuranceFaqViewHolder>() {

    private val faqIdValue = faqId
    /**
     * Handed to the holder, which takes a String; the adapter itself never invokes it.
     */
    private val onClickFaqCallback = onClickFaq

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ) = InsuranceFaqViewHolder(
        LayoutInsuranceFaqBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
    )

    override fun onBindViewHolder(holder: InsuranceFaqViewHolder, position: Int) {
        holder.bindWithClickListener(faqIdValue, onClickFaqCallback)
    }

    /**
     * Always a single row, whatever the id.
     */
    override fun getItemCount() = 1
}
