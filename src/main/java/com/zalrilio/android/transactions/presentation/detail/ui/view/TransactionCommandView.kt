/*
 * Renders one transaction command row inside a ViewSwitcher whose content child is filled from a
 * TransactionCommandModel and whose compose child shows loading states. bind() first registers the
 * view on a Lifecycle and keeps that lifecycle's coroutine scope, then sets the background, icon,
 * title, subtitle, right-hand description and icon, an optional looping animation and click
 * handling. The stored scope is what restarts the animation after each run, and a pause event
 * clears the running animation. showLoading, showPlaceholder and showContent move between the two
 * children, and showLoading returns to the content on its own once its animation ends.
 */
package com.zalrilio.android.transactions.presentation.detail.ui.view

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import androidx.core.graphics.ColorUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.coroutineScope
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.setMargins
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.coreui.view.setOnClickDebounced
import com.zalrilio.android.coreui.view.show
import com.zalrilio.android.coreui.view.listener.AnimationListenerWrapper
import com.zalrilio.android.coreui.view.util.ShapeType
import com.zalrilio.android.coreui.view.util.toRippleDrawable
import com.zalrilio.android.coreui.view.util.withCornerRadius
import com.zalrilio.android.coreui.view.util.withSolidColor
import com.zalrilio.android.coreui.view.util.withStrokeRes
import com.zalrilio.android.transactions.databinding.LayoutTransactionCommandBinding
import com.zalrilio.android.transactions.domain.model.BackgroundModel
import com.zalrilio.android.transactions.domain.model.IconModel
import com.zalrilio.android.transactions.domain.model.TextModel
import com.zalrilio.android.transactions.domain.model.detail.TransactionCommandModel
import com.intuit.sdp.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * ViewSwitcher children by index: 0 is the bound content, 1 the compose view that holds the
 * placeholder or the loading footer; displayedChild values below depend on this order.
 */
internal class TransactionCommandView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewSwitcher(context, attrs), LifecycleObserver {

    /**
     * Set by bindTitle and then overwritten by bindSubtitle when a subtitle exists, so after bind
     * it holds the subtitle text if present, otherwise the title text; reading it before bind
     * throws UninitializedPropertyAccessException.
     */
    lateinit var commandId: String
    /**
     * Assigned only in observeLifecycle and read only by the animation replay, so the animation
     * must not be started before bind has supplied a lifecycle.
     */
    private lateinit var coroutineScope: CoroutineScope

    private val binding =
        LayoutTransactionCommandBinding.inflate(LayoutInflater.from(context), this)


