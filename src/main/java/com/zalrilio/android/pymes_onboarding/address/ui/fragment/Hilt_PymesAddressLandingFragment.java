/*
 * Fragment base guarding injection with a flag: the first inject call marks the instance injected
 * and hands it, cast to PymesAddressLandingFragment, to the generated component; every later call
 * returns at once.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment;

import com.zalrilio.android.security.session.base.AuthenticatedFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymesAddressLandingFragment extends AuthenticatedFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PymesAddressLandingFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPymesAddressLandingFragment(UnsafeCasts.<PymesAddressLandingFragment>unsafeCast(this));
    }
  }
}
