/*
 * Activity base whose inject runs at most once per instance. The flag is raised first, then the
 * generated component, obtained by casting this to its holder, injects the activity as a
 * PymesAddressActivity.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.activity;

import com.zalrilio.android.security.session.base.AuthenticatedActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymesAddressActivity extends AuthenticatedActivity {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PymesAddressActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPymesAddressActivity(UnsafeCasts.<PymesAddressActivity>unsafeCast(this));
    }
  }
}
