/*
 * Lists a payment's installment options as one child row per model, under a clickable edit text.
 * Callers register a callback with setOnEditButtonClick, toggle that text through
 * editButtonVisibility, and call updateInterests whenever the options change. Each update discards
 * the old rows and rebuilds them in list order.
 */
package com.zalrilio.android.pymespaymentslink.detail.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.zalrilio.android.pymespaymentslink.R
import com.zalrilio.android.pymespaymentslink.databinding.PymesPaymentDetailInterestsViewBinding
import com.zalrilio.android.pymespaymentslink.detail.model.PymesPaymentIntallmentModel

internal class PymesPaymentDetailInterestsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Stays null until setOnEditButtonClick runs, so clicks before then do nothing. Each new
     * registration replaces the previous listener.
     */
    private var editButtonClickListener: ((View) -> Unit)? = null

    private val binding = PymesPaymentDetailInterestsViewBinding.inflate(LayoutInflater.from(context), this)

    init {
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
            1.0f
        )

        orientation = VERTICAL
        // The click goes through dispatchEditButtonClick, so a listener registered after
        // construction is still reached.
        binding.interestsText.setOnClickListener { dispatchEditButtonClick(it) }
    }

    var editButtonVisibility: Int
        get() = binding.interestsText.visibility
        set(value) {
            binding.interestsText.visibility = value
        }

    private fun setInterests(interests: List<PymesPaymentIntallmentModel>) {
        interests.forEach {
            binding.interestsLayout.addInterestRowView(it)
        }
    }

    private fun ViewGroup.addInterestRowView(interest: PymesPaymentIntallmentModel) {
        // The interest value is formatted into installment_interest_title. The installment count
        // is passed as text, and the child parses it back into a number for its plural wording.
        val view = PymesPaymentDetailInterestView(this@PymesPaymentDetailInterestsView.context).apply {
            this.title = context.resources.getString(
                R.string.installment_interest_title,
                interest.getInterests().toString()
            )
            this.installments = interest.getInstallments().toString()
        }

        addView(view)
    }

    private fun dispatchEditButtonClick(view: View) {
        editButtonClickListener?.invoke(view)
    }

    fun setOnEditButtonClick(onEditButtonClick: (View) -> Unit) {
        this.editButtonClickListener = onEditButtonClick
    }

    fun updateInterests(interests: List<PymesPaymentIntallmentModel>) {
        // Clearing first keeps repeated updates from stacking duplicate rows. An empty list leaves
        // no rows.
        binding.interestsLayout.removeAllViews()
        setInterests(interests)
    }

    companion object
}
