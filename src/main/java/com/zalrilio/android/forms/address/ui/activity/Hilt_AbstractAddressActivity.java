package com.zalrilio.android.forms.address.ui.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Injection is registered as a context-available listener, so fields are set once super.onCreate
 * of the activity returns.
 */
public abstract class Hilt_AbstractAddressActivity extends AuthenticatedActivity {
  private boolean injected = false;

  Hilt_AbstractAddressActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(@NonNull Context context) {
        inject();
      }
    });
  }

  @Override
  protected void inject() {
    // The flag is set before injecting, so repeat or re-entrant calls return early and injection
    // happens once per instance.
    if (!injected) {
      injected = true;
      ((AbstractAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectAddressActivity(UnsafeCasts.<AbstractAddressActivity>unsafeCast(this));
    }
  }
}
