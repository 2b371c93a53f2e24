/*
 * Connects the FAQ text view of a row to a callback from the caller. bindWithClickListener
 * replaces the listener on every bind, and a tap goes through onFaqClick, which hands the bound
 * faqId to that callback.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutInsuranceFaqBinding

/**
 * Sets the click listener of an insurance FAQ item.
 */
class InsuranceFaqViewHolder(
    private val binding: LayoutInsuranceFaqBinding,
) : RecyclerView.ViewHolder(binding.root) {

    private fun onFaqClick(onClickFaq: (faqId: String) -> Unit, faqId: String, view: View) {
        onClickFaq.invoke(faqId)
    }

    fun bindWithClickListener(faqId: String, onClickFaq: (faqId: String) -> Unit) {
        binding.faqText.setOnClickListener { onFaqClick(onClickFaq, faqId, it) }
    }
}
