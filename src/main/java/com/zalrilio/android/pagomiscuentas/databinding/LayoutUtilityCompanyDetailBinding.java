/*
 * Binds the utility company detail screen layout. bind looks up each required child of a
 * FrameLayout root by id, wraps the nested layouts in their own bindings, and passes everything to
 * the private constructor, which stores the views in final fields. Lookups run in a fixed order
 * and stop at the first missing view, whose resource name goes into a NullPointerException.
 * avatarSwitcher and pmcTransactionHeaderIcon refer to the same objects as contentSwitcher and
 * logoImage. avatarEditable comes from a separate lookup that may find nothing, and bind is the
 * only way to build the binding.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.platform.ComposeView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

public final class LayoutUtilityCompanyDetailBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SimpleDraweeView logoImage;

  @NonNull
  public final ViewSwitcher contentSwitcher;

  @NonNull
  public final ComposeView composeView;

  /**
   * Wraps the view found under R.id.m through ItemDetailButtonsBinding.bind, so that nested
   * binding's own required children are checked while this binding is built.
   */
  @NonNull
  public final ItemDetailButtonsBinding detailButtons;

  @NonNull
  public final PmcDetailTopButtonsItemBinding pmcDetailTopButtons;

  @NonNull
  public final ItemPmcSwitchBinding pmcSwitch;

  @NonNull
  public final CompanyDetailHeaderItemBinding companyDetailHeader;

  @NonNull
  public final SimpleDraweeView headerImage;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TransfersDetailTopButtonsItemBinding transfersDetailTopButtons;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ViewSwitcher stateSwitcher;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Same object as contentSwitcher, because the constructor assigns it from that argument rather
   * than from its own lookup, so any state set through one shows through the other.
   */
  @NonNull
  public final ViewSwitcher avatarSwitcher;

  /**
   * Same object as logoImage, assigned from the same constructor argument.
   */
  @NonNull
  public final SimpleDraweeView pmcTransactionHeaderIcon;

  /**
   * Has no NonNull annotation because the constructor fills it from a lookup of
   * R.id.avatar_editable that bind never checks, so it is null when the layout has no such view,
   * and callers must test it before use.
   */
  public final SimpleDraweeView avatarEditable;

  @NonNull
  private final FrameLayout rootView;

  /**
   * Receives only views that bind has already found. The last three assignments are derived from
   * earlier arguments and from a search under the same root that bind searched.
   */
  private LayoutUtilityCompanyDetailBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull SimpleDraweeView logoImage,
      @NonNull ViewSwitcher contentSwitcher, @NonNull ComposeView composeView,
      @NonNull ItemDetailButtonsBinding detailButtons,
      @NonNull PmcDetailTopButtonsItemBinding pmcDetailTopButtons,
      @NonNull ItemPmcSwitchBinding pmcSwitch,
      @NonNull CompanyDetailHeaderItemBinding companyDetailHeader,
      @NonNull SimpleDraweeView headerImage, @NonNull Toolbar toolbar,
      @NonNull TransfersDetailTopButtonsItemBinding transfersDetailTopButtons,
      @NonNull TextView titleText, @NonNull RecyclerView recyclerView,
      @NonNull ViewSwitcher stateSwitcher, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.logoImage = logoImage;
    this.contentSwitcher = contentSwitcher;
    this.composeView = composeView;
    this.detailButtons = detailButtons;
    this.pmcDetailTopButtons = pmcDetailTopButtons;
    this.pmcSwitch = pmcSwitch;
    this.companyDetailHeader = companyDetailHeader;
    this.headerImage = headerImage;
    this.toolbar = toolbar;
    this.transfersDetailTopButtons = transfersDetailTopButtons;
    this.titleText = titleText;
    this.recyclerView = recyclerView;
    this.stateSwitcher = stateSwitcher;
    this.contentLayout = contentLayout;
    this.avatarSwitcher = contentSwitcher;
    this.pmcTransactionHeaderIcon = logoImage;
    this.avatarEditable = findAvatarEditable(rootView);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById returns null when no view under rootView has the id, and the
   * first null breaks out of the labelled block to the error path. Nested layouts are bound as
   * soon as they are found, so a missing view inside one of them throws from that nested bind
   * before later ids here are tried. The cast to FrameLayout happens only after every lookup
   * succeeds, so a root of another type fails with ClassCastException, not with a missing-view
   * error.
   */
  @NonNull
  public static LayoutUtilityCompanyDetailBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be reported by name.
    int id;
    // Every break lands past the return, so leaving the block means id holds the lookup that
    // failed. For example, if R.id.k finds no ComposeView, the views found under R.id.h, R.id.i
    // and R.id.j are dropped and R.id.k is the id reported.
    missingId: {
      id = R.id.h;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.i;
      SimpleDraweeView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.id.j;
      ViewSwitcher contentSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (contentSwitcher == null) {
        break missingId;
      }

      id = R.id.k;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.m;
      View detailButtons = ViewBindings.findChildViewById(rootView, id);
      if (detailButtons == null) {
        break missingId;
      }
      ItemDetailButtonsBinding binding_detailButtons = ItemDetailButtonsBinding.bind(detailButtons);

      id = R.id.i0;
      View pmcDetailTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (pmcDetailTopButtons == null) {
        break missingId;
      }
      PmcDetailTopButtonsItemBinding binding_pmcDetailTopButtons = PmcDetailTopButtonsItemBinding.bind(pmcDetailTopButtons);

      id = R.id.j0;
      View pmcSwitch = ViewBindings.findChildViewById(rootView, id);
      if (pmcSwitch == null) {
        break missingId;
      }
      ItemPmcSwitchBinding binding_pmcSwitch = ItemPmcSwitchBinding.bind(pmcSwitch);

      id = R.id.k0;
      View companyDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (companyDetailHeader == null) {
        break missingId;
      }
      CompanyDetailHeaderItemBinding binding_companyDetailHeader = CompanyDetailHeaderItemBinding.bind(companyDetailHeader);

      id = R.id.S0;
      SimpleDraweeView headerImage = ViewBindings.findChildViewById(rootView, id);
      if (headerImage == null) {
        break missingId;
      }

      id = R.id.o1;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.t1;
      View transfersDetailTopButtons = ViewBindings.findChildViewById(rootView, id);
      if (transfersDetailTopButtons == null) {
        break missingId;
      }
      TransfersDetailTopButtonsItemBinding binding_transfersDetailTopButtons = TransfersDetailTopButtonsItemBinding.bind(transfersDetailTopButtons);

      id = R.id.v1;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.A1;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.C1;
      ViewSwitcher stateSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (stateSwitcher == null) {
        break missingId;
      }

      id = R.id.D1;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      return new LayoutUtilityCompanyDetailBinding((FrameLayout) rootView, appBar, logoImage,
          contentSwitcher, composeView, binding_detailButtons, binding_pmcDetailTopButtons,
          binding_pmcSwitch, binding_companyDetailHeader, headerImage, toolbar,
          binding_transfersDetailTopButtons, titleText, recyclerView, stateSwitcher, contentLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message names the missing
    // view instead of a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  private static SimpleDraweeView findAvatarEditable(@NonNull View rootView) {
    SimpleDraweeView avatarEditable = ViewBindings.findChildViewById(rootView, R.id.avatar_editable);
    return avatarEditable;
  }
}
