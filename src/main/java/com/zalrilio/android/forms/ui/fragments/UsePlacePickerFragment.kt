/*
 * Shows a prompt made of two text lines and a map button, and swaps a place picker into the map
 * container when the button is tapped. The text comes from string resource IDs passed in the
 * arguments bundle. A tap hides the button and drops the texts from accessibility, then the picker
 * is committed onto the child back stack. When that back stack empties again, the back-stack
 * listener restores the button and the accessibility settings. Subclasses can supply a different
 * picker and tag by overriding placePickerFragment and fragmentTag.
 */
package com.zalrilio.android.forms.ui.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.view.hide
import com.zalrilio.android.forms.R
import com.zalrilio.android.forms.databinding.UsePlacePickerFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
open class UsePlacePickerFragment : Hilt_UsePlacePickerFragment() {

    companion object {
        private val TAG: String = UsePlacePickerFragment::class.java.simpleName

        /**
         * Only non-null IDs are stored, so an omitted title is simply an absent key, which
         * getStringArgument later reads as 0 and turns into null text.
         */
        fun newInstance(
            toolbarTitleId: Int?,
            addressTitleId: Int?,
            addressSubtitleId: Int?,
            isCreditCard: Boolean,
        ): UsePlacePickerFragment {
            return UsePlacePickerFragment().apply {
                arguments = Bundle().apply {
                    toolbarTitleId?.let {
                        putInt("TOOLBAR_TITLE_ID_EXTRA", it)
                    }
                    addressTitleId?.let {
                        putInt("ADDRESS_TITLE_ID_EXTRA", it)
                    }
                    addressSubtitleId?.let {
                        putInt("ADDRESS_SUBTITLE_ID_EXTRA", it)
                    }
                    putBoolean("isCreditCard", isCreditCard)
                }
            }
        }

        /**
         * Lives in the companion, so the fragment and binding are passed in explicitly. The prompt
         * views are hidden from screen readers while the picker covers them, and backStackListener
         * undoes this when the picker is popped.
         */
        private fun onMapButtonClick(
            binding: UsePlacePickerFragmentBinding,
            fragment: UsePlacePickerFragment,
            root: View,
        ) {
            binding.secondTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.firstTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.useMap.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
            binding.useMap.hide()
            // The getter builds a new fragment on every read, so it is read once here and the same
            // instance is used in the posted call.
            val placePickerFragment = fragment.placePickerFragment
            // Show the picker on the next main-thread pass, after the click is handled
            Handler(Looper.getMainLooper()).post {
                fragment.showPlacePickerFragment(placePickerFragment)
            }
        }
    }
    private val binding: UsePlacePickerFragmentBinding by viewBinding(
        UsePlacePickerFragmentBinding::bind
    )

    /**
     * Runs on every child back-stack change but acts only when the count reaches zero. For
     * example, showing the picker makes the count 1, and pressing back pops it to 0, which
     * restores the button and prompt.
     */
    private val backStackListener = FragmentManager.OnBackStackChangedListener {
        if (childFragmentManager.backStackEntryCount == 0) {
            binding.secondTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            binding.firstTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            binding.useMap.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_AUTO
            binding.useMap.visibility = View.VISIBLE
        }
    }

    open val fragmentTag: String
        get() {
            return PlacePickerFragment.tag
        }

    /**
     * A new PlacePickerFragment is created on each access, not cached.
     */
    open val placePickerFragment: BaseFragment
        get() {
            return PlacePickerFragment.newInstance()
        }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(
            R.layout.use_place_picker_fragment, container, false
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyWindowSoftInputMode()
        binding.apply {
            // A missing or zero resource ID yields null, so the TextView shows empty text.
            secondTextView.setText(
                getStringArgument("ADDRESS_TITLE_ID_EXTRA")
            )
            firstTextView.setText(
                getStringArgument("ADDRESS_SUBTITLE_ID_EXTRA")
            )
            useMap.setOnClickListener {
                onMapButtonClick(this, this@UsePlacePickerFragment, it)
            }
        }
        // Paired with the removal in onDestroyView, so the listener never touches the binding
        // after the view is gone.
        childFragmentManager.addOnBackStackChangedListener(backStackListener)
    }

    override fun onDestroyView() {
        childFragmentManager.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    private fun showPlacePickerFragment(usePicker: BaseFragment) {
        // The tag comes from fragmentTag. Adding to the back stack lets back navigation pop the
        // picker, which triggers backStackListener.
        childFragmentManager.beginTransaction()
            .replace(
                R.id.mapViewContainer, usePicker, fragmentTag
            ).addToBackStack(null).commit()
    }

    private fun getStringArgument(id: String): String? {
        // getInt returns 0 for a missing key, and 0 is never a valid resource ID, so it stands for
        // "no text".
        val resId = requireArguments().getInt(id)
        return if (resId != 0) {
            getString(resId)
        } else {
            null
        }
    }

    private fun applyWindowSoftInputMode() {
        // Keeps the soft keyboard hidden. If the fragment has no activity, nothing happens.
        activity?.window?.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        )
    }
}
