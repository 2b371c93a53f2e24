/*
 * Binds one transaction row from a TransactionModel. bind fills every part of the row: title,
 * description, amount, image, reaction, label, check icon, amount footer label, accessibility
 * text, click handler and background. bindPayload redraws only the parts named in a payload
 * Bundle. Both use one view binding created at construction. Since holders are recycled, each
 * helper sets both its shown and hidden states so values from an earlier row don't remain.
 */
package com.zalrilio.android.transactions.presentation.list.ui.holder

import androidx.core.content.ContextCompat
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextSwitcher
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView
import com.zalrilio.android.core.util.extensions.expandAbbreviations
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.translateMovementLabels
import com.zalrilio.android.coreui.R
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setGradientText
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.toRippleDrawable
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColor
import com.zalrilio.android.coreui.view.util.withSolidColorRes
import com.zalrilio.android.transactions.R as TransactionsR
import com.zalrilio.android.transactions.databinding.TransactionRowHolderBinding
import com.zalrilio.android.transactions.domain.model.AmountFooterLabelModel
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.TransactionAmountModel
import com.zalrilio.android.transactions.domain.model.TransactionCheckModel
import com.zalrilio.android.transactions.domain.model.TransactionImageModel
import com.zalrilio.android.transactions.domain.model.list.TransactionDescriptionModel
import com.zalrilio.android.transactions.domain.model.list.TransactionLabelModel
import com.zalrilio.android.transactions.domain.model.list.TransactionModel
import com.zalrilio.android.transactions.reactions.util.animateReactionText

class TransactionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val rootView: View = view
    private val binding: TransactionRowHolderBinding = TransactionRowHolderBinding.bind(
        view
    )

    companion object {
        const val MAX_LINES = 8
        // Color resource id used as the fallback for either missing gradient end in
        // bindAmountLabel.
        private val DEFAULT_TEXT_COLOR = R.color.y
        // Dimension resources turned into pixels and applied as top and bottom padding of the
        // amount; LABEL_PADDING when the footer label is visible, NO_LABEL_PADDING when it is
        // hidden.
        private val LABEL_PADDING = com.intuit.sdp.R.dimen._1sdp
        private val NO_LABEL_PADDING = com.intuit.sdp.R.dimen._5sdp
    }

    /**
     * Binds a full row; position and isTopList only decide whether the default row drawable is
     * applied, and onClick receives the model captured at this bind.
     */
    @Suppress("LongParameterList")
    fun bind(
        model: TransactionModel,
        position: Int,
        isTopList: Boolean,
        onClick: (TransactionModel) -> Unit
    ): TransactionRowHolderBinding {
        binding.fifthText.text = model.getTitle()
        // The spoken description is the title run through expandAbbreviations, while the visible
        // text stays as given.
        binding.fifthText.contentDescription = model.getTitle().expandAbbreviations()
        bindDescription(model.getDescription())
        bindAmount(model.getAmount())
        bindImage(model.getImageModel())
        bindReaction(model.getReaction())
        bindLabel(model.getLabel())
        bindCheckIcon(model.getCheck())
        bindAmountLabel(model.getAmountFooterLabelModel())
        bindAmountDescription(model.getAmount())
        binding.transactionParent.setOnClickDebounced {
            onClick(model)
        }
        // Only position 0 of the top list skips the default drawable; for example, position 0 with
        // isTopList false still gets it.
        if (position != 0 || !isTopList) {
            binding.transactionParent.setBackgroundResource(TransactionsR.drawable.b_transactions)
        }
        // Runs after the default drawable, so a non-null BackgroundModel replaces it; a null one
        // leaves whatever background is already set.
        applyRowBackground(model.getBackgroundModel())
        return binding
    }

    /**
     * Public so bindPayload can redraw the amount with animation; the background from
     * decoratedBackground is applied whether the amount is shown or hidden.
     */
    fun bindAmount(
        amountModel: TransactionAmountModel,
        withAnimation: Boolean = false
    ) = binding.transactionAmount.apply {
        // Resets the switcher to its first child before setting the text.
        displayedChild = 0
        if (amountModel.amountText != null) {
            show()
            animateAmountUpdate(withAnimation, amountModel)
        } else {
            hide()
        }
        applyAmountBackground(amountModel.decoratedBackground)
    }

    /**
     * textColor is a color resource id and is resolved against the view's context.
     */
    private fun bindDescription(
        description: TransactionDescriptionModel
    ) {
        binding.secondText.apply {
            text = description.text
            setTextColor(ContextCompat.getColor(context, description.textColor))
        }
    }

    /**
     * A null reaction hides the view; otherwise it is shown with the given text.
     */
    private fun bindReaction(
        reaction: String?
    ) = binding.transactionReaction.apply {
        reaction?.let {
            show()
            text = it
        } ?: hide()
    }

    /**
     * A null check hides the icon; otherwise the icon resource is set and tinted with the resolved
     * check.color.
     */
    private fun bindCheckIcon(
        check: TransactionCheckModel?
    ) = binding.imageView.apply {
        if (check == null) {
            hide()
        } else {
            setImageResource(check.checkIcon)
            show()
            setColorFilter(
                context.getColor(
                    check.color
                )
            )
        }
    }

    private fun bindAmountLabel(
        amountFooterLabelModel: AmountFooterLabelModel?
    ) {
        // Visibility uses isNullOrBlank while the gradient branch only tests for null, so a blank
        // label such as "  " hides the view but may still be set as text.
        val hasAmountLabel = amountFooterLabelModel?.amountLabel.isNullOrBlank().not()
        if (hasAmountLabel) {
            showAmountLabel()
        } else {
            hideAmountLabel()
        }

        // Gradient text needs both highlightAmountLabel true and a non-null label; a missing
        // gradient end falls back to DEFAULT_TEXT_COLOR.
        if (amountFooterLabelModel?.highlightAmountLabel == true &&
            amountFooterLabelModel.amountLabel != null
        ) {
            binding.transactionAmountLabel.setGradientText(
                amountFooterLabelModel.amountLabel,
                amountFooterLabelModel.gradientColorFrom ?: DEFAULT_TEXT_COLOR,
                amountFooterLabelModel.gradientColorTo ?: DEFAULT_TEXT_COLOR
            )
        } else {
            // Clears any shader left on the paint by an earlier gradient bind of this recycled
            // view, so the plain K0 color is what gets drawn.
            binding.transactionAmountLabel.paint.shader = null
            binding.transactionAmountLabel.setTextColor(ContextCompat.getColor(rootView.context, R.color.K0))
            binding.transactionAmountLabel.text = amountFooterLabelModel?.amountLabel
        }
    }

    /**
     * The rounded background is rebuilt on every bind from label.backgroundColor, with _3sdp
     * corners; a null label hides the view.
     */
    private fun bindLabel(
        label: TransactionLabelModel?
    ) = binding.thirdText.apply {
        if (label != null) {
            show()
            setTextColor(ContextCompat.getColor(context, label.textColor))
            text = label.text
            background = GradientDrawable().apply { setShape(ShapeType.RECTANGLE.ordinal) }
                .withSolidColorRes(context, label.backgroundColor)
                .withCornerRadius(context, com.intuit.sdp.R.dimen._3sdp)
        } else {
            hide()
        }
    }

    /**
     * An explicit image wins; without one, the SVG resource is drawn tinted with resIconColor.
     */
    private fun bindImage(model: TransactionImageModel) = binding.mixedImage.apply {
        model.image?.let {
            setImage(it)
        } ?: setImageFromSvg(model.resIcon, model.resIconColor)
    }

    /**
     * Builds the amount's accessibility text from amountText and moneySign; a null or empty amount
     * clears it.
     */
    private fun bindAmountDescription(amount: TransactionAmountModel) {
        val moneySign = amount.moneySign
        val amountText = amount.amountText
        if (amountText.isNullOrEmpty()) {
            binding.transactionAmount.contentDescription = null
            return
        }

        // The money sign goes right after the first character of the amount text
        val sb = StringBuilder(amountText.toString())

        // Inserting at index 1 is safe because the empty case returned above. For example,
        // "-12.50" with sign "$" becomes "- $ 12.50" before translateMovementLabels runs.
        sb.insert(1, " $moneySign ")
        binding.transactionAmount.contentDescription = sb.toString().translateMovementLabels()
    }

    /**
     * setText goes through the switcher's in and out animations to the next child, while
     * setCurrentText replaces the shown text without a transition.
     */
    private fun TextSwitcher.animateAmountUpdate(
        withAnimation: Boolean,
        amountModel: TransactionAmountModel
    ) {
        if (withAnimation) {
            setText(amountModel.amountText)
        } else {
            setCurrentText(amountModel.amountText)
        }
    }

    /**
     * Redraws only the parts whose keys hold a non-null string in the bundle. Several keys can
     * apply in one call; title, description, click handler and background are left unchanged.
     */
    fun bindPayload(
        model: TransactionModel,
        bundle: Bundle
    ): TransactionRowHolderBinding {
        if (bundle.getString("REACTION") != null) {
            binding.transactionReaction.animateReactionText(model.getReaction())
        }
        if (bundle.getString("HIDDEN_BALANCE") != null) {
            bindAmount(model.getAmount(), withAnimation = true)
        }
        if (bundle.getString("LABEL") != null) {
            bindLabel(model.getLabel())
        }
        if (bundle.getString("IMAGE") != null) {
            bindImage(model.getImageModel())
        }
        return binding
    }

    /**
     * Both padding helpers keep the current left and right padding and change only top and bottom.
     */
    private fun showAmountLabel() {
        binding.transactionAmountLabel.show()
        val padding = rootView.context.resources.getDimensionPixelSize(LABEL_PADDING)
        binding.transactionAmount.setPadding(
            binding.transactionAmount.paddingLeft,
            padding,
            binding.transactionAmount.paddingRight,
            padding
        )
    }

    private fun hideAmountLabel() {
        binding.transactionAmountLabel.hide()
        val padding = rootView.context.resources.getDimensionPixelSize(NO_LABEL_PADDING)
        binding.transactionAmount.setPadding(
            binding.transactionAmount.paddingLeft,
            padding,
            binding.transactionAmount.paddingRight,
            padding
        )
    }

    /**
     * A null color calls setBackgroundResource(0), removing any background a recycled row had.
     */
    private fun applyAmountBackground(backgroundColor: Int?) = binding.transactionAmount.apply {
        backgroundColor?.let {
            background = GradientDrawable().apply { setShape(ShapeType.RECTANGLE.ordinal) }
                .withSolidColorRes(context, it)
                .withCornerRadius(context, com.intuit.sdp.R.dimen._4sdp)
        } ?: setBackgroundResource(0)
    }

    /**
     * The fill color gets its alpha replaced by colorAlpha, which ColorUtils requires to be in
     * 0..255. For example, 128 on an opaque color gives about half opacity. The fill is wrapped in
     * a ripple using rippleColor.
     */
    private fun applyRowBackground(backgroundModel: BackgroundModel?) =
        backgroundModel?.let {
            binding.transactionParent.apply {
                background = GradientDrawable().apply { setShape(ShapeType.RECTANGLE.ordinal) }
                    .withSolidColor(
                        ColorUtils.setAlphaComponent(
                            ContextCompat.getColor(rootView.context, it.color),
                            it.colorAlpha
                        )
                    ).toRippleDrawable(
                        rippleColor = ContextCompat.getColor(rootView.context, it.rippleColor)
                    )
            }
            // Makes the let block yield Unit, so the function returns Unit? rather than the view.
            Unit
        }
}