    init {
        val hMargin = context.resources.getDimensionPixelSize(R.dimen._24sdp)
        val vMargin = context.resources.getDimensionPixelSize(R.dimen._3sdp)
        // The row fills the parent's width, wraps its height and gets 24sdp side and 3sdp top and
        // bottom margins.
        val param = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(hMargin, vMargin, hMargin, vMargin)
        }
        layoutParams = param
        // Measuring the hidden child too makes the switcher size itself to the larger child, so
        // switching between content and placeholder does not change the row's size.
        setMeasureAllChildren(true)
    }

    private fun animateItemIfShould(shouldAnimate: Boolean) {
        if (shouldAnimate) {
            AnimationUtils.loadAnimation(context, com.zalrilio.android.core.R.anim.g)
                .also { animation ->
                    animation.setAnimationListener(
                        object : AnimationListenerWrapper {
                            // Each finished run schedules the same animation 2000 ms later in the
                            // lifecycle scope, so the loop continues until that scope is
                            // cancelled.
                            override fun onAnimationEnd(animation: Animation) {
                                // Replays the animation after a short pause
                                coroutineScope.launch(Dispatchers.Main) {
                                    delay(2000)
                                    startAnimation(animation)
                                }
                            }
                        }
                    )
                    startAnimation(animation)
                }
        }
    }

    /**
     * A null icon hides the view; otherwise its width and height are dimension resource ids
     * resolved to pixels, and it is centred with 10sdp on each side.
     */
    private fun bindIcon(icon: IconModel?) {
        icon?.let {
            binding.icon.show()
            binding.icon.setImageResource(it.drawable)
            it.color?.also { color ->
                binding.icon.setColorFilter(ContextCompat.getColor(context, color))
            }
            val margin = context.resources.getDimensionPixelSize(R.dimen._10sdp)
            val param = LinearLayout.LayoutParams(
                context.resources.getDimensionPixelSize(icon.width),
                context.resources.getDimensionPixelSize(icon.height)
            ).apply {
                gravity = Gravity.CENTER
                setMargins(margin, 0, margin, 0)
            }
            binding.icon.layoutParams = param
        } ?: binding.icon.hide()
    }

    private fun bindDescription(model: TransactionCommandModel) {
        bindDescriptionIcon(model)
        model.rightLabel?.also {
            binding.description.show()
            binding.description.text = it.text
            binding.description.setTextColor(ContextCompat.getColor(context, it.textColor))
            // getDimension already returns pixels, so the size is applied in PX units to avoid
            // scaling it a second time.
            binding.description.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(it.textSize))
        } ?: binding.description.hide()
    }

    /**
     * The title's bottom margin is set in both branches, 4sdp with a subtitle and 0 without, so a
     * reused row never keeps spacing from an earlier model.
     */
    private fun bindSubtitle(textModel: TextModel?) {
        val margin = context.resources.getDimensionPixelSize(R.dimen._4sdp)
        textModel?.also {
            binding.title.setMargins(bottom = margin)
            binding.subtitle.show()
            commandId = it.text
            binding.subtitle.setTextColor(ContextCompat.getColor(context, it.textColor))
            binding.subtitle.text = it.text
            binding.subtitle.gravity = it.gravity
        } ?: run {
            binding.title.setMargins(bottom = 0)
            binding.subtitle.hide()
        }
    }

    private fun bindTitle(textModel: TextModel) {
        commandId = textModel.text
        binding.title.setTextColor(ContextCompat.getColor(context, textModel.textColor))
        binding.title.text = textModel.text
        binding.title.gravity = textModel.gravity
    }

    private fun bindBackground(model: BackgroundModel) {
        val shape = GradientDrawable().apply {
            this.shape = ShapeType.RECTANGLE.ordinal
        }

        // ColorUtils.setAlphaComponent needs colorAlpha in 0..255 and throws otherwise; for
        // example 128 on an opaque colour gives a fill at about half opacity, drawn inside a 1sdp
        // border with 8sdp corners.
        val background =
            shape
                .withStrokeRes(context, R.dimen._1sdp, model.borderColor)
                .withSolidColor(ColorUtils.setAlphaComponent(ContextCompat.getColor(context, model.color), model.colorAlpha))
                .withCornerRadius(context, R.dimen._8sdp)

        this.background = background.toRippleDrawable(ContextCompat.getColor(context, model.rippleColor))
    }

    /**
     * The lifecycle scope is cancelled when that lifecycle is destroyed, which also stops the
     * animation replay loop.
     */
    private fun observeLifecycle(lifecycle: Lifecycle) {
        lifecycle.addObserver(this)
        coroutineScope = lifecycle.coroutineScope
    }

    /**
     * Only a model with an action gets a debounced click that passes the whole model back;
     * otherwise the listener is removed and the row stops taking clicks.
     */
    private fun setClickListenerIfShould(onClick: (TransactionCommandModel) -> Unit, model: TransactionCommandModel) {
        if (model.action != null) {
            isClickable = true
            isFocusable = true
            setOnClickDebounced { onClick(model) }
        } else {
            setOnClickListener(null)
            isClickable = false
        }
    }

    private fun bindDescriptionIcon(model: TransactionCommandModel) {
        // Hidden first so a reused row does not keep a previous model's icon; it reappears only
        // when the model has both an action and a rightIcon.
        binding.descriptionIcon.hide()
        if (model.action != null) {
            model.rightIcon?.also { icon ->
                binding.descriptionIcon.show()
                binding.descriptionIcon.setImageResource(icon)
                model.rightIconColor?.also { color ->
                    binding.descriptionIcon.setColorFilter(ContextCompat.getColor(context, color))
                }
            }
        }
    }

    /**
     * Fires only after bind has added this view as an observer.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun stopAnimation() {
        clearAnimation()
    }

    fun bind(
        model: TransactionCommandModel,
        lifecycle: Lifecycle,
        onClick: (TransactionCommandModel) -> Unit
    ) {
        // Runs first so that coroutineScope exists before animateItemIfShould can schedule a
        // replay; bindTitle must come before bindSubtitle so the subtitle wins for commandId.
        observeLifecycle(lifecycle)
        bindBackground(model.backgroundColor)
        bindIcon(model.icon)
        bindTitle(model.title)
        bindSubtitle(model.subtitle)
        bindDescription(model)
        animateItemIfShould(model.shouldAnimate)
        setClickListenerIfShould(onClick, model)
    }

    /**
     * Shows the footer loader in the compose child, plays the loading animation on the whole view,
     * and switches back to the content when that animation ends.
     */
    fun showLoading() {
        binding.composeView.setContent {
            FooterLoadingPlaceHolder()
        }
        displayedChild = 1

        val animation = AnimationUtils.loadAnimation(context, com.zalrilio.android.core.R.anim.b)
        animation.setAnimationListener(object : AnimationListenerWrapper {
            override fun onAnimationEnd(animation: Animation) {
                showContent()
            }
        })
        startAnimation(animation)
    }

    /**
     * Unlike showLoading, the placeholder stays until showContent is called, and the row cannot be
     * clicked or focused while it shows.
     */
    fun showPlaceholder() {
        binding.composeView.setContent {
            ListPlaceholderLoading()
        }
        isClickable = false
        isFocusable = false
        displayedChild = 1
    }

    /**
     * Child 0 is the bound content; this is also the callback that ends showLoading.
     */
    fun showContent() {
        isClickable = true
        isFocusable = true
        displayedChild = 0
    }

    companion object
}
