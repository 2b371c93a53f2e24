/*
 * Shows one business's details: a logo, a two-colour heading, the business name as subtitle, and a
 * list of labelled rows, with an action button that closes the host activity. The model goes in
 * through newInstance, which stores it in the arguments; onCreate reads it into the business
 * field, and onViewCreated renders it through setBusinessInfo and wires the button. If the
 * fragment is built without newInstance, business stays null and only the button listener is set.
 * The rendering helpers each skip their work when context is null.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.fragment

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.core.ui.extensions.appendColorResText
import com.zalrilio.android.core.ui.extensions.appendSpace
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.core.util.extensions.getColor
import com.zalrilio.android.core.util.extensions.getDrawableCompat
import com.zalrilio.android.coreui.R.color
import com.zalrilio.android.coreui.view.util.setTintWithMode
import com.zalrilio.android.pymes_onboarding.R
import com.zalrilio.android.pymes_onboarding.account.model.BusinessModel
import com.zalrilio.android.pymes_onboarding.confirm.model.ItemDetail
import com.zalrilio.android.pymes_onboarding.confirm.ui.view.ConfirmItemView
import com.zalrilio.android.pymes_onboarding.databinding.FragmentPymesAccountInfoBinding

internal class PymesAccountInfoFragment : Hilt_PymesAccountInfoFragment() {
    /**
     * Bound to the view returned by onCreateView, so the rendering helpers only use it once
     * onViewCreated runs.
     */
    private val binding by viewBinding(FragmentPymesAccountInfoBinding::bind)
    /**
     * Null until onCreate copies it out of the arguments, and stays null when there are no
     * arguments or no entry under "BUSINESS".
     */
    private var business: BusinessModel? = null

    companion object {
        fun newInstance(business: BusinessModel): PymesAccountInfoFragment {
            val fragment = PymesAccountInfoFragment()
            val bundle = Bundle()
            // The key must match the one read in onCreate, or business will stay null.
            bundle.putParcelable("BUSINESS", business)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            business = it.getParcelable("BUSINESS")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_pymes_account_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        business?.let { setBusinessInfo(business) }
        setClickListeners()
    }

    private fun setClickListeners() {
        with(binding) {
            actionButton.setOnClickListener(::finishScreen)
        }
    }

    private fun setBusinessInfo(businessData: BusinessModel?) {
        businessData?.let {
            setLogo(it.avatar)
            setHeading()
            with(binding) {
                subtitleText.text = it.businessName
            }
            addBusinessItems(it)
        }
    }

    private fun setLogo(avatar: String?) {
        // ifBlank turns a blank string into null, so the branch runs only for a non-blank avatar;
        // for example "  " becomes null and falls through to the placeholder.
        if (!avatar?.ifBlank { null }.isNullOrBlank()) {
            binding.logoImage.setImageURI(avatar)
        } else {
            // No avatar: show a tinted placeholder icon instead
            context?.let {
                val icon = it.getDrawableCompat(R.drawable.ic_business_placeholder)
                // If the drawable cannot be resolved, null is passed on and the image view is
                // cleared, not left showing an old image.
                if (icon != null) {
                    icon.setTintWithMode(it.getColor(color.placeholder_icon_tint))
                }
                binding.logoImage.setImageDrawable(icon)
            }
        }
    }

    /**
     * Joins two string resources with a space, the first in the primary title colour and the
     * second in the accent colour.
     */
    private fun setHeading() {
        context?.let { ctx ->
            binding.titleText.text = SpannableStringBuilder()
                .appendColorResText(
                    context = ctx,
                    color = color.title_text_primary,
                    stringRes = R.string.account_info_title_first_part
                )
                .appendSpace()
                .appendColorResText(
                    context = ctx,
                    color = color.title_text_accent,
                    stringRes = R.string.account_info_title_second_part
                )
        }
    }

    /**
     * Name and address rows are always built, and the heading row is added third only when
     * headingBusiness is non-null. Each row becomes a ConfirmItemView appended to infoLayout;
     * nothing is removed first, so calling this again adds another full set of rows.
     */
    private fun addBusinessItems(business: BusinessModel) {
        context?.let { ctx ->
            mutableListOf(
                ItemDetail(
                    name = R.string.business_name_label,
                    value = business.businessName
                ),
                ItemDetail(
                    name = R.string.business_address_label,
                    value = business.businessAddress.formatAddress()
                )
            ).apply {
                business.headingBusiness?.let {
                    add(ItemDetail(R.string.business_heading_label, value = it))
                }
            }.forEach { item ->
                binding.infoLayout.addView(
                    ConfirmItemView(ctx).apply {
                        bindItem(item)
                    }
                )
            }
        }
    }

    override fun onAuthenticated() {
    }

    /**
     * The View parameter is unused but lets the method reference match the click-listener
     * signature.
     */
    private fun finishScreen(view: View) {
        activity?.finish()
    }
}
