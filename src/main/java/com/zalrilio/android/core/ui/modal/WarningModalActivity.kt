/*
 * Shows a warning modal built entirely from Intent extras. createIntent writes them under fixed
 * keys, and populateViews reads them back under the same keys during onCreate. Each button ends
 * the activity with its own result code and echoes any DATA parcelable back to the caller. When
 * the modal is cancelable, a touch that both starts and ends outside the card closes it without
 * setting a result.
 */
package com.zalrilio.android.core.ui.modal

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.WarningModalActivityBinding
import com.zalrilio.android.core.util.extensions.getColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarningModalActivity : Hilt_WarningModalActivity() {

    companion object {
        private val TAG = WarningModalActivity::class.java.simpleName

        /**
         * With the defaults you get a standard icon and primary label. A null secondaryButtonTitle
         * hides the second button, and a null style keeps its layout colors.
         */
        fun createIntent(
            context: Context,
            title: String,
            description: String,
            @DrawableRes icon: Int = R.drawable.y,
            primaryButtonTitle: String = context.getString(R.string.L0),
            secondaryButtonTitle: String? = null,
            secondaryButtonStyle: WarningButtonStyle? = null,
            data: Parcelable? = null,
            isCancelable: Boolean = true
        ): Intent {
            return Intent(context, WarningModalActivity::class.java).also {
                it.putExtra("TITLE", title)
                it.putExtra("SUBTITLE", description)
                it.putExtra("ICON", icon)
                it.putExtra("PRIMARY_BUTTON", primaryButtonTitle)
                it.putExtra("SECONDARY_BUTTON", secondaryButtonTitle)
                it.putExtra("SECONDARY_BUTTON_STYLE", secondaryButtonStyle)
                it.putExtra("DATA", data)
                it.putExtra("IS_CANCELABLE", isCancelable)
            }
        }
    }

    override val screenName: String
        get() = TAG

    override fun getRootView(): View = binding.root

    fun onModalDismissed() {

    }

    /**
     * Inflated on first access, which onCreate triggers through setContentView.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { WarningModalActivityBinding.inflate(layoutInflater) }

    private var data: Parcelable? = null

    /**
     * Set on ACTION_DOWN and read on ACTION_UP, so a press that starts inside the card and is
     * released outside it does not dismiss the modal.
     */
    private var touchedOutside = false
    private var modalBounds = Rect()
    private var isCancelable = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Lets the window extend past the screen's normal layout limits.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        populateViews()
        bindClickListeners()

        // Defaults to true, so a modal launched without this extra can be dismissed by an outside
        // tap.
        isCancelable = intent.getBooleanExtra("IS_CANCELABLE", true)

        if(isCancelable) {
            setDispatchTouchListener { event ->
                when (event?.action) {
                    MotionEvent.ACTION_DOWN -> {
                        binding.cardView.getGlobalVisibleRect(modalBounds)
                        // Example: with card bounds (100,400)-(980,1300), a down at (50,200) sets
                        // this to true, and a following up at (60,210) finishes the activity.
                        touchedOutside = !modalBounds.contains(event.rawX.toInt(), event.rawY.toInt())
                    }
                    MotionEvent.ACTION_UP -> {
                        binding.cardView.getGlobalVisibleRect(modalBounds)
                        if (!modalBounds.contains(
                                event.rawX.toInt(),
                                event.rawY.toInt()
                            ) && touchedOutside
                        ) finish()
                    }
                }
            }
        }
    }

    private fun populateViews() {
        // Kept for finishWithResult, which puts it back into the result Intent.
        data = intent.getParcelableExtra<Parcelable>("DATA") as? Parcelable
        binding.imageView.setImageResource(intent.getIntExtra("ICON", R.drawable.y))
        binding.titleView.text = intent.getStringExtra("TITLE")
        binding.messageView.text = intent.getStringExtra("SUBTITLE")
        binding.primaryButton.text = intent.getStringExtra("PRIMARY_BUTTON")
        // A missing secondary title hides the button entirely rather than showing it empty.
        intent.getStringExtra("SECONDARY_BUTTON")?.let { binding.secondaryButton.text = it }
            ?: kotlin.run { binding.secondaryButton.visibility = View.GONE }
        intent.getParcelableExtra<WarningButtonStyle>("SECONDARY_BUTTON_STYLE")?.let {
            binding.secondaryButton.setTextColor(this.getColor(it.textColor))
            binding.secondaryButton.backgroundTintList = ContextCompat.getColorStateList(applicationContext, it.backgroundColor)
        }

        // One Animation instance is started on both views, so the card and the icon animate
        // together.
        val animation = AnimationUtils.loadAnimation(this, R.anim.i)
        binding.cardView.startAnimation(animation)
        binding.imageView.startAnimation(animation)
    }

    /**
     * A result Intent is always set, and it carries DATA only when the caller supplied it.
     */
    private fun finishWithResult(modalResult: Int) {
        setResult(
            modalResult,
            Intent().also { data?.let { data -> it.putExtra("DATA", data) } }
        )
        finish()
    }

    private fun bindClickListeners() {
        binding.primaryButton.setOnClickListener {
            // Callers tell the buttons apart by result code: 6554 for primary and 7953 for
            // secondary.
            finishWithResult(6554)
        }
        binding.secondaryButton.setOnClickListener {
            finishWithResult(7953)
        }
    }
}
