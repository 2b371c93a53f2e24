/*
 * Hosts Compose content inside the base sheet's layout. newInstance stores the ComposeWrapper and
 * two flags in the arguments bundle, and onCreate reads them back. When the base class builds the
 * dialog, it calls setupContent, which empties the content container and adds a new ComposeView
 * that renders the wrapper with this sheet as its argument. Title and image URL are always null,
 * so the base class shows neither and pads the content at the top. The close button follows the
 * stored flag.
 */
package com.zalrilio.android.core.ui.bottomsheets

import android.os.Bundle
import androidx.compose.ui.platform.ComposeView
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.SheetComposeBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding

class ComposeBottomSheet : ZalrilioBaseBottomSheet() {

    private val binding: SheetComposeBinding by viewBinding(SheetComposeBinding::bind)

    private lateinit var compose: ComposeWrapper

    private var showCloseButton: Boolean = true

    private var isScrollable: Boolean = false

    override fun getLayoutResId(): Int = R.layout.O_core

    override fun getTitle(): String? {
        return null
    }

    override fun getImageUrl(): String? {
        return null
    }

    override fun setupContent() {
        attachComposeView()
    }

    private fun attachComposeView() {
        // Clearing the container first means a repeated setup leaves one ComposeView instead of
        // stacking them.
        binding.content.removeAllViews()
        binding.content.isNestedScrollingEnabled = isScrollable
        binding.content.addView(createComposeView())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The !! throws when the sheet was built without newInstance, because the wrapper is then
        // missing from the arguments.
        compose = requireArguments().getParcelable<ComposeWrapper>(COMPOSE_KEY)!!

        showCloseButton = requireArguments().getBoolean(SHOW_CLOSE_BUTTON)
        isScrollable = requireArguments().getBoolean(IS_SCROLLABLE)
    }

    /**
     * The base class reads this during setupDialog, which runs after onCreate has loaded the flag.
     */
    override fun hasNavigationIcon(): Boolean = showCloseButton

    companion object {
        fun newInstance(
            scrollable: Boolean,
            showCloseButton: Boolean,
            compose: ComposeWrapper
        ): ComposeBottomSheet = ComposeBottomSheet().apply {
            arguments = Bundle().apply {
                putParcelable(COMPOSE_KEY, compose)
                putBoolean(SHOW_CLOSE_BUTTON, showCloseButton)
                putBoolean(IS_SCROLLABLE, scrollable)
            }
        }

        private const val COMPOSE_KEY: String = "COMPOSE_KEY"
        private const val SHOW_CLOSE_BUTTON: String = "SHOW_CLOSE_BUTTON"
        private const val IS_SCROLLABLE: String = "IS_SCROLLABLE"
    }

    /**
     * A new ComposeView is made on each call. requireContext throws unless the fragment is
     * attached.
     */
    private fun createComposeView(): ComposeView = ComposeView(requireContext()).apply {
        setContent {
            compose.BottomSheetScreen(
                this@ComposeBottomSheet
            )
        }
    }
}
