/*
 * Common base for the close-account empty-state screens. Subclasses supply the screen name, texts
 * and icon. This class inflates a container layout and adds a child EmptyStateButtonFragment built
 * from those resource ids. It also tracks a ScreenOpen analytics event in onCreate and again in
 * onDestroy.
 */
package com.zalrilio.android.closeaccount.presentation.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zalrilio.android.closeaccount.R
import com.zalrilio.android.core.analytics.CoreAnalyticsSender
import com.zalrilio.android.core.analytics.CoreEvent
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class CloseAccountBaseFragment : Hilt_CloseAccountBaseFragment(), EmptyStateButtonListener {
    /**
     * Hilt injects this field when the fragment attaches, so it is set before onCreate tracks the
     * opening event.
     */
    @Inject
    lateinit var coreAnalyticsSender: CoreAnalyticsSender

    private val tag = CloseAccountBaseFragment::class.java.simpleName
    abstract override fun getScreenName(): String
    abstract val descriptionResId: Int
    abstract val actionTextResId: Int
    abstract val titleResId: Int
    abstract val iconResId: Int
    /**
     * This is open so a subclass can change the background; it is passed to the child fragment as
     * its button style.
     */
    open val backgroundResId = com.zalrilio.android.coreui.R.drawable.emptyStateBackground

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event name is the screen name upper-cased with a suffix:
        // CLOSE_ACCOUNT_ACTIVE_INSTALLMENTS becomes CLOSE_ACCOUNT_ACTIVE_INSTALLMENTS_IN here and
        // ..._OUT in onDestroy, and both are sent as ScreenOpen.
        coreAnalyticsSender.track(
            CoreEvent.ScreenOpen("${getScreenName().uppercase()}_IN")
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        coreAnalyticsSender.track(
            CoreEvent.ScreenOpen("${getScreenName().uppercase()}_OUT")
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.zalrilio.android.closeaccount.R.layout.ownAccountsModalContentLayout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupEmptyStateButton()
    }

    /**
     * This is open so a subclass can replace or skip the child setup; it runs on every
     * onViewCreated.
     */
    open fun setupEmptyStateButton() {
        // After recreation the child fragment manager restores the child under this tag, so adding
        // it again would stack a second copy; the lookup prevents that.
        if (childFragmentManager.findFragmentByTag(EmptyStateButtonFragment.getTag()) != null) return
        childFragmentManager.beginTransaction().add(
            R.id.contentContainer,
            EmptyStateButtonFragment.newInstance(
                title = actionTextResId,
                subtitle = descriptionResId,
                imageResPhone = iconResId,
                buttonTitle = titleResId,
                buttonStyle = backgroundResId
            ),
            EmptyStateButtonFragment.getTag()
        ).commit()
    }
}
