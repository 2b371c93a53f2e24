/*
 * Gives typed access to the activity_onboarding layout, whose root is a single
 * FragmentContainerView. The inflate overloads delegate to bind, and bind reuses the root as the
 * container field, so the binding exposes one view under two names.
 */
package com.zalrilio.android.onboarding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.onboarding.R;

public final class ActivityOnboardingBinding implements ViewBinding {
    @NonNull
    private final FragmentContainerView rootView;

    @NonNull
    public final FragmentContainerView container;

    private ActivityOnboardingBinding(@NonNull FragmentContainerView rootView,
            @NonNull FragmentContainerView container) {
        this.rootView = rootView;
        this.container = container;
    }

    @Override
    @NonNull
    public FragmentContainerView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching lets the inflater build layout params that suit that
        // parent; attaching is left to the check below.
        View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityOnboardingBinding bind(@NonNull View rootView) {
        // @NonNull is only an annotation and is not checked at runtime, so a null root is caught
        // here with a named exception.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        FragmentContainerView container = (FragmentContainerView) rootView;

        return new ActivityOnboardingBinding((FragmentContainerView) rootView, container);
    }
}
