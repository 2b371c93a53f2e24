/*
 * Renders a credit card's last-statement status as a card, choosing what to show and which colors
 * to use from a LastStatementStatusModel. bind dispatches on the model subtype and calls private
 * helpers that toggle the calendar, balance, title block and bottom explanation, then recolor
 * labels. Colors are applied to layers of the root background, found by id inside backgroundLayer,
 * and to text views through short ValueAnimators. Background animation runs only on API 24 and
 * above; older versions get the final color set at once or through a tint. Every bind call first
 * makes the root visible again, so each branch must set the visibility of every part it depends
 * on.
 */
package com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.homeviews

import android.animation.Animator
import android.animation.AnimatorInflater
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.RippleDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.zalrilio.android.card.models.CurrencyCard
import com.zalrilio.android.cards.R
import com.zalrilio.android.cards.creditcard.coreui.homecalendar.CreditCardHomeCalendarModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.AccountIsBlocked
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.AccountRecentlyCreated
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.AccountWithDebt
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.DontShowLastStatement
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.PayedMinimum
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.PaymentInProgress
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.PaymentProviderIsDown
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.WithStatement
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.WithStatement.LastStatementWithSomePayments
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.WithStatement.LastStatementWithoutAnyPayments
import com.zalrilio.android.cards.creditcard.home.activeorpaused.ui.model.LastStatementStatusModel.YouAreUpToDate
import com.zalrilio.android.cards.databinding.CreditCardLastStatamentStatusViewBinding
import com.zalrilio.android.core.ui.extensions.shouldSkipAnimation
import com.zalrilio.android.coreui.R as CoreUiR
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.util.setTintWithMode
import com.zalrilio.android.coreui.view.util.getColorCompat

class LastSummaryStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyle, defStyleRes) {

    /**
     * attachToRoot is true, so the inflated layout is added as a child of this view as soon as the
     * field is initialized.
     */
    private val binding = CreditCardLastStatamentStatusViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * Holds the listener from the latest bind; the click handler set in bind calls the lambda
     * given to that same call.
     */
    private var clickListener: (() -> Unit)? = null

    /**
     * Resolved once at construction. It is null unless the root background is a RippleDrawable
     * whose layer 0 is a LayerDrawable; when null, every background recolor, stroke and clip
     * change below does nothing, and only text colors and visibility change.
     */
    private val backgroundLayer = binding.root.background.let {
        it as? RippleDrawable
    }?.getDrawable(0) as? LayerDrawable

    /**
     * Both values are color resource ids, not ARGB ints, and are resolved against the context only
     * when applied. backgroundColor also serves as the stroke color in some cases.
     */
    enum class LabelColorOptions(val backgroundColor: Int, val textColor: Int) {
        GREEN_UP_TO_DATE(CoreUiR.color.green_label_background, R.color.dsCreditCardGreen),
        GRAY_PAYED_SOMETHING(CoreUiR.color.gray_label_background, CoreUiR.color.gray_label_text),
        RED_DUE(R.color.creditCardHomeLastStatementPaymentIsDueBackgroundColor, R.color.dsCreditCardRed),
        NORMAL_ZALRILIO(CoreUiR.color.brand_label_background, CoreUiR.color.brand_label_text),
        NORMAL_WHITE(R.color.ds_card_background_color, CoreUiR.color.default_label_text),
        WHITE_PAYED_MINIMUM(R.color.card_payed_minimun_backgroound_color, R.color.card_payed_minimun_text_color),
    }

    /**
     * Animates from the gradient's current solid color to the resolved target. If the gradient has
     * no color state list, it starts from ds_card_background_color instead. Each call starts a
     * separate animator.
     */
    private fun animateBackgroundColor(gradientDrawable: GradientDrawable, color: Int) {
        // Create a ValueAnimator to animate the background color
        val valueAnimator = ValueAnimator.ofArgb(
            gradientDrawable.color?.defaultColor ?: ContextCompat.getColor(context, R.color.ds_card_background_color),
            context.getColor(color)
        )

        valueAnimator.duration = 800 // Adjust the duration as needed
        valueAnimator.startDelay = 100

        valueAnimator.addUpdateListener { animator ->
            applyGradientColor(gradientDrawable, animator)
        }

        // Start the animation
        valueAnimator.start()
    }

