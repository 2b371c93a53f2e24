/*
 * Binds the reactions fragment layout: a progress bar, a reaction list and an empty view found by
 * bind, plus a title found separately. bind checks the three required views in order and throws
 * naming the first missing ID. The constructor then fills reactionsTitle itself.
 */
package com.zalrilio.android.transactions.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transactions.R;

public final class FragmentReactionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView reactionList;

  @NonNull
  public final TextView reactionsTitle;

  private FragmentReactionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView reactionList,
      @NonNull TextView emptyView) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.progressBar = progressBar;
    this.reactionList = reactionList;
    // The title is looked up with findViewById here rather than in bind. Its presence is therefore
    // not part of the required-view check, and the field holds whatever findViewById returns.
    this.reactionsTitle = rootView.findViewById(R.id.reactions_title);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReactionsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.reactions_progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reaction_list;
      RecyclerView reactionList = ViewBindings.findChildViewById(rootView, id);
      if (reactionList == null) {
        break missingId;
      }

      id = R.id.reactions_empty_view;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a missing view is reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentReactionsBinding((ConstraintLayout) rootView, progressBar, reactionList,
          emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
