/*
 * Wraps the invites_list_fragment layout, whose FrameLayout root holds a ViewSwitcher and a
 * RecyclerView. Callers inflate it detached or attached to a parent and get a binding whose fields
 * point at those two views. bind can also be called on a view tree inflated elsewhere, as long as
 * it has both ids.
 */
package com.valbenex.android.invites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewSwitcher;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.valbenex.android.invites.R;

public final class InvitesListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  @NonNull
  public final RecyclerView recyclerView;

  private InvitesListFragmentBinding(@NonNull FrameLayout rootView, @NonNull ViewSwitcher viewSwitcher, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.viewSwitcher = viewSwitcher;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitesListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvitesListFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.invites_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvitesListFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_switcher;
      // view_switcher is checked before recycler_view, so when both are absent only view_switcher
      // is reported.
      ViewSwitcher viewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (viewSwitcher == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new InvitesListFragmentBinding((FrameLayout) rootView, viewSwitcher, recyclerView);
    }
    // getResourceName gives the full package:type/entry name, for example one ending in
    // id/recycler_view, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
