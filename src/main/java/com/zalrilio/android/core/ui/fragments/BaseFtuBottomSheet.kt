/*
 * Shows a paged first-time-use walkthrough in a non-cancelable dialog, built from a list of
 * FtuItem pages. Subclasses call the protected setters before the view is created, because
 * onViewCreated reads ftuItems, dismissOnBack, theme and nextVisible to build the ViewPager2, its
 * tab indicator and the arrow images. On each page change, onPageSelected shows or hides the
 * forward and back arrows and calls updateButtons, which swaps the tab indicator for an action
 * button when the page has a button title. The activity-scoped view model gets fireSecondAction
 * when the last page is selected, and fireFirstAction when the last page's action button is
 * tapped.
 */
package com.zalrilio.android.core.ui.fragments

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.FragmentFtuBottomsheetBinding
import com.zalrilio.android.core.models.FtuItem
import com.zalrilio.android.core.ui.FtuPagerAdapter
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.ui.viewmodels.FtuBottomSheetViewModel
import com.google.android.material.tabs.TabLayoutMediator

abstract class BaseFtuBottomSheet : Hilt_BaseFtuBottomSheet() {
    /**
     * Every binding step uses ?., so each one is skipped when the binding yields null.
     */
    private val binding by viewBinding(FragmentFtuBottomsheetBinding::bind)
    protected val viewModel: FtuBottomSheetViewModel by activityViewModels()

    private var pagerAdapter: FragmentStateAdapter? = null
    /**
     * This is lateinit, so setFtuItems must run before onViewCreated, or reading it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var ftuItems: ArrayList<FtuItem>

    private var dismissOnBack: Boolean = false
    /**
     * The stored value is passed to FtuPagerAdapter in onViewCreated and stays 0 unless applyTheme
     * runs.
     */
    private var theme: Int = 0

    private var nextVisible: Boolean = true

    protected fun setDismissOnBack(dismissOnBack: Boolean) {
        this.dismissOnBack = dismissOnBack
    }

    protected fun applyTheme(themeResId: Int) {
        this.theme = themeResId
        // If the fragment is not attached to an activity, only the stored value changes.
        activity?.setTheme(theme)
    }

    protected fun setFtuItems(items: ArrayList<FtuItem>) {
        this.ftuItems = items
    }

    protected fun setNextVisible(nextVisible: Boolean) {
        this.nextVisible = nextVisible
    }

    /**
     * The action button and the tab indicator take turns: a page with a button title shows the
     * button and hides the tabs, and any other page removes the button and shows the tabs. The
     * click listener is replaced on every call and captures this position. For example, with 3
     * items a tap on position 2 dismisses and fires the first action, while a tap on position 0
     * moves to page 1.
     */
    private fun updateButtons(position: Int) {
        binding?.apply {
            val buttonTitleId = ftuItems[position].buttonTitleId
            if (buttonTitleId != null) {
                actionButton.isVisible = true
                tabLayout.isInvisible = true
                actionButton.text = getString(buttonTitleId)
                actionButton.setOnClickListener {
                    if (position == ftuItems.size - 1) {
                        dismiss()
                        viewModel.fireFirstAction()
                    } else {
                        pager.currentItem += 1
                    }
                }
            } else {
                actionButton.isGone = true
                tabLayout.isVisible = true
            }
        }
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = View.inflate(activity, R.layout.fragment_ftu_bottomsheet, null)
        dialog.setContentView(contentView)
        contentView.requestLayout()

        // Back closes the sheet, or first returns to the first page when it may not be dismissed directly
        dialog.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
                if (dismissOnBack) {
                    dialog.dismiss()
                } else {
                    val pager = binding?.pager
                    // When there is no binding the pager is null, so this falls through to a plain
                    // dismiss.
                    if (pager != null && pager.currentItem != 0) {
                        // The page change is posted instead of applied inside the key listener, so
                        // it runs after this key event has finished dispatching.
                        Handler(Looper.getMainLooper()).post { pager.setCurrentItem(0) }
                    } else {
                        dialog.dismiss()
                    }
                }
            }
            // Only BACK key events are consumed; other keys keep the dialog's default handling.
            keyCode == KeyEvent.KEYCODE_BACK
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This dialog theme is applied before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.FtuBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_ftu_bottomsheet, container, false)
    }

    @Suppress("MagicNumber")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Default cancel on outside touch or back is turned off, so the key listener set in
        // setupDialog decides what back does.
        isCancelable = false

        binding?.apply {
            // The close image is shown and clickable only when back may dismiss directly.
            if (dismissOnBack) {
                firstImage.isVisible = true
                firstImage.setOnClickListener { dismiss() }
            } else {
                firstImage.isInvisible = true
            }

            // The first page starts with no back arrow, and its buttons are set here before any
            // page change callback fires.
            thirdImage.isInvisible = true
            updateButtons(0)

            pagerAdapter = FtuPagerAdapter(this@BaseFtuBottomSheet, ftuItems, theme)
            pager.adapter = pagerAdapter

            // The empty configurator leaves the tabs without text or icons, so they only mark the
            // page position.
            TabLayoutMediator(tabLayout, pager) { _, _ -> }.attach()

            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    pagerAdapter?.let { adapter ->
                        val lastItem = adapter.itemCount - 1
                        // When nextVisible is false, arrows become invisible rather than gone, so
                        // the layout keeps their space.
                        val visibility = if (nextVisible) View.VISIBLE else View.INVISIBLE
                        when (position) {
                            0 -> {
                                thirdImage.isInvisible = true
                                secondImage.visibility = visibility
                            }
                            lastItem -> {
                                thirdImage.visibility = visibility
                                secondImage.isInvisible = true
                                viewModel.fireSecondAction()
                            }
                            else -> {
                                secondImage.visibility = visibility
                                thirdImage.visibility = visibility
                            }
                        }
                        updateButtons(position)
                    }
                }
            })

            // This sets the first page's forward arrow, because onPageSelected has not run yet.
            secondImage.isInvisible = !nextVisible

            secondImage.setOnClickListener {
                pager.currentItem += 1
            }

            thirdImage.setOnClickListener {
                pager.currentItem -= 1
            }
        }
    }
}
