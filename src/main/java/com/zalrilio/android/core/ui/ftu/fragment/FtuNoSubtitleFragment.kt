/*
 * Builds a first-time-use fragment like FtuFragment, except that createRow renders each CoreFtuRow
 * with CoreFtuNoSubtitleView, while plain text rows still use CoreFtuRowTextView. Its factory
 * writes the same keys and values as FtuFragment's factory for the parameters they share, skipping
 * null ones. It has no toolbar icon description, footer or padding parameters, so those keys are
 * never present in its arguments.
 */
package com.zalrilio.android.core.ui.ftu.fragment

import android.os.Bundle
import android.view.View
import com.zalrilio.android.core.R
import com.zalrilio.android.core.ui.ftu.model.CoreFtuRow
import com.zalrilio.android.core.ui.ftu.view.CoreFtuNoSubtitleView
import com.zalrilio.android.core.ui.ftu.view.CoreFtuRowTextView

class FtuNoSubtitleFragment : AbstractFtuFragment() {

    /**
     * Returns null when the fragment has no context, so no row view is created while the fragment
     * is detached.
     */
    override fun createTextRow(ftuRowText : String) : View? {
        return context?.let {
            CoreFtuRowTextView(
                it
            ).apply {
                bindText(ftuRowText)
            }
        }
    }

    /**
     * Only the view class differs from FtuFragment.createRow, and the row model is passed
     * unchanged to bindRow.
     */
    override fun createRow(ftuRow : CoreFtuRow) : View? {
        return this.context?.let {
            CoreFtuNoSubtitleView(
                it
            ).apply {
                bindRow(ftuRow)
            }
        }
    }

    companion object {

        private val TAG = FtuFragment::class.java.simpleName

        /**
         * nextButtonTitle defaults to a string resource, so FTU_NEXT_TITLE is stored unless null
         * is passed explicitly. Every other parameter defaults to null and is left out of the
         * Bundle when null.
         */
        fun newInstance(
            ftuTitle: Int? = null,
            ftuStringTitle: CharSequence? = null,
            ftuIconTitle: Int? = null,
            ftuHeaderTint: Int? = null,
            ftuList: List<CoreFtuRow> ? = null,
            nextButtonTitle: Int? = R.string.ftu_next_button,
            nextButtonTitleString: CharSequence? = null,
            toolbarTitleResourceId: Int? = null,
            toolbarBackgroundColorId: Int? = null,
            toolbarTextColorId: Int? = null,
            toolbarIconTintId: Int? = null,
            toolbarIconResourceId: Int? = null,
            toolbarIconWidthResourceId: Int? = null,
            toolbarIconHeightResourceId: Int? = null
        ): FtuNoSubtitleFragment {
            // The arguments are set on the new instance before it is returned, so they are in
            // place before any lifecycle callback can run.
            return FtuNoSubtitleFragment().apply {
                arguments = Bundle().also {
                    ftuTitle?.let {
                        ftuTitleInt ->
                        it.putInt("FTU_TITLE", ftuTitleInt)
                    }
                    ftuStringTitle?.let {
                        ftuTitleString ->
                        it.putCharSequence("FTU_STRING_TITLE", ftuTitleString)
                    }
                    ftuIconTitle?.let {
                        ftuIconTitleInt ->
                        it.putInt("FTU_ICON_TITLE", ftuIconTitleInt)
                    }
                    // The list is copied into an ArrayList because putParcelableArrayList requires
                    // one, and each row is written through CoreFtuRow.writeToParcel.
                    ftuList?.let{
                        ftuList ->
                        it.putParcelableArrayList("FTU_LIST", ArrayList(ftuList))
                    }
                    ftuHeaderTint?.let {
                        ftuHeaderTint ->
                        it.putInt("FTU_HEADER_TINT",ftuHeaderTint)
                    }
                    nextButtonTitle?.let {
                        nextTitleInt ->
                        it.putInt("FTU_NEXT_TITLE", nextTitleInt)
                    }
                    nextButtonTitleString?.let {
                        nextTitleString ->
                        it.putCharSequence("FTU_NEXT_TITLE_STRING", nextTitleString)
                    }
                    toolbarBackgroundColorId?.let {
                        toolbarColorId ->
                        it.putInt("TOOLBAR_BACKGROUND_COLOR_ID", toolbarColorId)
                    }
                    toolbarTitleResourceId?.let {
                        toolbarTitleRes ->
                        it.putInt("TOOLBAR_TITLE_RESOURCE_ID", toolbarTitleRes)
                    }
                    // The toolbar text colour is stored as TOOLBAR_TITLE_COLOR_ID and the icon
                    // tint as TOOLBAR_ICON_COLOR_ID, key names that differ from the parameter
                    // names.
                    toolbarTextColorId?.let {
                        toolbarTextColor ->
                        it.putInt("TOOLBAR_TITLE_COLOR_ID", toolbarTextColor)
                    }
                    toolbarIconTintId?.let {
                        toolbarIconTint ->
                        it.putInt("TOOLBAR_ICON_COLOR_ID", toolbarIconTint)
                    }
                    toolbarIconResourceId?.let {
                        toolbarIconRes ->
                        it.putInt("TOOLBAR_ICON_RESOURCE_ID", toolbarIconRes)
                    }
                    toolbarIconWidthResourceId?.let {
                        toolbarIconWidth ->
                        it.putInt("TOOLBAR_ICON_WIDTH_RESOURCE_ID", toolbarIconWidth)
                    }
                    toolbarIconHeightResourceId?.let {
                        toolbarItemHeight ->
                        it.putInt("TOOLBAR_ICON_HEIGHT_RESOURCE_ID", toolbarItemHeight)
                    }
                }
            }
        }
    }
}
