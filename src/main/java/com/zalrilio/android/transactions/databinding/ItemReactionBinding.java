/*
 * Binds a single reaction row that holds one SelectableIconView under a ConstraintLayout root.
 * bind returns the binding when reaction_icon is present and otherwise throws with that view's
 * resource name.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.SelectableIconView;
import com.zalrilio.android.transactions.R;

public final class ItemReactionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableIconView reactionIcon;

  private ItemReactionBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableIconView reactionIcon) {
    this.rootView = rootView;
    this.reactionIcon = reactionIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reaction_icon;
      SelectableIconView reactionIcon = ViewBindings.findChildViewById(rootView, id);
      if (reactionIcon == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, and only after
      // the icon lookup has succeeded.
      return new ItemReactionBinding((ConstraintLayout) rootView, reactionIcon);
    }
    // Only one ID can fail in this block, so the message always names reaction_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
