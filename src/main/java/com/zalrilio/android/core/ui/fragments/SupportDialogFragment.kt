/*
 * Shows a bottom sheet whose layout is inflated in two places: setupDialog inflates it as the
 * dialog's content and makes the sheet container behind it transparent, while onCreateView
 * inflates it again as the fragment view that the binding fills in onViewCreated. Subclasses
 * supply the icon, title, subtitle and button text through the abstract getters, and they react
 * through onPrimaryAction and onCloseClick. setupDialog and setupCloseButton each call
 * isDismissible, so it should return the same value every time.
 */
package com.zalrilio.android.core.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.annotation.StringRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.SupportDialogFragmetBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet dialog with an optional icon, two texts, a primary button and an optional close button.
 */
abstract class SupportDialogFragment : BottomSheetDialogFragment() {

    private val binding by viewBinding(SupportDialogFragmetBinding::bind)

    abstract fun getSubtitleText(): String?
    abstract fun getIconResId(): Int?
    abstract fun getTitleText(): String?
    abstract fun getPrimaryText(): String?
    abstract fun onPrimaryAction()

    open fun onCloseClick() {}
    open fun onBindingBound() {}

    /** Whether the user may dismiss the dialog; also shows the close button. */
    open fun isDismissible(): Boolean = true

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView: View = View.inflate(context, R.layout.support_dialog_fragmet, null)

        // When the dialog is not dismissible, back presses and outside touches cannot cancel it,
        // and setupCloseButton leaves the close icon at its layout default.
        if (!isDismissible()) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            isCancelable = false
        }

        dialog.setContentView(contentView)

        // The content's parent holds the behavior in CoordinatorLayout layout params. Either cast
        // throws if that parent is missing or is not inside a CoordinatorLayout.
        val bottomSheetBehavior =
            ((contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams).behavior

        // Only a BottomSheetBehavior container is made transparent, so the layout's own background
        // shows through; requestLayout then measures the content again.
        if (bottomSheetBehavior != null && bottomSheetBehavior is BottomSheetBehavior<*>) {
            context?.let {
                (contentView.parent as View).setBackgroundColor(it.getColorCompat(android.R.color.transparent))
                contentView.requestLayout()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate, before the dialog is built, so the dialog picks it up.
        setStyle(STYLE_NORMAL, R.style.SupportDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.support_dialog_fragmet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupCloseButton()

        // A null icon id hides the image with GONE, so it takes no space.
        getIconResId()?.let {
            binding?.secondImageView?.setImageResource(it)
            binding?.secondImageView?.visibility = View.VISIBLE
        } ?: run {
            binding?.secondImageView?.visibility = View.GONE
        }

        binding?.secondTextView?.text = getSubtitleText()


        // bindMessage calls onBindingBound after setting the title, so that hook runs before the
        // button text and listener are set.
        bindMessage()
        bindPrimaryButton()
    }

    private fun bindMessage() {
        binding?.firstTextView?.text = getTitleText()
        onBindingBound()
    }

    private fun bindPrimaryButton() {
        binding?.button?.text = getPrimaryText()
        binding?.button?.setOnClickListener {
            onPrimaryAction()
        }
    }

    private fun setupCloseButton() {
        if (isDismissible()) {
            binding?.firstImageView?.visibility = View.VISIBLE
            binding?.firstImageView?.setOnClickListener {
                onCloseClick()
            }
        }
    }

    /**
     * Subclasses can build their texts with this helper; Fragment.resources throws when the
     * fragment is not attached.
     */
    open fun resolveString(@StringRes resId: Int): String = resources.getString(resId)

}
