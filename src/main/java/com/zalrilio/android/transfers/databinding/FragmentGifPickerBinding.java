/*
 * Gives typed access to the root ConstraintLayout of a picker layout and to four views beneath it,
 * found by resource ID. The only way to get an instance is the static bind method, because the
 * constructor is private. bind casts the root, resolves each descendant and hands them all to the
 * constructor. Callers keep the returned object and read its public final fields; getRoot gives
 * back the same root that was passed in.
 */
package com.zalrilio.android.transfers.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.transfers.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentGifPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Always the same object as rootView: bind fills it with the cast root, so both fields refer to
   * one view.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final FloatingActionButton gifPickerButton;

  @NonNull
  public final EditText gifPickerInput;

  @NonNull
  public final RecyclerView gifPickerList;

  @NonNull
  public final LinearLayout gifPickerLayout;

  private FragmentGifPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull FloatingActionButton gifPickerButton,
      @NonNull EditText gifPickerInput, @NonNull RecyclerView gifPickerList,
      @NonNull LinearLayout gifPickerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.gifPickerButton = gifPickerButton;
    this.gifPickerInput = gifPickerInput;
    this.gifPickerList = gifPickerList;
    this.gifPickerLayout = gifPickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGifPickerBinding bind(@NonNull View rootView) {
    // Looks up each child view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup. A root that is not a ConstraintLayout therefore fails
      // here with ClassCastException, not with the missing-view error.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.gif_picker_button;
      FloatingActionButton gifPickerButton = ViewBindings.findChildViewById(rootView, id);
      if (gifPickerButton == null) {
        break missingId;
      }

      id = R.id.gif_picker_input;
      EditText gifPickerInput = ViewBindings.findChildViewById(rootView, id);
      if (gifPickerInput == null) {
        break missingId;
      }

      id = R.id.gif_picker_list;
      RecyclerView gifPickerList = ViewBindings.findChildViewById(rootView, id);
      if (gifPickerList == null) {
        break missingId;
      }

      id = R.id.gif_picker_layout;
      LinearLayout gifPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (gifPickerLayout == null) {
        break missingId;
      }

      return new FragmentGifPickerBinding((ConstraintLayout) rootView, containerLayout,
          gifPickerButton, gifPickerInput, gifPickerList, gifPickerLayout);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    // getResourceName turns that number into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
