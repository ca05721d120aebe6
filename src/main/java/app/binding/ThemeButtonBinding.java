/*
 * Binds the include_theme_button layout, whose root view is itself the submit button, so root and
 * btnSubmit name one object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.brilenix.lib_base.R;

public final class ThemeButtonBinding implements ViewBinding {
  @NonNull
  public final Button root;

  @NonNull
  public final Button btnSubmit;

  public ThemeButtonBinding(@NonNull Button rootView, @NonNull Button btnSubmit) {
    this.root = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return root;
  }

  @NonNull
  public static ThemeButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the button. Attaching happens here only on request
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.include_theme_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeButtonBinding bind(@NonNull View rootView) {
    // Checked by hand, since no child lookup exists to report a missing view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a Button.
    Button btnSubmit = (Button) rootView;

    return new ThemeButtonBinding((Button) rootView, btnSubmit);
  }
}
