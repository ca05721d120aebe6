/*
 * Gives typed access to activity_feedback's LinearLayout root, its llytWeChat row and its included
 * toolbar. bind checks the row and then the toolbar by id, wraps the toolbar in a ToolbarBinding,
 * and throws naming the first id it can't find. Both inflate methods end in bind.
 */
package com.brilenix.funframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;
import com.brilenix.funframe.R;

/**
 * Binding of the layout activity_feedback.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytWeChat;

  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytWeChat, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.llytWeChat = llytWeChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates detached and then adds the root itself, so bind gets the layout's own root rather
    // than the parent that an attaching inflate returns.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block ends at the first null lookup, and id still holds that lookup's id for
    // the message below.
    missingId: {
      id = R.id.llytWeChat;
      LinearLayout llytWeChat = ViewBindings.findChildViewById(rootView, id);
      if (llytWeChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Reached only when every lookup found its view; the root must be a LinearLayout for this
      // cast.
      return new ActivityFeedbackBinding((LinearLayout) rootView, llytWeChat, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
