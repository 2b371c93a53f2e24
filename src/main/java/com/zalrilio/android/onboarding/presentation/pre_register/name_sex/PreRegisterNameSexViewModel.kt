/*
 * When a form is fetched, the view model computes next-step arguments from the form items, builds
 * a partial user from the name and sex items and saves it. It then publishes those arguments as a
 * one-shot event in the UI state. The event is set only after the save returns, so an exception
 * from building or saving leaves showNextStep unchanged.
 */
package com.zalrilio.android.onboarding.presentation.pre_register.name_sex

import com.zalrilio.android.core.util.event.Event
import com.zalrilio.android.onboarding.domain.model.form.OnBoardingForm
import com.zalrilio.android.onboarding.domain.model.user.OnBoardingUser
import com.zalrilio.android.onboarding.domain.usecase.user.SaveUserPropertyUseCase
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.FirstNameEditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.edit_text.type.LastNameEditTextFormItem
import com.zalrilio.android.onboarding.presentation.common.form.item.sex_selector.SexSelectorFormItem
import com.zalrilio.android.onboarding.presentation.common.form.viewmodel.BaseFormViewModel
import kotlinx.coroutines.flow.update

class PreRegisterNameSexViewModel(
    private val saveUserPropertyUseCase: SaveUserPropertyUseCase,
) : BaseFormViewModel() {

    override suspend fun fetchForm(form: OnBoardingForm) {
        // Computed from the items together with the shared arguments, before anything is saved.
        val dynamicDirectionArgs = getRequestArgumentsUseCase(form.items, sharedArguments)

        // Save partial user data from this screen's form items
        val user = buildUser(form)
        saveUserPropertyUseCase.saveUser(user)

        // Emit the next-step arguments to the UI state
        mutableUiState.update { currentState ->
            currentState.copy(showNextStep = Event(dynamicDirectionArgs))
        }
    }

    /**
     * Each lookup takes the first matching item, and a form missing any of the three item types
     * throws NullPointerException at the !! operator.
     */
    private fun buildUser(form: OnBoardingForm): OnBoardingUser {
        // Both name fields read the item's hintText property.
        val firstName = form.items
            .filterIsInstance<FirstNameEditTextFormItem>().firstOrNull()!!.hintText
        val lastName = form.items
            .filterIsInstance<LastNameEditTextFormItem>().firstOrNull()!!.hintText
        val sex = form.items
            .filterIsInstance<SexSelectorFormItem>().firstOrNull()!!.model.getSelectedSex()
        return OnBoardingUser(
            firstName = firstName,
            lastName = lastName,
            sex = sex,
        )
    }
}
