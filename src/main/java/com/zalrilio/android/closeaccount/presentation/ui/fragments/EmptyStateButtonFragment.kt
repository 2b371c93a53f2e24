/*
 * Hosts a reusable empty state with a button under it. newInstance packs resource ids and an
 * optional subtitle string into the arguments. onCreate unpacks them into fields and takes the
 * parent fragment as its click listener. onViewCreated then puts an EmptyStateFragment into
 * emptyButtonContainer and styles the button. Because onCreate runs before onViewCreated, the
 * fields are filled before they are used. A button click is passed to the parent's onActionClick.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.closeaccount.databinding.FragmentEmptyButtonBinding
import com.zalrilio.android.core.ui.fragments.BaseFragment
import com.zalrilio.android.core.ui.fragments.EmptyStateFragment
import com.zalrilio.android.core.ui.viewbinding.viewBinding
import com.zalrilio.android.coreui.R as CoreUiR

/**
 * Fragment that shows an empty state with a button below it
 */
class EmptyStateButtonFragment : BaseFragment() {

    /**
     * Set only when a parent fragment exists, so a click reaches a listener only when this
     * fragment is hosted inside another fragment.
     */
    private lateinit var listener: EmptyStateButtonListener

    /**
     * The -1 defaults remain only when arguments is null, because getInt returns 0 for a missing
     * key.
     */
    @field:StringRes
    private var titleRes = -1

    @field:StringRes
    private var subtitleRes = -1
    /**
     * Null unless newInstance was given a subtitle string; it is passed to EmptyStateFragment next
     * to subtitleRes.
     */
    private var subtitleString: String? = null

    @field:StringRes
    private var titleButtonRes = -1

    @field:DrawableRes
    private var imageRes = -1

    /**
     * Despite its name, this holds a drawable id that is applied as the button background.
     */
    @field:DrawableRes
    private var buttonStyle = -1

    private val binding: FragmentEmptyButtonBinding by viewBinding(FragmentEmptyButtonBinding::bind)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_empty_button, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Casting the parent here fails fast during onCreate, not at the first click.
        parentFragment?.let {
            attachListener(it)
        }
        arguments?.let {
            imageRes = it.getInt(IMAGE_RES_KEY)
            titleRes = it.getInt(TITLE_RES_KEY)
            subtitleRes = it.getInt(SUBTITLE_RES_KEY)
            titleButtonRes = it.getInt(BUTTON_TITLE_KEY)
            buttonStyle = it.getInt(BUTTON_STYLE_KEY)
            // A null default matches newInstance, which leaves the key out when no subtitle string
            // is given.
            subtitleString = it.getString(SUBTITLE_STRING_KEY, null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Using replace with a tag keeps a single EmptyStateFragment in the container when the
        // view is created again.
        addEmptyStateFragment()
        setupButton()
    }

    private fun createEmptyStateFragment(): EmptyStateFragment {
        return EmptyStateFragment.newInstance(titleRes, subtitleRes, imageRes, subtitleString)
    }

    private fun attachListener(fragment: Fragment) {
        try {
            // The Kotlin cast throws ClassCastException, which is thrown again with a message
            // naming the parent that lacks the interface.
            listener = fragment as EmptyStateButtonListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$fragment must implement EmptyStateButtonListener"
            )
        }
    }

    private fun setupButton() {
        binding.emptyActionButton.apply {
            setBackgroundResource(buttonStyle)
            // titleButtonRes must be a real string id, because getString throws for ids such as 0
            // or -1.
            text = getString(titleButtonRes)
            setOnClickListener { listener.onActionClick() }
        }
    }

    private fun addEmptyStateFragment() {
        childFragmentManager.beginTransaction().replace(
            R.id.emptyButtonContainer,
            createEmptyStateFragment(),
            EmptyStateFragment.getTagName()
        ).commit()
    }

    companion object {

        private val TAG = EmptyStateButtonFragment::class.java.simpleName

        private const val IMAGE_RES_KEY = "imageRes"

        private const val TITLE_RES_KEY = "TITLE"

        private const val SUBTITLE_RES_KEY = "SUBTITLE"

        private const val SUBTITLE_STRING_KEY = "SUBTITLE_STRING"

        private const val BUTTON_TITLE_KEY = "BUTTON_TITLE"

        private const val BUTTON_STYLE_KEY = "buttonStyle"

        fun getTag(): String {
            return TAG
        }

        /**
         * buttonStyle defaults to the large primary button drawable, and subtitleString defaults
         * to null. Every key written here must match the key that onCreate reads.
         */
        fun newInstance(
            @StringRes title: Int,
            @StringRes subtitle: Int,
            @DrawableRes imageResPhone: Int,
            @StringRes buttonTitle: Int,
            @DrawableRes buttonStyle: Int = CoreUiR.drawable.btn_primary_large,
            subtitleString: String? = null
        ): EmptyStateButtonFragment {
            return EmptyStateButtonFragment().apply {
                arguments = Bundle().apply {
                    putInt(TITLE_RES_KEY, title)
                    putInt(SUBTITLE_RES_KEY, subtitle)
                    putInt(IMAGE_RES_KEY, imageResPhone)
                    putInt(BUTTON_TITLE_KEY, buttonTitle)
                    putInt(BUTTON_STYLE_KEY, buttonStyle)
                    // Leaving the key out keeps a null subtitle as null when onCreate calls
                    // getString.
                    if (subtitleString != null) {
                        putString(SUBTITLE_STRING_KEY, subtitleString)
                    }
                }
            }
        }
    }
}
