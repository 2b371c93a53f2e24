/*
 * Binds a fund detail layout whose root is a ViewSwitcher to typed fields for an app bar and four
 * views: FundDetailComposedView, FundDetailDataView, FundDetailHeaderView and FundDetailTimeView.
 * bind resolves each child by ID and returns a fully populated binding, or throws
 * NullPointerException naming the first ID it could not find. getRoot hands back the ViewSwitcher
 * itself.
 */
package com.zalrilio.android.fci.databinding;

import android.view.View;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.fci.R;
import com.zalrilio.android.fci.funddetail.ui.view.FundDetailComposedView;
import com.zalrilio.android.fci.funddetail.ui.view.FundDetailDataView;
import com.zalrilio.android.fci.funddetail.ui.view.FundDetailHeaderView;
import com.zalrilio.android.fci.funddetail.ui.view.FundDetailTimeView;
import com.google.android.material.appbar.AppBarLayout;

public final class FragmentFundDetailBinding implements ViewBinding {
  /**
   * Typed as ViewSwitcher, so callers of getRoot get switcher methods without casting.
   */
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FundDetailComposedView composedView;

  @NonNull
  public final FundDetailDataView dataView;

  @NonNull
  public final FundDetailHeaderView headerView;

  @NonNull
  public final FundDetailTimeView timeView;

  private FragmentFundDetailBinding(@NonNull ViewSwitcher rootView, @NonNull AppBarLayout appBar,
      @NonNull FundDetailComposedView composedView, @NonNull FundDetailDataView dataView,
      @NonNull FundDetailHeaderView headerView, @NonNull FundDetailTimeView timeView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.composedView = composedView;
    this.dataView = dataView;
    this.headerView = headerView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  /**
   * The lookups run in the order app_bar, composed_view, data_view, header_view, time_view. If
   * data_view and time_view were both missing, the break at data_view ends the search, so only
   * data_view is reported.
   */
  @NonNull
  public static FragmentFundDetailBinding bind(@NonNull View rootView) {
    // Lives outside the labelled block so the failing ID survives the break.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.composed_view;
      FundDetailComposedView composedView = ViewBindings.findChildViewById(rootView, id);
      if (composedView == null) {
        break missingId;
      }

      id = R.id.data_view;
      FundDetailDataView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.header_view;
      FundDetailHeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.time_view;
      FundDetailTimeView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Only here is the root's own type checked: a root that is not a ViewSwitcher throws
      // ClassCastException even when every child was found.
      return new FragmentFundDetailBinding((ViewSwitcher) rootView, appBar, composedView, dataView,
          headerView, timeView);
    }
    // Resolves the failing ID to its resource name for the message; an ID unknown to these
    // resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
