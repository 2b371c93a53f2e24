/*
 * Shows the support contact block as a RecyclerView adapter with a single row. The call-center and
 * WhatsApp numbers and their click callbacks are fixed when the adapter is built, and each bind
 * passes them unchanged to the view holder, so changing a number means building a new adapter.
 */
package com.zalrilio.android.insurances.detail.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutInsuranceSupportBinding
import com.zalrilio.android.insurances.detail.ui.holder.LayoutInsuranceSupportViewHolder

class LayoutInsuranceSupportAdapter(
    private val callCenterNumber: String,
    private val whatsAppNumber: String,
    private val onClickCallCenter: (String) -> Unit,
    private val onClickWhatsApp: (String) -> Unit
) : RecyclerView.Adapter<LayoutInsuranceSupportViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LayoutInsuranceSupportViewHolder {
        val binding = LayoutInsuranceSupportBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return LayoutInsuranceSupportViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LayoutInsuranceSupportViewHolder, position: Int) {
        // The holder decides which callback receives which number; this adapter only forwards the
        // four values, in this order, on every rebind.
        holder.bind(callCenterNumber, whatsAppNumber, onClickCallCenter, onClickWhatsApp)
    }
}