    /**
     * animatedValue is an Int because the animator was built with ofArgb.
     */
    private fun applyGradientColor(gradientDrawable: GradientDrawable, animator: ValueAnimator) {
        // Apply the animated color to the GradientDrawable
        val color = animator.animatedValue as Int
        gradientDrawable.setColor(color)
    }

    /**
     * Starts from the view's current default text color, so a rebind shifts smoothly from whatever
     * the previous state left behind.
     */
    private fun animateTextColor(textView: TextView, color: Int) {
        // Create a ValueAnimator to animate the text color
        val valueAnimator = ValueAnimator.ofArgb(
            textView.textColors.defaultColor,
            ContextCompat.getColor(context, color)
        )

        val duration = 600
        valueAnimator.duration = duration.toLong()

        valueAnimator.addUpdateListener { applyTextColor(textView, it) }

        // Start the animation
        valueAnimator.start()
    }

    private fun applyTextColor(textView: TextView, animator: ValueAnimator) {
        // Apply the animated color to the TextView
        val color = animator.animatedValue as Int
        textView.setTextColor(color)
    }

    private fun invokeClickListener(listener: () -> Unit, view: View) {
        listener.invoke()
    }

    /**
     * Every visible part is set in each branch because the view can be rebound from any earlier
     * state. Label colors are set only in the branches that call setTopLabelColor or
     * setBottomLabelColor, so other branches keep the colors from the previous bind.
     */
    fun bind(model: LastStatementStatusModel, clickListener: () -> Unit) {
        this.clickListener = clickListener

        binding.root.setOnClickListener {
            this@LastSummaryStatusView.invokeClickListener(clickListener, it)
        }

        // Undoes a previous AccountRecentlyCreated or DontShowLastStatement bind, which hid the
        // whole root.
        setContentHidden(false)

        when (model) {
            is AccountIsBlocked -> {
                setTopLabelColor(LabelColorOptions.RED_DUE)
                showBottomExplanation(false)
                hideDetails()
                showTitleBlock(
                    show = true,
                    title = model.title,
                    subtitle = model.explanation
                )
            }

            // The inner views are still reset before the root is hidden, so a later bind does not
            // reveal leftovers from an earlier state.
            AccountRecentlyCreated, DontShowLastStatement -> {
                showBottomExplanation(false)
                hideDetails()
                showTitleBlock(false)
                setContentHidden(true)
            }

            is WithStatement -> {
                // hideDetails in the other branches hides these two views, so they must be shown
                // again here.
                binding.tvTitle.show()
                binding.tvPaymentExplanantion.show()
                binding.tvPaymentExplanantion.text = model.model.paymentInformation

                // The bottom strip is revealed only when the model carries an explanation; a null
                // explanation also clears the text.
                showBottomExplanation(
                    show = model.explanation != null,
                    text = model.explanation
                )
                bindCalendar(model.model.dueDate)
                bindBalance(model.model.amount.cents)
                showTitleBlock(false)

                // Only the some-payments case recolors the bottom label. The no-payments case
                // leaves the bottom label colors from any earlier bind.
                when (model) {
                    is LastStatementWithSomePayments -> {
                        setTopLabelColor(LabelColorOptions.NORMAL_WHITE)
                        setBottomLabelColor(LabelColorOptions.GRAY_PAYED_SOMETHING)
                    }

                    is LastStatementWithoutAnyPayments -> setTopLabelColor(LabelColorOptions.NORMAL_ZALRILIO)
                }
            }

            is YouAreUpToDate -> {
                showUpToDate(model.explanation)
            }

            is PaymentProviderIsDown -> {
                // The message resource is turned into a string here so that this state can reuse
                // the up-to-date layout and colors.
                showUpToDate(context.getString(model.messageRes))
            }

            is PayedMinimum -> {
                showBottomExplanation(false)
                // One option set drives everything: textColor tints the status dot and
                // backgroundColor becomes the top label stroke.
                LabelColorOptions.WHITE_PAYED_MINIMUM.also { options ->
                    setTopLabelColor(options)
                    hideDetails()
                    showTitleBlock(
                        show = true,
                        title = model.title,
                        titleRightDrawable = R.drawable.ic_oval_status,
                        titleRightDrawableTint = options.textColor,
                        subtitle = model.subtitle,
                        stroke = options.backgroundColor
                    )
                }
            }

            is AccountWithDebt -> {
                showBottomExplanation(false)
                // No stroke is passed, so showTitleBlock clears any stroke that a previous
                // PayedMinimum bind left on the top label.
                LabelColorOptions.RED_DUE.also { options ->
                    setTopLabelColor(options)
                    hideDetails()
                    showTitleBlock(
                        show = true,
                        title = model.title,
                        titleRightDrawable = R.drawable.ic_oval_status,
                        titleRightDrawableTint = options.textColor,
                        subtitle = model.subtitle
                    )
                }
            }

            is PaymentInProgress -> {
                showBottomExplanation(false)
                // Uses the payed-minimum colors, but the title block has no status dot, subtitle
                // or stroke.
                setTopLabelColor(LabelColorOptions.WHITE_PAYED_MINIMUM)
                hideDetails()
                showTitleBlock(show = true, title = model.explanation)
            }
        }
    }

