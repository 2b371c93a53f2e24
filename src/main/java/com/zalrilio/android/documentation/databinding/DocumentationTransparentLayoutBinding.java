/*
 * Binds a layout whose only referenced view is its FrameLayout root, and can inflate that layout
 * itself. The inflate overloads inflate without attaching, optionally add the root to parent, then
 * pass it to bind. bind rejects null and exposes the root as both rootView and content.
 */
package com.zalrilio.android.documentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.zalrilio.android.documentation.R;

public final class DocumentationTransparentLayoutBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final FrameLayout content;

  private DocumentationTransparentLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DocumentationTransparentLayoutBinding bind(View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout content = (FrameLayout) rootView;

    return new DocumentationTransparentLayoutBinding((FrameLayout) rootView, content);
  }

  public static DocumentationTransparentLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DocumentationTransparentLayoutBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps bind working on the
    // inflated root itself. With attachToParent true, parent must not be null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.documentation_transparent_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
