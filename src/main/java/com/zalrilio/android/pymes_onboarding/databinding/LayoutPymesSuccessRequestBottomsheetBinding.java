/*
 * Binds a ConstraintLayout-rooted layout that has a HeaderButtonsView header, a title, an icon and
 * a message text. bind looks them up in that order with findChildViewById. If all four are present
 * it builds the binding. If any is missing, it throws a NullPointerException whose message carries
 * that view's resource name.
 */
package com.zalrilio.android.pymes_onboarding.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.HeaderButtonsView;
import com.zalrilio.android.pymes_onboarding.R;

public final class LayoutPymesSuccessRequestBottomsheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final HeaderButtonsView headerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order matches the lookup order, header first. titleText and messageText are both
   * TextViews, so exchanging them in bind would still compile.
   */
  private LayoutPymesSuccessRequestBottomsheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull HeaderButtonsView headerView, @NonNull TextView titleText,
      @NonNull ImageView iconView, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.iconView = iconView;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPymesSuccessRequestBottomsheetBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // After a break, id is the last id assigned, which is the one whose lookup returned null; a
    // missing icon, for example, leaves id at R.id.C.
    missingId: {
      id = R.id.e;
      HeaderButtonsView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.B;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.C;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.D;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new LayoutPymesSuccessRequestBottomsheetBinding((ConstraintLayout) rootView,
          headerView, titleText, iconView, messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