    /**
     * The amount is passed in cents and is always formatted as ARS, whatever the model holds.
     */
    private fun bindBalance(balance: Long) {
        binding.balance.show()
        binding.balance.setColor(CoreUiR.color.balance_text)
        binding.balance.cashVisibility = true
        binding.balance.setAmount(balance, CurrencyCard.ARS, false)
    }

    private fun bindCalendar(model: CreditCardHomeCalendarModel) {
        binding.calendar.show()
        binding.calendar.bindModel(model, false)
    }

    /**
     * Hides the statement detail views only; the bottom explanation is controlled separately by
     * showBottomExplanation.
     */
    private fun hideDetails() {
        binding.calendar.hide()
        binding.balance.hide()
        binding.tvTitle.hide()
        binding.tvPaymentExplanantion.hide()
    }

    /**
     * The flag is inverted: passing true hides the root and false shows it.
     */
    private fun setContentHidden(should: Boolean) {
        binding.root.isVisible = !should
    }

    private fun showBottomExplanation(show: Boolean, text: String? = null) {
        (backgroundLayer?.findDrawableByLayerId(R.id.bottom_label_layer) as? ClipDrawable)?.apply {
            // ClipDrawable levels run from 0 to 10000, so 3500 reveals 35% of the bottom label
            // layer and 0 hides it completely.
            level = if (show) 3500 else 0
        }

        // Hide / show the bottom explanation
        binding.tvBottomExplanation.isVisible = show
        binding.tvBottomExplanation.text = text
        binding.spacer.isVisible = show

        // A new animator is loaded on every call and targets the bottom explanation view.
        val animator = AnimatorInflater.loadAnimator(context, R.animator.bottom_explanation_animator)

        animator.setTarget(binding.tvBottomExplanation)
        animator.duration = 400
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Reapplies the requested visibility when the animation starts.
                binding.tvBottomExplanation.isVisible = show
            }

