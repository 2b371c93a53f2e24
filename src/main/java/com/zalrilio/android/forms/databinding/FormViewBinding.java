package com.zalrilio.android.forms.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalrilio.android.forms.R;

/**
 * The root ScrollView is exposed twice, as rootView and scrollView. Only form_content is looked
 * up.
 */
public final class FormViewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout contentContainer;

  private FormViewBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout contentContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.contentContainer = contentContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FormViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true, and that case requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.form_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FormViewBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root that is not a ScrollView throws ClassCastException rather
    // than the missing-view error.
    ScrollView scrollView = (ScrollView) rootView;

    int id;
    // form_content is the sole required child. If it is absent, id still holds its id for the
    // message.
    missingId: {
      id = R.id.form_content;
      LinearLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      return new FormViewBinding((ScrollView) rootView, scrollView, contentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
