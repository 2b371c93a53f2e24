/*
 * Declares the one method a component uses to inject a GeneratorVepFragment.
 */
package com.zalrilio.android.pagomiscuentas.ui.fragment;

public interface GeneratorVepFragment_GeneratedInjector {
  void injectGeneratorVepFragment(GeneratorVepFragment generatorVepFragment);
}