            override fun onAnimationEnd(animation: Animator) {

            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })

        // When shouldSkipAnimation is true, end() moves the animator straight to its final values
        // instead of playing it.
        if (binding.tvBottomExplanation.shouldSkipAnimation()) {
            animator.end()
        } else {
            animator.start()
        }
    }

    /**
     * Each call resets every part of the title block, because a null or empty title or subtitle
     * hides that view and a missing drawable clears the right compound drawable.
     */
    private fun showTitleBlock(
        show: Boolean,
        title: String? = null,
        @DrawableRes titleRightDrawable: Int? = null,
        @ColorRes titleRightDrawableTint: Int? = null,
        subtitle: String? = null,
        @ColorRes stroke: Int? = null
    ) {
        binding.detailsLayout.isVisible = show

        // Main title
        binding.tvCenterExplanationTitle.isVisible = !title.isNullOrEmpty()
        binding.tvCenterExplanationTitle.text = title
        val drawable = titleRightDrawable?.let { AppCompatResources.getDrawable(context, it) }
        // The tint applies only when both a drawable and a tint color are given; a drawable with
        // no tint keeps its own colors.
        if (drawable != null && titleRightDrawableTint != null) {
            drawable.setTint(context.getColorCompat(titleRightDrawableTint))
        }
        binding.tvCenterExplanationTitle.setCompoundDrawablesWithIntrinsicBounds(
            null, null, drawable, null
        )
        binding.tvCenterExplanationTitle.compoundDrawablePadding =
            resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._4sdp)

        // Second title
        binding.tvCenterExplanationDescription.isVisible = !subtitle.isNullOrEmpty()
        binding.tvCenterExplanationDescription.text = subtitle
        // On API 24 and above, a given stroke color draws a 2sdp border on the top label. Without
        // one, the border is cleared by setting its width to 0 and its color to transparent. Below
        // API 24 the border is left unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (backgroundLayer?.findDrawableByLayerId(R.id.top_label_layer) as? GradientDrawable)?.apply {
                if (stroke != null) {
                    this.setStroke(
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp),
                        ContextCompat.getColor(context, stroke)
                    )
                } else {
                    this.setStroke(0, Color.TRANSPARENT)
                }
            }
        }
    }

    private fun showUpToDate(explanation: String) {
        showBottomExplanation(false)
        setTopLabelColor(LabelColorOptions.GREEN_UP_TO_DATE)
        hideDetails()
        showTitleBlock(
            show = true,
            title = explanation
        )
    }

    /**
     * The bottom label layer is a ClipDrawable that wraps a LayerDrawable. On API 24 and above,
     * the bottom_label_background layer inside it gets a 2sdp stroke and an animated fill, both in
     * the option's background color. Below API 24, the whole clip drawable is tinted with that
     * color instead.
     */
    private fun setBottomLabelColor(option: LabelColorOptions) {
        // Text color
        animateTextColor(binding.tvBottomExplanation, option.textColor)
        // Background color for the bottom label layer
        val overLimitLayer = backgroundLayer?.findDrawableByLayerId(R.id.bottom_label_layer) as? ClipDrawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (overLimitLayer?.drawable as? LayerDrawable)?.findDrawableByLayerId(R.id.bottom_label_background)
                .let { it as? GradientDrawable }
                ?.apply {
                    this.setStroke(
                        resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._2sdp),
                        ContextCompat.getColor(context, option.backgroundColor)
                    )
                    this@LastSummaryStatusView.animateBackgroundColor(
                        this,
                        option.backgroundColor
                    )
                }
        } else {
            overLimitLayer?.apply {
                val color = ContextCompat.getColor(context, option.backgroundColor)
                setTintWithMode(color)
            }
        }
    }

    /**
     * Recolors the top label text, its fill, and both center title texts with the same option. On
     * API 24 and above, it also animates the bottom_label_upper_background layer to the top
     * label's background color, so that layer matches the top label fill.
     */
    private fun setTopLabelColor(options: LabelColorOptions) {
        // Text color
        animateTextColor(binding.tvTitle, options.textColor)
        // Background color for the main label
        val mainLabelGradientDrawable =
            backgroundLayer?.findDrawableByLayerId(R.id.top_label_layer) as? GradientDrawable
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mainLabelGradientDrawable?.apply {
                this@LastSummaryStatusView.animateBackgroundColor(
                    this,
                    options.backgroundColor
                )
            }
        } else {
            // Below API 24 the fill is set at once without animation.
            mainLabelGradientDrawable?.apply {
                this.setColor(
                    ContextCompat.getColor(context, options.backgroundColor)
                )
            }
        }
        // Main title text color
        animateTextColor(binding.tvCenterExplanationTitle, options.textColor)
        // Second title text color
        animateTextColor(binding.tvCenterExplanationDescription, options.textColor)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            (backgroundLayer?.findDrawableByLayerId(R.id.bottom_label_layer) as? ClipDrawable).let {
                it?.drawable as? LayerDrawable
            }?.findDrawableByLayerId(R.id.bottom_label_upper_background)?.let {
                it as? GradientDrawable
            }?.apply {
                animateBackgroundColor(this, options.backgroundColor)
            }
        }
    }
}
