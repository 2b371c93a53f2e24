/*
 * Binds a LinearLayout error layout with one required TextView: bind casts the root, looks up
 * R.id.P0 under it, and throws a NullPointerException naming that id if it is absent.
 */
package com.zalrilio.android.pagomiscuentas.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.pagomiscuentas.R;

public final class PmcErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final TextView messageText;

  private PmcErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout containerLayout, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PmcErrorLayoutBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root of another type fails with ClassCastException
    // before any missing-view check. PmcDebtBottomSheetBinding depends on this for the child it
    // finds under R.id.O0.
    LinearLayout containerLayout = (LinearLayout) rootView;

    int id = R.id.P0;
    TextView messageText = ViewBindings.findChildViewById(rootView, id);
    if (messageText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // containerLayout and the root passed here are the same object.
    return new PmcErrorLayoutBinding((LinearLayout) rootView, containerLayout, messageText);
  }
}
