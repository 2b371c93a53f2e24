/*
 * Supplies a sheet base that wraps the fragment's context in a Hilt component context and injects
 * the sheet when it is attached. Both onAttach overloads run initContext and then inject, and the
 * injected flag limits injection to one call however many attach callbacks arrive. getContext and
 * onGetLayoutInflater hand out the wrapped context, so callers and inflated views see the
 * component context rather than the raw one. The Activity overload also checks that a repeat
 * attach targets the same activity.
 */
package com.zalrilio.android.transactions.category.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.security.session.base.AuthenticatedBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base class that injects {@link ChangeCategoryBottomSheet} when it is attached.
 */
@SuppressWarnings("deprecation")
public abstract class Hilt_ChangeCategoryBottomSheet extends AuthenticatedBottomSheet {
  /**
   * Created on the first initContext call and reused after that.
   */
  private ContextWrapper componentManagerContext;

  private boolean getContextFixApplied;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before initContext has run, the flag is false, so a detached sheet returns null. Once the
    // flag is true, the stored wrapper is returned even when there is no host context.
    if (super.getContext() == null && !getContextFixApplied) {
      return null;
    }
    initContext();
    return componentManagerContext;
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void initContext() {
    if (componentManagerContext == null) {
      componentManagerContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  protected void inject(){
    if (!injected) {
      injected = true;
      ChangeCategoryBottomSheet_GeneratedInjector injector  = ((ChangeCategoryBottomSheet_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
      ChangeCategoryBottomSheet sheet = UnsafeCasts.unsafeCast(this);
      injector.injectSheet(sheet);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentManagerContext;
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
