/*
 * Base fragment for TransactionDetailFragment that wraps the fragment's context through
 * FragmentComponentManager and injects the fragment once it attaches. Both onAttach overloads run
 * initContext and then inject, and the injected flag makes any call after the first a no-op.
 * getContext and onGetLayoutInflater hand out wrapped contexts, so views inflated by this fragment
 * see the same wrapper. inject casts this to TransactionDetailFragment, so only that subclass may
 * extend this class.
 */
package com.zalrilio.android.transactions.presentation.detail.ui;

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

public abstract class Hilt_TransactionDetailFragment extends BaseBottomSheetDialogFragment {

  /**
   * Created lazily once by initContext and kept for the fragment's lifetime; onAttach(Activity)
   * compares its activity against later attachments.
   */
  private ContextWrapper componentContext;

  /**
   * Set together with componentContext, so it stays false until initContext has run.
   */
  private boolean hasContextFix;

  private boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when the fragment has no base context and the stored flag is false;
    // otherwise it builds the wrapper if needed and returns it.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    initContext();
    return componentContext;
  }

  private void initContext() {
    if (componentContext == null) {
      // Wraps the base context once; later calls keep the first wrapper even if the base context
      // changes.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
    // Clones the inflater with a wrapped context so views inflated through it resolve against this
    // fragment rather than only the activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  protected void inject() {
    // The flag is set before the injector call, so a second onAttach overload does not inject the
    // fragment again.
    if (!injected) {
      injected = true;
      ((TransactionDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectFragment(UnsafeCasts.<TransactionDetailFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when a second attach brings a different activity than the one the existing wrapper was
    // built for, since the fragment would keep its old wrapper.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContext();
    inject();
  }
}
