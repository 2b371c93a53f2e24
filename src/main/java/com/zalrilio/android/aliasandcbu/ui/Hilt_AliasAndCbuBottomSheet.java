/*
 * Adds Hilt field injection to a bottom sheet. The fragment's context is wrapped once in a
 * component-aware ContextWrapper, the layout inflater is cloned over a wrapper too, and injection
 * runs on attach. Both onAttach overloads call initContext and then inject. The injected flag
 * turns every later inject call into a no-op, so dependencies are set once per instance.
 */
package com.zalrilio.android.aliasandcbu.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.zalrilio.android.core.ui.bottomsheets.ZalrilioBaseBottomSheet;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_AliasAndCbuBottomSheet extends ZalrilioBaseBottomSheet {
   private ContextWrapper componentContext;
   private boolean contextFixApplied;
   private boolean injected = false;

   private void initContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public Context getContext() {
      // When the host context is gone, null is returned unless contextFixApplied is set; that flag
      // comes from FragmentGetContextFix during the first initContext.
      if (super.getContext() == null && !this.contextFixApplied) {
         return null;
      } else {
         this.initContext();
         return this.componentContext;
      }
   }

   @Override
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater over a wrapped context gives views inflated through it that wrapper
      // as their context, not the bare host context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   protected void inject() {
      if (!this.injected) {
         this.injected = true;
         ((AliasAndCbuBottomSheet_GeneratedInjector)((GeneratedComponentManagerHolder)UnsafeCasts.unsafeCast(this)).generatedComponent()).injectBottomSheet((AliasAndCbuBottomSheet)UnsafeCasts.unsafeCast(this));
      }

   }

   @Override
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrapper = this.componentContext;
      boolean sameActivity;
      // A wrapper built for one activity must not be reused with another. A null wrapper means
      // this is the first attach, so the check passes.
      if (wrapper != null && FragmentComponentManager.findActivity(wrapper) != activity) {
         sameActivity = false;
      } else {
         sameActivity = true;
      }

      Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initContext();
      this.inject();
   }
}
