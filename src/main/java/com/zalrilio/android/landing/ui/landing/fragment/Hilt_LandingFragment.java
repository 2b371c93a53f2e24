/*
 * Gives the landing fragment a context wrapper tied to its dependency component and fills its
 * fields once. On attach, initContext wraps the host context and inject asks the component to
 * populate the LandingFragment subclass. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups and inflated views see that same component. componentContext is built once
 * and reused, and onAttach(Activity) rejects a later attach to a different activity.
 */
package com.zalrilio.android.landing.ui.landing.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.core.ui.fragments.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LandingFragment extends BaseFragment {
   /**
    * Built lazily by initContext and kept for later calls; null until the first attach or a
    * getContext call that reaches initContext.
    */
   private ContextWrapper componentContext;
   private boolean getContextFixDisabled;
   private boolean injected;

   public Hilt_LandingFragment() {
      this.injected = false;
   }

   /**
    * The null check keeps the first wrapper, so later calls neither rebuild it nor re-read the
    * flag.
    */
   private void initContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   /**
    * The injected flag turns repeat calls from either onAttach into no-ops. The casts assume this
    * object implements GeneratedComponentManagerHolder and is a LandingFragment, otherwise a
    * ClassCastException follows.
    */
   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((LandingFragment_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectLandingFragment((LandingFragment)UnsafeCasts.unsafeCast(this));
      }

   }

   /**
    * Returns null while detached unless the flag read in initContext disables that behaviour;
    * otherwise returns the wrapper, creating it on first use.
    */
   public Context getContext() {
      if (super.getContext() == null && !this.getContextFixDisabled) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   public void onAttach(Context context) {
      // super.onAttach runs first so super.getContext() is set before initContext wraps it.
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning keeps the inflater's settings but swaps in a component-aware context for views
      // inflated by this fragment.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper context = this.componentContext;
      boolean sameActivity = true;
      // Only an already-built wrapper is compared; on a first attach context is null and the check
      // passes.
      if (context != null && FragmentComponentManager.findActivity(context) != activity) {
         sameActivity = false;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
