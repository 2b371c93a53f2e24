/*
 * Gives typed access to the views of a skeleton layout whose root is a ShimmerFrameLayout. The
 * static bind method is the only way to get an instance. It looks up four required descendants of
 * the given root in a fixed order and returns a binding that holds all of them. If any is absent,
 * it throws a NullPointerException naming the first ID it could not find.
 */
package com.zalrilio.android.dollar_mep.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.dollar_mep.R;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class ItemDollarMepActiveSkeletonBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final View headerView;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final View footerView;

  @NonNull
  public final View actionView;

  private ItemDollarMepActiveSkeletonBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View headerView, @NonNull FrameLayout contentFrame, @NonNull View footerView,
      @NonNull View actionView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.contentFrame = contentFrame;
    this.footerView = footerView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDollarMepActiveSkeletonBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a failed lookup it still names that ID, which
    // is what the error message reports.
    int id;
    // Every failed lookup breaks out of this labeled block and skips the return, so all missing
    // views reach the single throw below.
    missingId: {
      id = R.id.skeletonHeaderView;
      // findChildViewById searches only the descendants of rootView, never rootView itself.
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.frameContainer;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.skeletonFooterView;
      View footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // actionView is found by the valueText ID and typed only as View, so a widget of any class
      // with that ID satisfies it.
      id = R.id.valueText;
      View actionView = ViewBindings.findChildViewById(rootView, id);
      if (actionView == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed; a root that is not a ShimmerFrameLayout
      // fails here with ClassCastException.
      return new ItemDollarMepActiveSkeletonBinding((ShimmerFrameLayout) rootView, headerView,
          contentFrame, footerView, actionView);
    }
    // getResourceName turns the numeric ID into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
