/*
 * Shows a contact's bank accounts as a RecyclerView list headed by one label row. refreshItems
 * builds items, and getItemViewType, onCreateViewHolder and onBindViewHolder all read that list.
 * removeAccount and setProfileViewType change state and force a full redraw, and profileViewType
 * decides both the action icon and which BankAccountsListener callback a tap reaches.
 */
package com.zalrilio.android.contacts.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.contacts.R
import com.zalrilio.android.contacts.databinding.ItemBankAccountBinding
import com.zalrilio.android.contacts.databinding.ItemBankLabelBinding
import com.zalrilio.android.contacts.models.BankLabel
import com.zalrilio.android.contacts.models.ContactAccount
import com.zalrilio.android.contacts.models.ProfileViewType
import com.zalrilio.android.contacts.util.BankComparator
import com.zalrilio.android.core.models.interfaces.Displayables
import com.zalrilio.android.core.util.extensions.setImageFromUrl
import java.util.ArrayList
import java.util.Collections
import com.zalrilio.android.core.R as CoreR

internal class BankAccountsAdapter(
    private var bankAccounts: MutableList<ContactAccount>,
    private var profileViewType: ProfileViewType,
    private val listener: BankAccountsListener,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Combined rows: index 0 is the label and indices 1 to n are the sorted accounts.
     */
    private var items = emptyList<Displayables>()

    init {
        refreshItems()
    }

    // Label header followed by the sorted accounts.
    private fun refreshItems() {
        Collections.sort(bankAccounts, BankComparator())
        val tempItems = mutableListOf<Displayables>(BankLabel(context.getString(R.string.bank_accounts_label)))
        tempItems.addAll(bankAccounts)
        // Stores a copy, so later edits to tempItems or to bankAccounts cannot change the rows
        // already counted.
        items = tempItems.toList()
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        // Type 0 marks an account row and 1 anything else, which here is only the label; with
        // three accounts, position 0 gives 1 and positions 1 to 3 give 0.
        return when (items[position]) {
            is ContactAccount -> 0
            else -> 1
        }
    }

    internal fun removeAccount(contactAccount: ContactAccount) {
        // Keeps every account not equal to the argument, so all duplicates of it go, and an
        // unknown account leaves the list as it was; the adapter still redraws.
        val newList = ArrayList<ContactAccount>()
        bankAccounts.forEach { if (it != contactAccount) newList.add(it) }
        bankAccounts = newList
        refreshItems()
        notifyDataSetChanged()
    }

    internal fun setProfileViewType(newProfileViewType: ProfileViewType) {
        // Skips the redraw when the mode is unchanged; otherwise every bound row is rebound, so
        // icons and click routing follow the new mode.
        if (profileViewType != newProfileViewType) {
            profileViewType = newProfileViewType
            notifyDataSetChanged()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BankAccountItemHolder) {
            // The casts rely on onCreateViewHolder having built this holder from getItemViewType
            // for the same items entry.
            holder.bind(items[position] as ContactAccount, profileViewType, listener)
        } else if (holder is BankLabelHolder) {
            holder.bind(items[position] as BankLabel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            return BankAccountItemHolder(
                ItemBankAccountBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            return BankLabelHolder(
                ItemBankLabelBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    class BankAccountItemHolder(private val binding: ItemBankAccountBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Tapping the action button and tapping the row both go through dispatchClick, so they act
         * the same.
         */
        private fun onLogoClick(
            bankItem: ContactAccount,
            profileViewType: ProfileViewType,
            listener: BankAccountsListener,
            view: View
        ) = dispatchClick(bankItem, profileViewType, listener)

        private fun onItemClick(
            bankItem: ContactAccount,
            profileViewType: ProfileViewType,
            listener: BankAccountsListener,
            view: View
        ) = dispatchClick(bankItem, profileViewType, listener)

        private fun dispatchClick(
            bankItem: ContactAccount,
            profileViewType: ProfileViewType,
            listener: BankAccountsListener
        ) =
            when (profileViewType) {
                ProfileViewType.EDIT -> listener.onEditAccount(bankItem)
                else -> listener.onAccountClick(bankItem)
            }

        fun bind(
            bankItem: ContactAccount,
            profileViewType: ProfileViewType,
            listener: BankAccountsListener
        ) {
            binding.accountPhoto.setImageFromUrl(
                bankItem.getBankImage()
            )
            binding.accountName.text = bankItem.getPreferredLabel()
            // Shows the same-bank string when isSameBank is true; otherwise getBankName must not
            // be null, because !! throws on null.
            binding.accountBalance.text =
                (if (bankItem.isSameBank()) binding.root.context.getString(R.string.same_bank)
                else bankItem.getBankName())!!
            when (profileViewType) {
                ProfileViewType.EDIT -> binding.actionFab.setImageResource(CoreR.mipmap.ic_edit_action)
                else -> binding.actionFab.setImageResource(R.mipmap.ic_account_action)
            }
            // Hidden from accessibility services, which leaves the row click as the accessible way
            // to trigger the same action.
            binding.actionFab.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.actionFab.setOnClickListener {
                onLogoClick(
                    bankItem,
                    profileViewType,
                    listener,
                    it
                )
            }
            binding.root.setOnClickListener {
                onItemClick(
                    bankItem,
                    profileViewType,
                    listener,
                    it
                )
            }
        }
    }

    class BankLabelHolder(private val binding: ItemBankLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(label: BankLabel) {
            binding.label.text = label.getText()
        }
    }

    companion object
}
