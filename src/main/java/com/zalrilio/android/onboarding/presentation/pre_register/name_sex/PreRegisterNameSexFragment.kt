package com.zalrilio.android.onboarding.presentation.pre_register.name_sex

import androidx.fragment.app.viewModels
import com.zalrilio.android.onboarding.presentation.common.form.fragment.BaseFormFragment

/**
 * Pre-register name and sex screen.
 * Collects first name, last name, and sex selection.
 */
class PreRegisterNameSexFragment : BaseFormFragment<PreRegisterNameSexViewModel>() {

    private val viewModelLazy: PreRegisterNameSexViewModel by viewModels()

    /**
     * viewModels() creates the view model lazily on first access, scoped to this fragment, so it
     * survives configuration changes.
     */
    override val formViewModel: PreRegisterNameSexViewModel
        get() = this.viewModelLazy
}
