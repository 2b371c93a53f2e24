/*
 * Binds one row of a RecyclerView list of alias, CBU, CUIT, account-number and certificate
 * entries, setting the title, subtitle and icons from an AliasAndCbuModel. bind writes the shared
 * title and subtitle first, then dispatches on the model's concrete type to a helper that shows or
 * hides the two icons and wires their clicks to the AliasAndCbuListener. Every branch except the
 * certificate one shows the secondary icon through bindSecondaryIcon, which reports the row's
 * model back through onOptionSelected.
 */
package com.zalrilio.android.aliasandcbu.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.aliasandcbu.R
import com.zalrilio.android.aliasandcbu.adapter.AliasAndCbuListener
import com.zalrilio.android.aliasandcbu.databinding.ItemAliasAndCbuBinding
import com.zalrilio.android.aliasandcbu.model.AliasAndCbuModel
import com.zalrilio.android.aliasandcbu.model.AliasAndCbuModelDefault
import com.zalrilio.android.aliasandcbu.model.AliasAndCbuType
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show

class AliasAndCbuViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val rootView: View = view
    private val binding: ItemAliasAndCbuBinding =
        ItemAliasAndCbuBinding.bind(view)

    /**
     * Title and subtitle are set before the type branch because the icon content descriptions
     * built later read binding.titleText.text; running a branch first would label the icons with
     * the previous row's title.
     */
    fun bind(model: AliasAndCbuModel, listener: AliasAndCbuListener) {
        binding.titleText.text = rootView.context.getString(model.titleRes)
        binding.titleText.contentDescription =
            rootView.context.getString(model.titleRes).expandAbbreviations()

        binding.subtitleText.text = model.description
        // Rows are recycled, and only the certificate branch sets a whole-row click, so clearing
        // it here stops a reused row from still opening info for an unrelated model.
        itemView.setOnClickListener(null)

        // The All entries and AliasAndCbuModelDefault share the same layout through bindAll.
        when (model) {
            is AliasAndCbuType.Cbu -> {
                bindCbu(model, listener)
            }

            is AliasAndCbuType.Alias -> {
                bindAlias(model, listener)
            }

            is AliasAndCbuType.Cuit -> {
                bindCuit(model, listener)
            }

            is AliasAndCbuType.AccountNumber -> {
                bindAccountNumber(model, listener)
            }

            is AliasAndCbuType.CertificateCbu -> {
                bindCertificateCbu(listener)
            }

            is AliasAndCbuType.All, is AliasAndCbuModelDefault -> {
                bindAll(model, listener)
            }
        }
    }

    /**
     * Hiding the primary icon is needed even though this row never shows it, since a recycled view
     * may still have it visible from an alias row.
     */
    private fun bindCbu(model: AliasAndCbuModel, listener: AliasAndCbuListener) {
        binding.primaryIcon.hide()
        bindSecondaryIcon(listener, model)
    }

    /**
     * Alias is the only type that shows the primary icon, and a click on it calls onBackClicked
     * rather than reporting the model.
     */
    private fun bindAlias(model: AliasAndCbuModel, listener: AliasAndCbuListener) {
        bindSecondaryIcon(listener, model)
        binding.primaryIcon.setImageDrawable(
            rootView.context.getDrawableCompat(
                R.drawable.primary_icon
            )
        )
        binding.primaryIcon.show()
        binding.primaryIcon.contentDescription =
            rootView.context.getString(
                CoreUiR.string.primary_icon_description,
                binding.titleText.text
            ).expandAbbreviations()
        binding.primaryIcon.setOnClickListener {
            listener.onBackClicked()
        }
    }

    /**
     * The certificate row hides both icons, so the whole row becomes the tap target and calls
     * onInfoClicked.
     */
    private fun bindCertificateCbu(listener: AliasAndCbuListener) {
        binding.secondaryIcon.hide()
        binding.primaryIcon.hide()
        itemView.setOnClickListener {
            listener.onInfoClicked()
        }
    }

    private fun bindAccountNumber(model: AliasAndCbuModel, listener: AliasAndCbuListener) {
        binding.primaryIcon.hide()
        bindSecondaryIcon(listener, model)
    }

    private fun bindAll(model: AliasAndCbuModel, listener: AliasAndCbuListener) {
        binding.primaryIcon.hide()
        bindSecondaryIcon(listener, model)
    }

    private fun bindCuit(model: AliasAndCbuModel, listener: AliasAndCbuListener) {
        binding.primaryIcon.hide()
        bindSecondaryIcon(listener, model)
    }

    /**
     * Shows the secondary icon and sets its accessibility label from the current title text,
     * passed through expandAbbreviations. Tapping it hands the bound model to onOptionSelected, so
     * the listener can tell which row was chosen.
     */
    private fun bindSecondaryIcon(
        listener: AliasAndCbuListener,
        model: AliasAndCbuModel
    ) {
        binding.secondaryIcon.setImageDrawable(
            rootView.context.getDrawableCompat(R.drawable.secondary_icon)
        )
        binding.secondaryIcon.show()
        binding.secondaryIcon.contentDescription =
            rootView.context.getString(R.string.secondary_icon_description, binding.titleText.text)
                .expandAbbreviations()

        binding.secondaryIcon.setOnClickListener {
            listener.onOptionSelected(model)
        }
    }
}
