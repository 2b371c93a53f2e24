/*
 * Wires the two buttons of a support section to caller callbacks: the primary button passes the
 * call center number and the secondary passes the WhatsApp number, each captured when bind runs.
 */
package com.zalrilio.android.insurances.detail.ui.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.insurances.databinding.LayoutInsuranceSupportBinding

class LayoutInsuranceSupportViewHolder(
    private val binding: LayoutInsuranceSupportBinding
) : RecyclerView.ViewHolder(binding.root) {

    private fun onCallCenterClick(onClickCallCenter: (String) -> Unit, callCenterNumber: String, view: View) {
        onClickCallCenter.invoke(callCenterNumber)
    }

    private fun onWhatsAppClick(onClickWhatsApp: (String) -> Unit, whatsAppNumber: String, view: View) {
        onClickWhatsApp.invoke(whatsAppNumber)
    }

    fun bind(
        callCenterNumber: String,
        whatsAppNumber: String,
        onClickCallCenter: (String) -> Unit,
        onClickWhatsApp: (String) -> Unit
    ) {
        // Listeners are reassigned on every bind, so a recycled holder never fires an earlier
        // item's numbers or callbacks.
        binding.apply {
            primaryButton.setOnClickListener { view ->
                onCallCenterClick(onClickCallCenter, callCenterNumber, view)
            }

            secondaryButton.setOnClickListener { view ->
                onWhatsAppClick(onClickWhatsApp, whatsAppNumber, view)
            }
        }
    }
}
