/*
 * An abstract bottom sheet that builds its dialog from a scroll-style layout, a toolbar, an
 * optional image and title, and a content view supplied by a subclass. setupDialog is the main
 * path. It inflates the outer layout and links the BottomSheetBehavior so slides are forwarded and
 * a hidden sheet is dismissed. It then sets up the toolbar, fills the image and title, and calls
 * setupContent. After that, setupTitleLayout places the lazily inflated childContentView under the
 * title area, and an optional custom view is chained below it. The sheet dismisses itself on pause
 * unless shouldFinishOnPause is cleared. Only one dismiss listener is kept.
 */
package com.zalrilio.android.core.ui.bottomsheets

import android.app.Dialog
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.isVisible
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.views.ZalrilioMixedImageView
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.R.drawable
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.intuit.sdp.R.dimen

abstract class ZalrilioBaseBottomSheet : Hilt_ZalrilioBaseBottomSheet(),
    Toolbar.OnMenuItemClickListener {
    abstract fun getLayoutResId(): Int

    /**
     * Inflated once, on first access, without a parent, so its layout params are set later in
     * setupTitleLayout.
     */
    val childContentView: View by lazy {
        LayoutInflater.from(context).inflate(getLayoutResId(), null, false)
    }

    /**
     * These stay null until setupDialog looks them up, so setImageUrl and setTitle do nothing if
     * called earlier.
     */
    private var imageView: ZalrilioMixedImageView? = null
    private var titleView: TextView? = null
    private var subtitleView: TextView? = null

    /**
     * A later setOnDismissListener call replaces the earlier listener.
     */
    private var onDismissListener: ((DialogInterface) -> Unit)? = null

    /**
     * While true the sheet is dismissed when the fragment pauses.
     */
    var shouldFinishOnPause: Boolean = true

    abstract fun getTitle(): String?
    abstract fun getImageUrl(): String?
    abstract fun setupContent()

    protected open fun isToolbarVisible(): Boolean = true
    protected open fun isFullHeight(): Boolean = true
    protected open fun getMenuResId(): Int? = null
    open fun onSheetSlide(bottomSheet: View, slideOffset: Float) {}

    open fun getScrollStyle() = BaseBottomSheetScrollStyle.REGULAR
    open fun hasNavigationIcon() = true

    open fun getCustomContentView(): View? = null

    open fun getBackgroundTintList(): ColorStateList? {
        return null
    }

    override fun getTheme(): Int = R.style.h

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val contentView =
            View.inflate(context, getScrollStyle().layout, null)

        dialog.setContentView(contentView)
        // The cast assumes the dialog placed the content in a view with CoordinatorLayout params.
        // Otherwise it throws ClassCastException.
        val parent = contentView.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams

        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    this@ZalrilioBaseBottomSheet.onSheetSlide(bottomSheet, slideOffset)
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // A sheet hidden by swiping calls dismissAllowingStateLoss(), the same call as the navigation
                    // click.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismissAllowingStateLoss()
                    }
                }
            })

            if (isFullHeight()) {
                // The peek height equals the full display height in pixels. For example, on a
                // 2400-pixel display the peek is 2400, so the sheet opens at its full content
                // height.
                behavior.setPeekHeight(Resources.getSystem().displayMetrics.heightPixels)
            }
        }

        if (isToolbarVisible()) {
            val toolbar = contentView.findViewById<Toolbar>(R.id.R0)
            toolbar.isVisible = true

            if (hasNavigationIcon()) {
                toolbar.setNavigationIcon(drawable.w)
                toolbar.navigationIcon?.setTint(toolbar.context.getColorCompat(color.G0))

                toolbar.setNavigationContentDescription(toolbar.context.getString(R.string.v1))
            } else {
                toolbar.navigationIcon = null
            }

            // This listener is attached in both branches but can only fire when a navigation icon
            // is shown.
            toolbar.setNavigationOnClickListener { dismissAllowingStateLoss() }
            getMenuResId()?.let {
                toolbar.inflateMenu(it)
                // Menu clicks go to onMenuItemClick, which consumes every item unless a subclass
                // overrides it.
                toolbar.setOnMenuItemClickListener(this)
            }
        } else {
            contentView.findViewById<Toolbar>(R.id.R0).isVisible = false

            // With the toolbar hidden there is no close button. Making the sheet non-cancelable
            // stops back presses and outside touches from cancelling the dialog.
            isCancelable = false
        }

        imageView = contentView.findViewById(R.id.m)
        // Each value is applied only when non-null. setTitle checks getImageUrl to decide between
        // the title and subtitle views.
        getImageUrl()?.let { setImageUrl(it) }
        subtitleView = contentView.findViewById(R.id.U0)
        titleView = contentView.findViewById(R.id.T0)
        getTitle()?.let { setTitle(it) }

        // Runs before setupTitleLayout adds childContentView to the parent, so subclass setup
        // works on the view before it is attached.
        setupContent()

        // Throws if the scroll-style layout lacks this view.
        val parentLayout = contentView.findViewById<ConstraintLayout>(R.id.r0)!!
        setupTitleLayout(parentLayout)
        val bgColorTintListFromSubInterface = getBackgroundTintList()
        if (bgColorTintListFromSubInterface != null) {
            // A non-null tint replaces the layout's background tint. With null, the layout's own
            // tint stays.
            parentLayout.backgroundTintList = bgColorTintListFromSubInterface
        }
        val optionalContentView: View? = getCustomContentView()
        optionalContentView?.let {
            // Only the custom view's top edge is linked here, to the bottom of childContentView.
            parentLayout.addView(optionalContentView)
            val constraintSet = ConstraintSet().apply {
                clone(parentLayout)

                connect(
                    optionalContentView.id,
                    ConstraintSet.TOP,
                    childContentView.id,
                    ConstraintSet.BOTTOM
                )
            }
            constraintSet.applyTo(parentLayout)
        }
    }

    protected fun setupTitleLayout(parentLayout: ConstraintLayout) {
        // Null and empty both count as no title. For example, an empty title gets the top padding
        // instead of being placed under the title area.
        val hasTitle = !getTitle().isNullOrEmpty()
        // ConstraintSet addresses views by id, so the inflated view gets a fresh unique id. Call
        // this only once: the single lazy view cannot be added to a parent twice.
        childContentView.id = View.generateViewId()

        // A width of 0 means match constraints, so once left and right are linked to the parent,
        // the view spans the parent's width.
        val layoutParams = ConstraintLayout.LayoutParams(
            0,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )

        if (!hasTitle) {
            // This replaces any existing padding, setting left, right and bottom to 0.
            childContentView.setPadding(
                0,
                parentLayout.resources.getDimensionPixelSize(dimen._25sdp),
                0,
                0
            )
        }

        childContentView.layoutParams = layoutParams
        parentLayout.addView(childContentView)

        // Use ConstraintSet to position the child content view
        val constraintSet = ConstraintSet().apply {
            clone(parentLayout)

            connect(
                childContentView.id,
                ConstraintSet.LEFT,
                parentLayout.id,
                ConstraintSet.LEFT
            )
            connect(
                childContentView.id,
                ConstraintSet.RIGHT,
                parentLayout.id,
                ConstraintSet.RIGHT
            )
            // When there is no title, the top edge is left unlinked and the padding above provides
            // the spacing.
            if (hasTitle) {
                connect(
                    childContentView.id,
                    ConstraintSet.TOP,
                    R.id.l0,
                    ConstraintSet.BOTTOM
                )
            }
            constrainWidth(childContentView.id, 0)
        }

        constraintSet.applyTo(parentLayout)
    }

    override fun onPause() {
        super.onPause()
        // The default is true, so covering or leaving the activity closes the sheet.
        if (shouldFinishOnPause) {
            dismissAllowingStateLoss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the framework's dismiss handling.
        this.onDismissListener?.invoke(dialog)
    }

    override fun onMenuItemClick(item: MenuItem?): Boolean {
        // Returning true marks every item as handled. Subclasses override this to act on the item.
        return true
    }

    protected fun setImageUrl(url: String) {
        imageView?.let {
            it.isVisible = true
            it.setImage(url)
        }
    }

    fun setOnDismissListener(onDismiss: (DialogInterface) -> Unit) {
        onDismissListener = onDismiss
    }

    protected fun setTitle(title: String) {
        // When an image URL exists, the text goes to the subtitle view and the title view is left
        // unchanged.
        if (getImageUrl().isNullOrEmpty()) {
            titleView?.text = title
        } else {
            subtitleView?.text = title
        }
    }
}
