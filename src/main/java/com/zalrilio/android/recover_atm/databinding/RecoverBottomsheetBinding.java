/*
 * Wraps an already inflated bottom sheet view in typed references to its title and two bullet
 * views. bind is the only way to build an instance, and it fails on the first child it cannot
 * find.
 */
package com.zalrilio.android.recover_atm.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.core.ui.views.RecoverBulletView;
import com.zalrilio.android.recover_atm.R;

public final class RecoverBottomsheetBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * The container and the root are the same LinearLayout instance.
   */
  public final LinearLayout container;

  public final RecoverBulletView firstBullet;

  public final RecoverBulletView secondBullet;

  public final TextView title;

  private RecoverBottomsheetBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull LinearLayout container, @NonNull RecoverBulletView firstBullet,
      @NonNull RecoverBulletView secondBullet) {
    this.rootView = rootView;
    this.title = title;
    this.container = container;
    this.firstBullet = firstBullet;
    this.secondBullet = secondBullet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecoverBottomsheetBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing one can be reported
    int id;
    missingId: {
      id = R.id.bottomSheetTitle;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast before the bullet lookups, so a root that is not a LinearLayout fails
      // with ClassCastException even when the bullets are also missing.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.firstBullet;
      RecoverBulletView firstBullet = ViewBindings.findChildViewById(rootView, id);
      if (firstBullet == null) {
        break missingId;
      }

      id = R.id.secondBullet;
      RecoverBulletView secondBullet = ViewBindings.findChildViewById(rootView, id);
      if (secondBullet == null) {
        break missingId;
      }

      // container is passed twice, once as the root and once as the container field.
      return new RecoverBottomsheetBinding(container, title, container, firstBullet, secondBullet);
    }
    // This is reached only through break, and id still holds the id whose lookup returned null.
    // For example, if the title was found but firstBullet was not, the message names firstBullet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
