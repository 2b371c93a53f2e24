/*
 * Renders one row whose holder is bound to the bank image URL given at construction.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.databinding.OtherBankItemBinding
import com.zalrilio.android.contacts.ui.holder.OtherBankViewHolder

class OtherBankAdapter(private val bankImageUrl: String) : RecyclerView.Adapter<OtherBankViewHolder>() {

    override fun onBindViewHolder(holder: OtherBankViewHolder, position: Int) {
        holder.bind(bankImageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OtherBankViewHolder {
        return OtherBankViewHolder(OtherBankItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    /**
     * Always a single row; showing another image means building a new adapter.
     */
    override fun getItemCount() = 1
}
