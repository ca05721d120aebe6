/*
 * Binds the user-agreement dialog layout: a title, a message, a divider and two text views used as
 * buttons, under a LinearLayout root. inflate builds the tree, and bind resolves the five ids in
 * order before the private constructor runs.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenix.funframe.R;

/**
 * Binding of the layout dialog_user_agreement.
 */
public final class PrivacyDialogBinding implements ViewBinding {
  /**
   * Private; exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout can use a plain text view or a subclass such as Button
   * here.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  private PrivacyDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvMessage, @NonNull TextView tvTitle, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // R comes from the funframe package, not from this binding's package, so the layout and its
    // ids are resolved there.
    View root = inflater.inflate(R.layout.dialog_user_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Typed as plain View, so any widget with this id passes; only its absence can fail.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or a ClassCastException is thrown after all five children
      // are found.
      return new PrivacyDialogBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvMessage, tvTitle, viewDivider);
    }
    // Reports the first missing id in order, for example tvMessage when both buttons exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
