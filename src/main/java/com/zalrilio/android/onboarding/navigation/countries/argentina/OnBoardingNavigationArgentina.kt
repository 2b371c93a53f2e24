/*
 * Declares the Argentina onboarding flow as a fixed, ordered list of navigation steps, reported
 * under CountryRegistry.ARG. The list mixes form steps whose forms come from FormFactory, plain
 * steps, repeated default navigation entries, and steps paired with a predicate on the user.
 */
package com.zalrilio.android.onboarding.navigation.countries.argentina

import com.zalrilio.android.onboarding.R
import com.zalrilio.android.onboarding.domain.factory.FormFactory
import com.zalrilio.android.onboarding.navigation.countries.CountryRegistry
import com.zalrilio.android.onboarding.navigation.countries.OnBoardingNavSource
import com.zalrilio.android.onboarding.navigation.model.NavigationStep
import com.zalrilio.android.onboarding.util.baseStep
import com.zalrilio.android.onboarding.util.conditionalStep
import com.zalrilio.android.onboarding.util.defaultNavigationStep
import com.zalrilio.android.onboarding.util.formStep

/**
 * formFactory is a plain constructor parameter, not a property, so it is used only while steps is
 * initialized. Each create call therefore runs once per instance, in list order.
 */
class OnBoardingNavigationArgentina(
    formFactory: FormFactory
) : OnBoardingNavSource() {

    /**
     * The getter returns the same constant on every read, with no stored backing field.
     */
    override val country: CountryRegistry
        get() = CountryRegistry.ARG

    /**
     * defaultNavigationStep appears three times, which a List allows. Each follow-up entry repeats
     * the predicate of the entry before it, so both give the same result for a given user. The two
     * skipped entries' predicates return false for every user.
     */
    override var steps: List<NavigationStep<*>> = listOf(
        formStep(R.id.emailConfirmStep, formFactory.createEmailConfirmForm()),
        formStep(R.id.nameSexStep, formFactory.createNameSexForm()),
        formStep(R.id.dniBirthStep, formFactory.createDniBirthForm()),
        baseStep(R.id.postDniBirthStep),
        formStep(R.id.emailStep, formFactory.createEmailForm()),
        defaultNavigationStep(),
        baseStep(R.id.postEmailStep),
        defaultNavigationStep(),
        formStep(R.id.phoneStep, formFactory.createPhoneForm()),
        conditionalStep(R.id.documentNumberStep) { user -> user.documentNumber != null },
        conditionalStep(R.id.taxIdStep) { user -> user.taxId != null },
        conditionalStep(R.id.phoneNumberStep) { user -> user.phoneNumber != null },
        conditionalStep(R.id.addressStep) { user -> user.address != null },
        conditionalStep(R.id.addressFollowUpStep) { user -> user.address != null },
        conditionalStep(R.id.lastNameStep) { user -> user.lastName != null },
        conditionalStep(R.id.lastNameFollowUpStep) { user -> user.lastName != null },
        conditionalStep(R.id.firstNameStep) { user -> user.firstName != null },
        conditionalStep(R.id.firstNameFollowUpStep) { user -> user.firstName != null },
        conditionalStep(R.id.maritalStatusStep) { user -> user.person.maritalStatus != null },
        conditionalStep(R.id.maritalStatusFollowUpStep) { user -> user.person.maritalStatus != null },
        conditionalStep(R.id.pinStep) { user -> user.isPinSet },
        conditionalStep(R.id.pinFollowUpStep) { user -> user.isPinSet },
        conditionalStep(R.id.skippedStep) { false },
        conditionalStep(R.id.skippedFollowUpStep) { false },
        defaultNavigationStep(),
        baseStep(R.id.finalStep)
    )
}
