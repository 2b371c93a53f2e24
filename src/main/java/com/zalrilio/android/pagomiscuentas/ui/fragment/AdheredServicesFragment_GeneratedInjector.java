/*
 * Declares the one method a component uses to inject an AdheredServicesFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface AdheredServicesFragment_GeneratedInjector {
  void injectAdheredServicesFragment(AdheredServicesFragment adheredServicesFragment);
}
