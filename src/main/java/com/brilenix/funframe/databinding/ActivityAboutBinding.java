/*
 * Holds typed references to the views of activity_about: a LinearLayout root with three clickable
 * rows, an included toolbar and a version text. inflate creates the layout and passes it to bind.
 * bind looks up every view by id and builds the binding only when all of them are present; the
 * first missing view throws with its resource name.
 */
package com.brilenix.funframe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.binding.ToolbarBinding;
import com.brilenix.funframe.R;

/**
 * Binding of the layout activity_about.
 */
public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llytPrivacyPolicy;

  @NonNull
  public final LinearLayout llytServiceProtocol;

  @NonNull
  public final LinearLayout llytUpdate;

  /**
   * The toolbar is an included layout, so it is held as its own ToolbarBinding instead of a plain
   * View.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llytPrivacyPolicy, @NonNull LinearLayout llytServiceProtocol, @NonNull LinearLayout llytUpdate, @NonNull ToolbarBinding toolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llytPrivacyPolicy = llytPrivacyPolicy;
    this.llytServiceProtocol = llytServiceProtocol;
    this.llytUpdate = llytUpdate;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, because inflate with true returns the parent while bind
    // needs the layout's own root. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id names the view that was
    // missing.
    missingId: {
      id = R.id.llytPrivacyPolicy;
      LinearLayout llytPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (llytPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.llytServiceProtocol;
      LinearLayout llytServiceProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llytServiceProtocol == null) {
        break missingId;
      }

      id = R.id.llytUpdate;
      LinearLayout llytUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llytUpdate == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root must be a LinearLayout, or this cast
      // throws ClassCastException.
      return new ActivityAboutBinding((LinearLayout) rootView, llytPrivacyPolicy, llytServiceProtocol, llytUpdate, binding_toolbar, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout without tvVersion fails with that id's full name, in the form
    // package:id/tvVersion.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
