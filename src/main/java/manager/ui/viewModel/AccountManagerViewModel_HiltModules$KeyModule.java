/*
 * Non-instantiable holder whose static provide() always returns true.
 */
package manager.ui.viewModel;

public final class AccountManagerViewModel_HiltModules$KeyModule {
  public static boolean provide() { return true; }

  private AccountManagerViewModel_HiltModules$KeyModule() {
  }
}
