/*
 * Hosts the card delivery flow. It reads a CreditCardOnboardingType from the launching Intent
 * under EXTRA_OB_TYPE and, when one is present, puts a CreditCardDeliveryFragment built for that
 * type into the container of the shared holder layout.
 */
package com.zalrilio.android.cards.creditcard.carddelivery.ui.activity

import android.os.Build
import android.os.Bundle
import android.view.View
import com.zalrilio.android.cards.creditcard.carddelivery.ui.fragment.CreditCardDeliveryFragment
import com.zalrilio.android.cards.creditcard.core.repositories.CreditCardOnboardingType
import com.zalrilio.android.core.R.id
import com.zalrilio.android.core.R.layout
import com.zalrilio.android.security.session.base.AuthenticatedActivity

class CreditCardDeliveryActivity :
    AuthenticatedActivity() {
    override val screenName: String?
        get() = "CREDIT_CARD_DELIVERY"

    companion object {
        /**
         * Callers must store a Serializable CreditCardOnboardingType under this key, because this
         * class has no intent builder of its own.
         */
        const val EXTRA_OB_TYPE = "EXTRA_OB_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layout.activity_holder)

        // The typed getter only exists from API 33 on
        val obType =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(EXTRA_OB_TYPE, CreditCardOnboardingType::class.java)
            } else {
                @Suppress("DEPRECATION") intent.getSerializableExtra(EXTRA_OB_TYPE) as? CreditCardOnboardingType
            }

        // A missing extra, or on older releases an extra of another type, gives null here, and the
        // container is then left empty instead of crashing.
        obType?.let {
            supportFragmentManager
                .beginTransaction()
                .replace(
                    id.container,
                    CreditCardDeliveryFragment.newInstance(it),
                ).commit()
        }
    }

    override fun getRootView(): View =
        findViewById(id.container)
}
