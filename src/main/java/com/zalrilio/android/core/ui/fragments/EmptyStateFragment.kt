/*
 * Shows an empty-state screen with a title, a subtitle and an optional image, all chosen by
 * whoever creates it. newInstance packs these choices into the arguments Bundle, and onCreate
 * unpacks them into fields. onCreateView then inflates the layout and may give it a fixed height,
 * and onViewCreated binds the fields to the views. The fields are read in onCreate, so they are
 * set before either view callback uses them.
 */
package com.zalrilio.android.core.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.EmptyStateFragmentBinding
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.intuit.sdp.R.dimen

class EmptyStateFragment : Fragment() {

    private val binding: EmptyStateFragmentBinding by viewBinding(
        EmptyStateFragmentBinding::bind
    )

    private val instanceTag = EmptyStateFragment::class.java.simpleName

    /**
     * Resource ids come from the arguments; when a key is absent, getInt leaves its default of 0.
     */
    private var imageRes: Int = 0
    private var titleRes: Int = 0
    private var subtitleRes: Int = 0
    /**
     * When this text is non-empty it is shown in place of subtitleRes (see onViewCreated).
     */
    private var subtitleString: String? = null
    /**
     * attachTop gives the root view a fixed height, and showImage toggles the icon; both defaults
     * match those of newInstance.
     */
    private var attachTop: Boolean = false
    private var showImage: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments every field keeps its initializer, so the fragment is meant to be
        // built through newInstance.
        arguments?.let {
            imageRes = it.getInt(imageResKey)
            titleRes = it.getInt(titleKey)
            subtitleRes = it.getInt(subtitleKey)
            subtitleString = it.getString(subtitleStringKey, null)
            attachTop = it.getBoolean(attachTopKey, false)
            showImage = it.getBoolean(showImageKey, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.empty_state_fragment, container, false)
        // With attachTop the root gets full width and a fixed 300sdp height, replacing the params
        // the inflater derived from container; otherwise the layout's own size stands.
        if (attachTop) {
            val lp = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                resources.getDimensionPixelSize(dimen._300sdp)
            )
            view.layoutParams = lp
            view.requestLayout()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For example, newInstance(t, s, i, subtitleString = "No results") shows that text, while
        // leaving subtitleString null makes the code look up the subtitleRes string instead.
        binding.subtitleView.text = if (subtitleString.isNullOrEmpty()) {
            getString(subtitleRes)
        } else {
            subtitleString
        }
        binding.titleView.text = getString(titleRes)

        // The icon is set to GONE rather than INVISIBLE, so a hidden icon takes no space in the
        // layout.
        if (showImage) {
            binding.iconView.visibility = View.VISIBLE
            binding.iconView.setImageResource(imageRes)
        } else {
            binding.iconView.visibility = View.GONE
        }
    }

    companion object {
        private val TAG = EmptyStateFragment::class.java.simpleName
        /**
         * This is a fixed tag, taken from the class's simple name, for callers that add or find
         * this fragment in a FragmentManager.
         */
        fun getTagName(): String {
            return TAG
        }

        private const val imageResKey = "imageRes"
        /**
         * These three keys are public, unlike the others; newInstance and onCreate must use the
         * same names.
         */
        val titleKey = "TITLE"
        val subtitleKey = "SUBTITLE"
        val subtitleStringKey = "SUBTITLE_STRING"
        private const val attachTopKey = "attachTop"
        private const val showImageKey = "showImage"

        fun newInstance(
            titleRes: Int,
            subtitleRes: Int,
            imageRes: Int,
            subtitleString: String? = null,
            attachTop: Boolean = false,
            showImage: Boolean = true
        ) = EmptyStateFragment().apply {
            arguments = Bundle().apply {
                putInt(titleKey, titleRes)
                putInt(subtitleKey, subtitleRes)
                putInt(imageResKey, imageRes)
                // A null subtitle is not stored, so getString in onCreate returns its null
                // default.
                subtitleString?.let {
                    putString(
                        subtitleStringKey,
                        subtitleString
                    )
                }
                putBoolean(attachTopKey, attachTop)
                putBoolean(showImageKey, showImage)
            }
        }
    }
}
