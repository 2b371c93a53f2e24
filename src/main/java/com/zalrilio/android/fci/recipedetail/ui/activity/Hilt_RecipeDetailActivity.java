/*
 * Abstract activity base that injects the dependencies of RecipeDetailActivity through Hilt once
 * the activity has a context. The constructor adds a context-available listener that calls inject.
 * inject casts this object to GeneratedComponentManagerHolder, gets a
 * RecipeDetailActivity_GeneratedInjector from its component, and hands this object over as
 * RecipeDetailActivity. A subclass that is not RecipeDetailActivity fails that cast.
 */
package com.zalrilio.android.fci.recipedetail.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for RecipeDetailActivity that injects its dependencies once a context is available.
 */
public abstract class Hilt_RecipeDetailActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_RecipeDetailActivity() {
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
    // The flag guards against a second injection when inject is reached more than once.
    if (!injected) {
      injected = true;
      ((RecipeDetailActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectRecipeDetailActivity(
          (RecipeDetailActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
