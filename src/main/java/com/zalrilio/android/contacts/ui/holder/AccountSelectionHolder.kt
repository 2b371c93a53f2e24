/*
 * Binds one ContactAccount to a shared simple list row, with its bank image, the bank name as
 * subtitle and the preferred label as title, and hides the row's button. Tapping the row hands the
 * same account back to the caller's listener.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.core.databinding.RecyclerSimpleItemBinding
import com.zalrilio.android.core.util.extensions.setImageFromUrl

class AccountSelectionHolder(private val binding: RecyclerSimpleItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(account: ContactAccount, listener: (ContactAccount) -> Unit) {
        binding.button.isVisible = false
        binding.draweeImageView.setImageFromUrl(account.getBankImage())
        binding.subtitleView.text = account.getBankName()
        binding.titleView.text = account.getPreferredLabel()
        binding.root.setOnClickListener { listener(account) }
    }
}
