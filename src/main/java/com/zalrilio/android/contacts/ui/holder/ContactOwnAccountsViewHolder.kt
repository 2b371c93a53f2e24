/*
 * Binds a contact and its own accounts into one row: avatar, name, a plural account count, and a
 * nested list of bank logos built from a ConcatAdapter. Each bind gives the nested list a fresh
 * ConcatAdapter, so logos from a recycled contact do not carry over. A row tap reports the photo
 * view and contact to the adapter's OnClickListener.
 */
package com.zalrilio.android.contacts.ui.holder

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.databinding.ContactOwnAccountsItemBinding
import com.zalrilio.android.contacts.models.ContactOwnAccounts
import com.zalrilio.android.contacts.ui.adapters.ContactOwnAccountsAdapter
import com.zalrilio.android.contacts.ui.adapters.MoreOtherBanksAdapter
import com.zalrilio.android.contacts.ui.adapters.OtherBankAdapter
import com.zalrilio.android.contacts.util.ItemOverlayDecorator
import com.zalrilio.android.core.util.extensions.setImageFromUrl

class ContactOwnAccountsViewHolder(
    private val binding: ContactOwnAccountsItemBinding,
    private val onClickListener: ContactOwnAccountsAdapter.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private lateinit var concatAdapter: ConcatAdapter

    init {
        // Decoration and pool are set in init, so repeated binds don't stack decorations on the
        // nested list.
        binding.accountsList.addItemDecoration(ItemOverlayDecorator(-20))
        // Each holder gets its own pool for the nested list instead of sharing one.
        binding.accountsList.setRecycledViewPool(RecyclerView.RecycledViewPool())
    }

    fun bind(contactOwnAccounts: ContactOwnAccounts) = contactOwnAccounts.also {
        concatAdapter = ConcatAdapter()
        val totalOtherBanks = contactOwnAccounts.getAccountCount()

        binding.photo.setImageFromUrl(contactOwnAccounts.getContactAvatar())
        binding.photo.setLegacyVisibilityHandlingEnabled(true)
        binding.titleText.text = contactOwnAccounts.getContactDisplayName()
        binding.balanceText.text = binding.root.resources.getQuantityString(
            R.plurals.contact_account_count,
            totalOtherBanks,
            totalOtherBanks
        )

        binding.accountsList.adapter = concatAdapter

        addOtherBankItems(contactOwnAccounts.getBankImages(), totalOtherBanks)

        binding.root.setOnClickListener {
            onClickListener.onClick(binding.photo, contactOwnAccounts.contact)
        }
    }

    // Shows the first three bank logos, then a single "more" item for the remaining banks.
    private fun addOtherBankItems(otherBanksImagesUrl: List<String>, totalOtherBanks: Int) {
        if (otherBanksImagesUrl.isEmpty()) return

        otherBanksImagesUrl.forEachIndexed { index, url ->
            when {
                index < 3 -> concatAdapter.addAdapter(OtherBankAdapter(url))
                // With five images and a count of 5, indexes 0 to 2 add logos, 3 adds nothing, and
                // 4 adds one more item showing 2. With three or fewer, the first branch wins, so
                // no more item appears. The more item is added only when some index equals count
                // minus one.
                index == totalOtherBanks - 1 -> {
                    val countOtherBanks = totalOtherBanks - 3
                    concatAdapter.addAdapter(MoreOtherBanksAdapter(countOtherBanks))
                }
            }
        }
    }

    companion object
}
