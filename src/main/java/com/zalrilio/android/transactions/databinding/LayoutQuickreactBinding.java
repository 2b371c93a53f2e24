/*
 * Binds the quick-react strip: four SelectableIconView reactions, a Space and a label under a
 * ConstraintLayout root. inflate builds the layout without attaching it, adds it to the parent
 * when asked, and hands the new root to bind. bind finds the six views in a fixed order and builds
 * the binding only when all of them exist; otherwise it throws naming the first absent ID.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.coreui.view.SelectableIconView;
import com.zalrilio.android.transactions.R;

public final class LayoutQuickreactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SelectableIconView firstReaction;

  @NonNull
  public final TextView label;

  @NonNull
  public final SelectableIconView secondReaction;

  @NonNull
  public final SelectableIconView thirdReaction;

  @NonNull
  public final SelectableIconView fourthReaction;

  @NonNull
  public final Space spacer;

  private LayoutQuickreactBinding(@NonNull ConstraintLayout rootView,
      @NonNull SelectableIconView firstReaction, @NonNull SelectableIconView secondReaction,
      @NonNull SelectableIconView thirdReaction, @NonNull SelectableIconView fourthReaction,
      @NonNull Space spacer, @NonNull TextView label) {
    this.rootView = rootView;
    this.firstReaction = firstReaction;
    this.secondReaction = secondReaction;
    this.thirdReaction = thirdReaction;
    this.fourthReaction = fourthReaction;
    this.spacer = spacer;
    this.label = label;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQuickreactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false limits the parent to supplying layout parameters. Attaching is done by addView
    // below, so a null parent with attachToParent set to true fails there.
    View root = inflater.inflate(R.layout.layout_quickreact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQuickreactBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID before searching. If quickreact_third is missing, the block breaks
    // with id set to it even when the fourth reaction, the spacer or the label are also absent, so
    // only the earliest gap is reported.
    missingId: {
      id = R.id.quickreact_first;
      SelectableIconView firstReaction = ViewBindings.findChildViewById(rootView, id);
      if (firstReaction == null) {
        break missingId;
      }

      id = R.id.quickreact_second;
      SelectableIconView secondReaction = ViewBindings.findChildViewById(rootView, id);
      if (secondReaction == null) {
        break missingId;
      }

      id = R.id.quickreact_third;
      SelectableIconView thirdReaction = ViewBindings.findChildViewById(rootView, id);
      if (thirdReaction == null) {
        break missingId;
      }

      id = R.id.quickreact_fourth;
      SelectableIconView fourthReaction = ViewBindings.findChildViewById(rootView, id);
      if (fourthReaction == null) {
        break missingId;
      }

      id = R.id.quickreact_spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.quickreact_label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // The root is cast only after all six lookups succeed, so a missing view is reported before
      // any root type mismatch.
      return new LayoutQuickreactBinding((ConstraintLayout) rootView, firstReaction, secondReaction,
          thirdReaction, fourthReaction, spacer, label);
    }
    // The resource name comes from the root's Resources, so the message shows the full name of the
    // ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
