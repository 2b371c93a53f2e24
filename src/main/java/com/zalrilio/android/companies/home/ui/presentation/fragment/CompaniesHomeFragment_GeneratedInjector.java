package com.zalrilio.android.companies.home.ui.presentation.fragment;

// Injector for CompaniesHomeFragment
public interface CompaniesHomeFragment_GeneratedInjector {
  void injectCompaniesHomeFragment(CompaniesHomeFragment fragment);
}
