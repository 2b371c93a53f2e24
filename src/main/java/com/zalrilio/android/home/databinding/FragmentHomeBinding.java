/*
 * Binds the home screen view tree, which must already be inflated since only bind is offered. It
 * looks up twenty views by id in a fixed order. Two of them are included layouts, turned into
 * nested bindings through LayoutTransactionButtonsBinding.bind and LayoutHomeHeaderBinding.bind.
 * The first missing id ends the lookup with a NullPointerException naming it, and a view of the
 * wrong class at any id fails with ClassCastException when assigned. All found views are kept as
 * public final fields for callers.
 */
package com.zalrilio.android.home.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.home.R;
import com.zalrilio.android.home.presentation.view.HomeBalanceView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView titleText;

  /**
   * One of three ViewSwitcher fields, with buttonsSwitcher and footerContainer; a ViewSwitcher
   * shows one of its children at a time.
   */
  @NonNull
  public final ViewSwitcher balanceSwitcher;

  /**
   * Typed as the app's own HomeBalanceView, so the view at balance_view must be that class or a
   * subclass.
   */
  @NonNull
  public final HomeBalanceView balanceView;

  @NonNull
  public final ViewSwitcher buttonsSwitcher;

  /**
   * Nested binding for the transaction_buttons include; its bind requires that view to be a
   * ConstraintLayout holding buttons_spacer, first_icon, second_icon, buttons_compose_view and
   * buttons_label.
   */
  @NonNull
  public final LayoutTransactionButtonsBinding transactionButtons;

  @NonNull
  public final LinearLayout buttonsContainer;

  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final FrameLayout contentContainer;

  /**
   * This is the androidx.appcompat Toolbar, so a platform android.widget.Toolbar at the toolbar id
   * would fail the assignment cast.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout bottomContainer;

  /**
   * Nested binding for the view at the header id, built by LayoutHomeHeaderBinding.bind.
   */
  @NonNull
  public final LayoutHomeHeaderBinding header;

  @NonNull
  public final TextView failOverTitle;

  @NonNull
  public final ComposeView composeViewBanner;

  @NonNull
  public final TextView transactionsTitle;

  @NonNull
  public final ViewSwitcher footerContainer;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final LinearLayout transactionsHeader;

  /**
   * Takes every view already resolved by bind; it does no lookups or checks of its own.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ComposeView composeView, @NonNull TextView titleText,
      @NonNull ViewSwitcher balanceSwitcher, @NonNull HomeBalanceView balanceView,
      @NonNull ViewSwitcher buttonsSwitcher,
      @NonNull LayoutTransactionButtonsBinding transactionButtons,
      @NonNull LinearLayout buttonsContainer, @NonNull FrameLayout topContainer,
      @NonNull FrameLayout contentContainer, @NonNull Toolbar toolbar,
      @NonNull FrameLayout bottomContainer, @NonNull LayoutHomeHeaderBinding header,
      @NonNull TextView failOverTitle, @NonNull ComposeView composeViewBanner,
      @NonNull TextView transactionsTitle, @NonNull ViewSwitcher footerContainer,
      @NonNull TextView footerText, @NonNull LinearLayout transactionsHeader) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.composeView = composeView;
    this.titleText = titleText;
    this.balanceSwitcher = balanceSwitcher;
    this.balanceView = balanceView;
    this.buttonsSwitcher = buttonsSwitcher;
    this.transactionButtons = transactionButtons;
    this.buttonsContainer = buttonsContainer;
    this.topContainer = topContainer;
    this.contentContainer = contentContainer;
    this.toolbar = toolbar;
    this.bottomContainer = bottomContainer;
    this.header = header;
    this.failOverTitle = failOverTitle;
    this.composeViewBanner = composeViewBanner;
    this.transactionsTitle = transactionsTitle;
    this.footerContainer = footerContainer;
    this.footerText = footerText;
    this.transactionsHeader = transactionsHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, cast to ConstraintLayout; no field other than rootView
    // refers to it.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so it always names the view being searched, and a break
    // leaves it pointing at the missing one. For example, a tree lacking home_title_text reports
    // home_title_text and skips the sixteen lookups after it.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.home_compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.home_title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.balance_switcher;
      ViewSwitcher balanceSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (balanceSwitcher == null) {
        break missingId;
      }

      id = R.id.balance_view;
      // If balance_view exists but is some other view class, the implicit cast on this assignment
      // throws ClassCastException instead of the missing-view exception.
      HomeBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }

      id = R.id.buttons_switcher;
      ViewSwitcher buttonsSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (buttonsSwitcher == null) {
        break missingId;
      }

      id = R.id.transaction_buttons;
      // Fetched as a plain View so the nested binding can take it as its root.
      View transactionButtons = ViewBindings.findChildViewById(rootView, id);
      if (transactionButtons == null) {
        break missingId;
      }
      // LayoutTransactionButtonsBinding.bind casts this view to ConstraintLayout and throws its
      // own NullPointerException for a missing inner id, so a failure here names an inner id such
      // as buttons_label, not transaction_buttons.
      LayoutTransactionButtonsBinding binding_transactionButtons = LayoutTransactionButtonsBinding.bind(transactionButtons);

      id = R.id.buttons_container;
      LinearLayout buttonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonsContainer == null) {
        break missingId;
      }

      id = R.id.top_container;
      FrameLayout topContainer = ViewBindings.findChildViewById(rootView, id);
      if (topContainer == null) {
        break missingId;
      }

      id = R.id.content_container;
      FrameLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      FrameLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.header;
      // Same two-step pattern as transaction_buttons: find the included root, then let the nested
      // binding resolve its children.
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Anything LayoutHomeHeaderBinding.bind throws stops the method before fail_over_title and
      // the later ids are looked up.
      LayoutHomeHeaderBinding binding_header = LayoutHomeHeaderBinding.bind(header);

      id = R.id.fail_over_title;
      TextView failOverTitle = ViewBindings.findChildViewById(rootView, id);
      if (failOverTitle == null) {
        break missingId;
      }

      id = R.id.compose_view_banner;
      ComposeView composeViewBanner = ViewBindings.findChildViewById(rootView, id);
      if (composeViewBanner == null) {
        break missingId;
      }

      id = R.id.transactions_title;
      TextView transactionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (transactionsTitle == null) {
        break missingId;
      }

      id = R.id.footer_container;
      ViewSwitcher footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.footer_text;
      TextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = R.id.transactions_header;
      // Last lookup; reaching the return below means all twenty ids resolved.
      LinearLayout transactionsHeader = ViewBindings.findChildViewById(rootView, id);
      if (transactionsHeader == null) {
        break missingId;
      }

      // The root is cast only here, after all the lookups. A root of another type therefore
      // passes every lookup and then fails with ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appBarLayout, collapsingToolbar,
          composeView, titleText, balanceSwitcher, balanceView, buttonsSwitcher,
          binding_transactionButtons, buttonsContainer, topContainer, contentContainer, toolbar,
          bottomContainer, binding_header, failOverTitle, composeViewBanner, transactionsTitle,
          footerContainer, footerText, transactionsHeader);
    }
    // getResourceName converts the stored id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
