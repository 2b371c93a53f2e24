/*
 * Builds a first-time-use screen from its arguments bundle: onCreate copies each key into a field
 * and finds the next-step listener, then onViewCreated styles the host's action bar and fills
 * rowsContainer. Subclasses decide how a row or a text becomes a view through createRow and
 * createTextRow, and a null result skips that entry. Clicks on clickable rows go to a
 * CoreFtuViewModel shared with the activity. The next button notifies a listener taken from the
 * activity, or else from the parent fragment. A resource id of 0 means unset everywhere except the
 * next-button title, which uses -1.
 */
package com.zalrilio.android.core.ui.ftu.fragment

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.ActionBar
import androidx.core.graphics.BlendModeCompat
import androidx.core.view.updatePadding
import androidx.fragment.app.activityViewModels
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.CoreFtuFragmentBinding
import com.zalrilio.android.core.ui.activities.BaseActivity
import com.zalrilio.android.core.ui.ftu.listener.FtuNextStepListener
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.ui.ftu.view.CoreFtuHeaderView
import com.zalrilio.android.core.ui.ftu.viewmodel.CoreFtuViewModel
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.util.getColorCompat
import com.zalrilio.android.coreui.view.util.setTintWithMode

abstract class AbstractFtuFragment : Hilt_AbstractFtuFragment() {

    private val binding by viewBinding(CoreFtuFragmentBinding::bind)
    /**
     * Scoped to the activity, so every fragment of this class in one activity reports row clicks
     * to the same instance.
     */
    private val viewModel by activityViewModels<CoreFtuViewModel>()

    abstract fun createRow(ftuRow: CoreFtuRow): View?
    abstract fun createTextRow(ftuRowText: String): View?

    private var titleResId = 0
    /**
     * The header takes its title from titleResId or from this text; the id wins when both are set.
     */
    private var titleText: CharSequence? = null
    private var titleIconResId = 0
    private var headerTintColorId = 0
    /**
     * The default is -1 when the key is absent, not 0; -1 together with a null nextTitleText hides
     * the next button.
     */
    private var nextTitleResId = 0
    private var nextTitleText: CharSequence? = null
    private var toolbarTitleResId = 0
    private var toolbarBackgroundColorId = 0
    private var toolbarIconResId = 0
    private var toolbarIconDescription = 0
    private var toolbarTitleColorId = 0
    private var toolbarIconColorId = 0
    private var text: String? = null
    private var nextStepListener: FtuNextStepListener? = null

    /**
     * These are passed to CoreFtuHeaderView as the header icon width and height; they are not
     * applied to the toolbar.
     */
    private var toolbarIconWidthResId = 0
    private var toolbarIconHeightResId = 0
    private var footer: CoreFtuRow? = null
    /**
     * Dimension ids that are added on top of rowsContainer's own padding; 0 adds nothing.
     */
    private var extraTopPaddingResId = 0
    private var extraBottomPaddingResId = 0

    /**
     * onCreate replaces this empty list with the bundle list, which is null when the key is
     * absent; a null list adds no rows.
     */
    private var rows: ArrayList<CoreFtuRow>? = ArrayList()

    private fun requireActionBar(): ActionBar? {
        // The cast throws when there is no activity or when the host is not a BaseActivity; the
        // returned action bar itself may be null.
        return (activity as BaseActivity).supportActionBar
    }

    private fun setupActionBar() {
        // let runs even for a null action bar; each apply method then skips its action bar calls,
        // because they all use ?.
        requireActionBar().let {
            applyToolbarBackground(it)
            applyToolbarTitle(it)
            applyToolbarIcon(it)
        }
    }

    /**
     * Open so subclasses can add work around the notification; with no listener resolved, the
     * click does nothing.
     */
    protected open fun notifyNextStep() {
        nextStepListener?.onNextStep()
    }

    /**
     * Checks whether a resource ID is set.
     *
     * @param resourceId The ID of the resource to be checked.
     * @return True if the resource ID is not 0.
     */
    private fun hasResource(resourceId: Int): Boolean {
        return resourceId != 0
    }

    /**
     * Resolve the provided next step listener either from activity or parent fragment.
     */
    private fun resolveNextStepListener() {
        // The activity takes priority; the parent fragment is checked only when the activity does
        // not implement the interface.
        nextStepListener = activity as? FtuNextStepListener
        if (nextStepListener == null) {
            nextStepListener = parentFragment as? FtuNextStepListener
        }
    }

    /**
     * 0 -> none found
     */
    private fun applyToolbarBackground(actionBar: ActionBar?) {
        if (hasResource(toolbarBackgroundColorId)) {
            context?.let {
                actionBar?.setBackgroundDrawable(ColorDrawable(it.getColorCompat(toolbarBackgroundColorId)))
            }
        }
    }

    private fun applyToolbarIcon(actionBar: ActionBar?) {
        if (hasResource(toolbarIconResId)) {
            // The drawable is loaded with a null theme, so theme attributes inside it are not
            // resolved.
            val icon = resources.getDrawable(toolbarIconResId, null)
            if (hasResource(toolbarIconColorId)) {
                context?.let {
                    // mutate gives this drawable its own state, so the MODULATE tint does not
                    // reach other drawables loaded from the same resource.
                    icon.mutate()
                    icon.setTintWithMode(it.getColorCompat(toolbarIconColorId), BlendModeCompat.MODULATE)
                }
            }
            actionBar?.setHomeAsUpIndicator(icon)
            actionBar?.setHomeActionContentDescription(toolbarIconDescription)
        }
    }

