/*
 * Abstract fragment base that gives RecipeDetailFragment a Hilt-wrapped context and injects its
 * dependencies on attach. Both onAttach overloads call initContext and then inject. initContext
 * fills componentContext and contextFixApplied only on its first call. inject hands the fragment
 * to a RecipeDetailFragment_GeneratedInjector once. getContext and onGetLayoutInflater expose
 * wrapped contexts, so later lookups resolve against the fragment's component.
 */
package com.zalrilio.android.fci.recipedetail.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.security.session.base.AuthenticatedFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for RecipeDetailFragment that wraps its context and injects its dependencies on attach.
 */
public abstract class Hilt_RecipeDetailFragment extends AuthenticatedFragment {
  private ContextWrapper componentContext;

  private boolean contextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and contextFixApplied is false. In any other
    // case the wrapper is returned, and it is created on demand if needed.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

      // The flag is taken from FragmentGetContextFix once, at the moment the wrapper is created.
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((RecipeDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecipeDetailFragment(
          (RecipeDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping the inflater's context lets inflated views reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // checkState throws if a wrapper already exists for a different activity, which stops a
    // retained fragment from being reattached elsewhere.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
