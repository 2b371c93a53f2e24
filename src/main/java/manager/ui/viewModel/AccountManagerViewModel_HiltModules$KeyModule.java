package manager.ui.viewModel;

public final class AccountManagerViewModel_HiltModules$KeyModule {
  /**
   * Always true. The private constructor below keeps this static-only holder from being created.
   */
  public static boolean isKeyAvailable() { return true; }

  private AccountManagerViewModel_HiltModules$KeyModule() {
  }
}
