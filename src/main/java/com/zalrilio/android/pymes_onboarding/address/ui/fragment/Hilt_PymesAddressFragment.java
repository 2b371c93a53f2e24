/*
 * Form fragment base whose inject performs member injection only on its first call. The generated
 * component, reached through the holder cast, injects this as a PymesAddressFragment.
 */
package com.zalrilio.android.pymes_onboarding.address.ui.fragment;

import com.zalrilio.android.forms.ui.fragments.AbstractFormFragment;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PymesAddressFragment extends AbstractFormFragment {
  private boolean injected = false;

  @Override
  protected void inject() {
    if (!injected) {
      injected = true;
      ((PymesAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPymesAddressFragment(UnsafeCasts.<PymesAddressFragment>unsafeCast(this));
    }
  }
}
