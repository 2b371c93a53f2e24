package com.zalrilio.android.runtime_config.presentation.firebase.edit.viewmodel;

public final class EditRemoteConfigViewModel_HiltModules$KeyModule {

    private EditRemoteConfigViewModel_HiltModules$KeyModule() {
    }

    // Key entry that marks the view model as a Hilt view model.
    public static boolean provide() {
        return true;
    }
}
