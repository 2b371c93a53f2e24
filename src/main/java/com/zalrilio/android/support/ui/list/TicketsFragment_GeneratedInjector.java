/*
 * Entry point the Hilt base class casts its component to for injection.
 */
package com.zalrilio.android.support.ui.list;

public interface TicketsFragment_GeneratedInjector {
  void injectTicketsFragment(TicketsFragment ticketsFragment);
}
