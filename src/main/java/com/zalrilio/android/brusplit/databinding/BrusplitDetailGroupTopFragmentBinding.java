/*
 * Gives typed access to an avatar SimpleDraweeView, a name text and a subtitle text inside a
 * ConstraintLayout root. bind resolves the avatar, name and subtitle ids in that order, then hands
 * them and the cast root to the private constructor. getRoot returns that root. Unlike several
 * sibling bindings, this one has no extra public field for the root.
 */
package com.zalrilio.android.brusplit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.brusplit.R;
import com.facebook.drawee.view.SimpleDraweeView;

public final class BrusplitDetailGroupTopFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView subtitleText;

  private BrusplitDetailGroupTopFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView avatarImage, @NonNull TextView nameText,
      @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.subtitleText = subtitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrusplitDetailGroupTopFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // Example: if group_top_name is absent, id still holds R.id.group_top_name when the break
    // fires. The message names it even if the subtitle is missing too, because the subtitle lookup
    // never runs.
    missingId: {
      id = R.id.group_top_avatar;
      SimpleDraweeView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.group_top_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.group_top_subtitle;
      TextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      // The root is cast only after all three lookups. A ClassCastException can therefore only
      // happen for a tree whose required children are all present.
      return new BrusplitDetailGroupTopFragmentBinding((ConstraintLayout) rootView, avatarImage,
          nameText, subtitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
