/*
 * Shows one first-time-use step. newInstance stores an FtuItem and a theme resource id in the
 * arguments, and onCreate reads them back. onCreateView applies that theme to the host activity
 * and inflates the layout. onViewCreated then fills the title, description and icon from the
 * item's resource ids.
 */
package com.zalrilio.android.core.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.R
import com.zalrilio.android.core.databinding.FragmentFtuStepBinding
import com.zalrilio.android.core.models.FtuItem
import com.zalrilio.android.core.ui.viewbinding.viewBinding

internal class FtuStepFragment : BaseFragment() {

    private var themeId: Int = 0
    private lateinit var ftuItem: FtuItem

    companion object {
        /**
         * Use this factory to build the fragment, because onCreate expects both keys in the
         * arguments.
         */
        fun newInstance(ftuItem: FtuItem, theme: Int) = FtuStepFragment()
            .apply {
                this.arguments = Bundle()
                    .apply {
                        putParcelable("FTU_ITEM", ftuItem)
                        putInt("THEME_ID", theme)
                    }
            }
    }

    private val binding by viewBinding { FragmentFtuStepBinding.bind(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // The !! throws if the item is absent, so the fragment depends on the arguments set by
            // newInstance.
            ftuItem = it.getParcelable("FTU_ITEM")!!
            themeId = it.getInt("THEME_ID")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // The theme is set on the activity before inflation. themeId stays 0 when no arguments
        // were supplied.
        activity?.setTheme(themeId)
        return inflater.inflate(R.layout.q_core, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            // titleId, subtitleId and imageId must all be non-null here, or the !! throws.
            titleView.text = getString(ftuItem.titleId!!)
            descriptionView.text = getString(ftuItem.subtitleId!!)
            iconView.setImageResource(ftuItem.imageId!!)
        }
    }
}
