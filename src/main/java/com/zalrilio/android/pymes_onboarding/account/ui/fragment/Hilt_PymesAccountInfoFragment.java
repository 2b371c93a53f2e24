/*
 * Makes inject idempotent for PymesAccountInfoFragment. The flag is raised before the generated
 * component injects, so a second call, or one after an exception during injection, does nothing;
 * the casts assume this object is both holder and subclass.
 */
package com.zalrilio.android.pymes_onboarding.account.ui.fragment;

import com.zalrilio.android.security.session.base.AuthenticatedFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymesAccountInfoFragment extends AuthenticatedFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PymesAccountInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPymesAccountInfoFragment(UnsafeCasts.<PymesAccountInfoFragment>unsafeCast(this));
    }
  }
}
