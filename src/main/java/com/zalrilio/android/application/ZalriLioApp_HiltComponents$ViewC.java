package com.zalrilio.android.application;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;

/**
 * View-scoped component; no view in the app is injected, so it adds no injector.
 */
public abstract class ZalriLioApp_HiltComponents$ViewC implements ViewComponent, GeneratedComponent {
  public interface Builder extends ViewComponentBuilder {
  }
}
