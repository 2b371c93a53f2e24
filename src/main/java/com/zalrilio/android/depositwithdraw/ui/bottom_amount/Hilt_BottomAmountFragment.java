/*
 * Base bottom sheet fragment that connects BottomAmountFragment to Dagger Hilt. It wraps the host
 * context with FragmentComponentManager, injects members when the fragment attaches, and returns
 * the wrapped context from both getContext() and the layout inflater. Both onAttach overloads call
 * initContext() before inject(). The injected flag limits injection to once per instance, even if
 * both overloads run.
 */
package com.zalrilio.android.depositwithdraw.ui.bottom_amount;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.core.ui.bottomsheets.BaseBottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BottomAmountFragment extends BaseBottomSheetDialogFragment {
  /**
   * Null until initContext() first runs; after that the same wrapper is reused for the whole life
   * of the fragment.
   */
  private ContextWrapper componentContext;

  /**
   * Recorded together with the wrapper. When true, getContext() keeps returning the wrapper after
   * the fragment's own context has gone null.
   */
  private boolean needsContextFix;

  private boolean injected = false;

  /**
   * The body runs only once, so the wrapper and the flag stay fixed from the first context seen.
   */
  private void initContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach while the flag is false, this returns null, just as a plain
    // fragment would. It does not build a wrapper around a null context.
    if (super.getContext() == null && !needsContextFix) {
      return null;
    }
    initContext();
    return componentContext;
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
    // Inflates views through a wrapped context, so views created by this fragment resolve the
    // fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    if (injected) {
      return;
    }
    injected = true;
    ((BottomAmountFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBottomAmountFragment((BottomAmountFragment) UnsafeCasts.unsafeCast(this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    // Read before initContext(); a non-null value means an earlier attach already built the
    // wrapper.
    ContextWrapper wrappedActivity = componentContext;

    // Throws if the fragment is reattached to a different activity from the one its wrapper was
    // built around. On the first attach the wrapper is null, so the check passes.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,"onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    initContext();

    inject();
  }
}
