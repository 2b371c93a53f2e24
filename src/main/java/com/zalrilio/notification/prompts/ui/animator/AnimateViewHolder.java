/*
 * Declares add and remove animations for RecyclerView view holders. Each comes in a plain form and
 * in a form taking a ViewPropertyAnimatorListener for animation callbacks.
 */
package com.zalrilio.notification.prompts.ui.animator;

import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.recyclerview.widget.RecyclerView;

public interface AnimateViewHolder {
  void animateAdd(RecyclerView.ViewHolder holder);

  void animateRemove(RecyclerView.ViewHolder holder);

  void animateAddWithListener(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);

  void animateRemoveWithListener(RecyclerView.ViewHolder holder, ViewPropertyAnimatorListener listener);
}
