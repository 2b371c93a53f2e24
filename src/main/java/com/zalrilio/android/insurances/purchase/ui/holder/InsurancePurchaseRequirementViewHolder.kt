/*
 * Binds one purchase requirement row: a check box plus a label built from two string resources,
 * whose second part is a clickable span that opens the requirement's PDF. Check changes reach the
 * caller as a changed copy of the requirement. The model's isClickable flag is applied last to
 * both views.
 */
package com.zalrilio.android.insurances.purchase.ui.holder

import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.ui.extensions.appendClickableRes
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.util.isScreenReaderActive
import com.zalrilio.android.insurances.databinding.InsurancePurchaseRequirementItemBinding
import com.zalrilio.android.insurances.purchase.model.InsurancePurchaseRequirement

class InsurancePurchaseRequirementViewHolder(
    private val binding: InsurancePurchaseRequirementItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        insurancePurchaseRequirement: InsurancePurchaseRequirement,
        onCheckRequirement: (InsurancePurchaseRequirement) -> Unit,
        onClickPdfUrl: (String?) -> Unit
    ) {
        // The previous row's listener is dropped first, so setting the recycled box does not report it.
        binding.checkBox.setOnCheckedChangeListener(null)
        binding.checkBox.isChecked = insurancePurchaseRequirement.isChecked
        binding.checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
            onCheckRequirement.invoke(
                insurancePurchaseRequirement.copy(
                    isChecked = isChecked
                )
            )
        }
        binding.checkBox.contentDescription = binding.tvRequirement.text

        binding.root.context?.let { ctx ->
            binding.tvRequirement.text = SpannableStringBuilder()
                .append(ctx.getString(insurancePurchaseRequirement.firstDescription))
                .appendSpace()
                .appendClickableRes(
                    textView = binding.tvRequirement,
                    color = R.color.clickable_text,
                    stringRes = insurancePurchaseRequirement.lastDescription
                ) {
                    // pdfUrl is nullable and is passed on unchanged, null included.
                    onClickPdfUrl.invoke(insurancePurchaseRequirement.pdfUrl)
                }

            // With a screen reader on, the whole label opens the PDF
            if (ctx.isScreenReaderActive())
                binding.tvRequirement.setOnClickListener {
                    onClickPdfUrl.invoke(insurancePurchaseRequirement.pdfUrl)
                }
        }

        // This runs after the listeners because setOnClickListener marks a view clickable.
        // Applying the model's flag last keeps it in force, so isClickable false leaves both views
        // unclickable even with a screen reader on.
        binding.checkBox.isClickable = insurancePurchaseRequirement.isClickable
        binding.tvRequirement.isClickable = insurancePurchaseRequirement.isClickable
    }
}

/**
 * A file-private alias that lets the holder call the binding's labelText tvRequirement.
 */
private val InsurancePurchaseRequirementItemBinding.tvRequirement
    get() = labelText