    /**
     * Handles setting the given toolbar title
     *
     *
     * 0 -> none found
     */
    private fun applyToolbarTitle(actionBar: ActionBar?) {
        // There are three outcomes: a title coloured by a span over the whole string, a plain
        // title, or an empty title when no id is set, which clears any earlier title.
        if (hasResource(toolbarTitleResId)) {
            if (hasResource(toolbarTitleColorId)) {
                context?.let { context ->
                    val builder = SpannableStringBuilder()
                    val color = context.getColorCompat(toolbarTitleColorId)
                    val foregroundColorSpan = ForegroundColorSpan(color)
                    // The builder is empty, so start is 0 and the span covers the whole title.
                    val start = builder.length
                    builder.append(getString(toolbarTitleResId))
                    builder.setSpan(
                        foregroundColorSpan,
                        start,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    actionBar?.title = builder
                }
            } else {
                actionBar?.title = getString(toolbarTitleResId)
            }
        } else {
            actionBar?.title = ""
        }
    }

    /**
     * Returns whole pixels: for example, 8dp at density 2.0 gives 16. An unset id gives 0.
     */
    private fun extraPadding(dimenResId: Int): Int =
        if (hasResource(dimenResId)) resources.getDimensionPixelSize(dimenResId) else 0

    /**
     * Returns null when there is no context or neither title source is set; the caller then adds
     * no header.
     */
    private fun createHeaderView(): View? {
        context?.let {
            if (hasResource(titleResId)) {
                return CoreFtuHeaderView(it).apply {
                    setHeaderResource(
                        titleResId,
                        titleIconResId,
                        headerTintColorId,
                        toolbarIconWidthResId,
                        toolbarIconHeightResId
                    )
                }
            } else if (titleText != null) {
                return CoreFtuHeaderView(it).apply {
                    setHeader(
                        titleText!!, titleIconResId, headerTintColorId,
                        toolbarIconWidthResId, toolbarIconHeightResId
                    )
                }
            }
        }

        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

            titleResId = it.getInt("FTU_TITLE", 0)
            titleText = it.getCharSequence("FTU_STRING_TITLE")
            titleIconResId = it.getInt("FTU_ICON_TITLE", 0)
            // getParcelableArrayList returns null for a missing key, which replaces the empty
            // default list.
            rows = it.getParcelableArrayList("FTU_LIST")
            nextTitleResId = it.getInt("FTU_NEXT_TITLE", -1)
            nextTitleText = it.getCharSequence("FTU_NEXT_TITLE_STRING")
            headerTintColorId = it.getInt("FTU_HEADER_TINT", 0)
            toolbarTitleResId = it.getInt("TOOLBAR_TITLE_RESOURCE_ID", 0)
            toolbarBackgroundColorId = it.getInt("TOOLBAR_BACKGROUND_COLOR_ID", 0)
            toolbarIconResId = it.getInt("TOOLBAR_ICON_RESOURCE_ID", 0)
            toolbarTitleColorId = it.getInt("TOOLBAR_TITLE_COLOR_ID", 0)
            toolbarIconColorId = it.getInt("TOOLBAR_ICON_COLOR_ID", 0)
            text = it.getString("FTU_TEXT")
            toolbarIconWidthResId = it.getInt("TOOLBAR_ICON_WIDTH_RESOURCE_ID", 0)
            toolbarIconHeightResId = it.getInt("TOOLBAR_ICON_HEIGHT_RESOURCE_ID", 0)
            toolbarIconDescription = it.getInt("TOOLBAR_ICON_DESCRIPTION", 0)
            footer = it.getParcelable("FTU_FOOTER")
            extraTopPaddingResId = it.getInt("FTU_EXTRA_TOP_PADDING_RESOURCE_ID", 0)
            extraBottomPaddingResId = it.getInt("FTU_EXTRA_BOTTOM_PADDING_RESOURCE_ID", 0)
        }

        // The listener is looked up once per onCreate, after the arguments are read.
        resolveNextStepListener()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.core_ftu_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Action bar styling runs on every view creation, so coming back from the back stack
        // applies this fragment's toolbar again.
        setupActionBar()

        // This order fixes the layout: header, then rows, then the optional footer and text rows,
        // then the next button.
        createHeaderView()?.let {
            binding.rowsContainer.addView(it)
        }

        rows?.forEach { ftuRow ->
            val newView = createRow(ftuRow)
            // The comparison with true makes a null isItemClickable count as not clickable; a null
            // view gets no listener and is not added.
            if (ftuRow.isItemClickable == true && newView !== null) {
                newView.setOnClickListener { viewModel.onRowClicked(ftuRow) }
            }
            newView?.let { binding.rowsContainer.addView(it) }
        }

        // The footer goes through the same createRow but never gets a click listener.
        footer?.let {
            createRow(it)?.let { row -> binding.rowsContainer.addView(row) }
        }

        text?.let {
            createTextRow(it)?.let { row -> binding.rowsContainer.addView(row) }
        }

        // The extra padding adds to the inflated layout's padding: a 16px top plus an 8px extra
        // gives 24px. The view is inflated fresh each time, so the padding does not build up.
        binding.rowsContainer.updatePadding(
            top = binding.rowsContainer.paddingTop + extraPadding(extraTopPaddingResId),
            bottom = binding.rowsContainer.paddingBottom + extraPadding(extraBottomPaddingResId)
        )

        if (nextTitleResId == -1 && nextTitleText == null) {
            binding.nextButton.visibility = View.GONE
            binding.nextButtonDivider.visibility = View.GONE
        } else {
            // A text title wins over the resource id.
            val title = nextTitleText ?: getString(nextTitleResId)
            binding.nextButtonDivider.visibility = View.VISIBLE
            binding.nextButton.visibility = View.VISIBLE

            with(binding.nextButton) {
                text = title
                // toString drops any spans, so the description is plain text.
                contentDescription = title.toString()
                setOnClickListener {
                    notifyNextStep()
                }
            }
        }
    }

    companion object
}
