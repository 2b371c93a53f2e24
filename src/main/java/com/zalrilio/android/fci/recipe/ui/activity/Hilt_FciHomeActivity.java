/*
 * Abstract activity base that has Hilt inject the dependencies of the concrete FciHomeActivity as
 * soon as a context becomes available. The constructor registers a context-available listener, and
 * that listener calls inject. inject asks the component returned by generatedComponent for a
 * FciHomeActivity_GeneratedInjector and passes this object, cast to FciHomeActivity. Subclasses
 * must therefore be FciHomeActivity instances that also hold a component.
 */
package com.zalrilio.android.fci.recipe.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for FciHomeActivity that injects its dependencies once a context is available.
 */
public abstract class Hilt_FciHomeActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_FciHomeActivity() {
    super();
    addContextAvailableListener();
  }

  private void addContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The injected flag is set before the call, so a later listener callback or a direct call does
    // nothing.
    if (!injected) {
      injected = true;
      ((FciHomeActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectFciHomeActivity(
          (FciHomeActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
