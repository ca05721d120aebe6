/*
 * Gives typed access to fragment_mine: a LinearLayout root with an included toolbar and the about,
 * feedback and share rows. bind checks the toolbar first and wraps it in a ToolbarBinding, then
 * checks the three rows in order. The first missing view stops the search and throws with its
 * resource name.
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
 * Binding of the layout fragment_mine.
 */
public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the id toolbar, as in FragmentHomeBinding.
   */
  @NonNull
  public final ToolbarBinding includeTitle;

  /**
   * itemAbout, itemFeedback and itemShare are found under the ids llytAbout, llytFeedback and
   * llytShare.
   */
  @NonNull
  public final LinearLayout itemAbout;

  @NonNull
  public final LinearLayout itemFeedback;

  @NonNull
  public final LinearLayout itemShare;

  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding includeTitle, @NonNull LinearLayout itemAbout, @NonNull LinearLayout itemFeedback, @NonNull LinearLayout itemShare) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.itemAbout = itemAbout;
    this.itemFeedback = itemFeedback;
    this.itemShare = itemShare;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is never attached during inflation, so the result is always its own root; an
    // attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, so if both the toolbar and a row are absent, only the toolbar is
    // reported.
    missingId: {
      id = R.id.toolbar;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      ToolbarBinding binding_includeTitle = ToolbarBinding.bind(includeTitle);

      id = R.id.llytAbout;
      LinearLayout itemAbout = ViewBindings.findChildViewById(rootView, id);
      if (itemAbout == null) {
        break missingId;
      }

      id = R.id.llytFeedback;
      LinearLayout itemFeedback = ViewBindings.findChildViewById(rootView, id);
      if (itemFeedback == null) {
        break missingId;
      }

      id = R.id.llytShare;
      LinearLayout itemShare = ViewBindings.findChildViewById(rootView, id);
      if (itemShare == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws at this cast.
      return new FragmentMineBinding((LinearLayout) rootView, binding_includeTitle, itemAbout, itemFeedback, itemShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
