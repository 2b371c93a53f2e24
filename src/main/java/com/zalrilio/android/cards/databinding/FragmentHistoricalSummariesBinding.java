/*
 * Holds typed references to the views of a layout whose root is a ViewSwitcher, so callers read
 * fields instead of repeating lookups. The static bind method looks up five child views by
 * resource ID under the root. It stops at the first one not found and throws an exception naming
 * that ID's resource; otherwise it builds a holder whose fields are all final. The root is exposed
 * twice, through getRoot and as the switcher field, and both come from a cast of the same passed
 * view.
 */
package com.zalrilio.android.cards.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.cards.R;

public final class FragmentHistoricalSummariesBinding implements ViewBinding {
  @NonNull
  private final ViewSwitcher rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Group group;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final RecyclerView summaryList;

  @NonNull
  public final ViewSwitcher switcher;

  private FragmentHistoricalSummariesBinding(@NonNull ViewSwitcher rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull Group group, @NonNull ImageView iconView,
      @NonNull TextView summaryText, @NonNull RecyclerView summaryList,
      @NonNull ViewSwitcher switcher) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.group = group;
    this.iconView = iconView;
    this.summaryText = summaryText;
    this.summaryList = summaryList;
    this.switcher = switcher;
  }

  @Override
  @NonNull
  public ViewSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoricalSummariesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below.
    int id;
    // The id variable is reassigned before each lookup, so after a break it still holds the ID of
    // the view that was not found. For example, if J1 resolves but S2 does not, the message names
    // S2. Later IDs are never checked.
    missingId: {
      id = R.id.J1;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.S2;
      Group group = ViewBindings.findChildViewById(rootView, id);
      if (group == null) {
        break missingId;
      }

      id = R.id.T2;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.U2;
      TextView summaryText = ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = R.id.M3;
      RecyclerView summaryList = ViewBindings.findChildViewById(rootView, id);
      if (summaryList == null) {
        break missingId;
      }

      // The switcher is not looked up by ID. The root view itself is cast to ViewSwitcher, so a
      // root of another type throws ClassCastException instead of the missing-view error.
      ViewSwitcher switcher = (ViewSwitcher) rootView;

      return new FragmentHistoricalSummariesBinding((ViewSwitcher) rootView, contentLayout, group,
          iconView, summaryText, summaryList, switcher);
    }
    // getResourceName turns the numeric ID back into its full resource name for the message, and
    // it throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
