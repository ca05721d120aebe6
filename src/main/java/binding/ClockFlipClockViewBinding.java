/*
 * Binds the flip-clock widget layout to typed references. inflate builds the tree from
 * clock_flip_clock_view and passes it to bind, which resolves ten required children and the
 * LinearLayout root into one binding with final fields. The children are two CardView and two
 * GlintTextView point views plus six TabDigit views, one high and one low for each of hour, minute
 * and second. Any missing child stops binding with a NullPointerException naming that child's
 * resource, so callers get either a complete binding or none.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brilenix.module_clock.R;
import com.brilenix.module_clock.widget.GlintTextView;
import com.brilenix.module_clock.widget.digit.TabDigit;

public final class ClockFlipClockViewBinding implements ViewBinding {
  /**
   * The inflated top-level view, which is also what getRoot returns.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CardView cvPoint01;

  @NonNull
  public final CardView cvPoint02;

  /**
   * Each of the six TabDigit fields is looked up by its own id in bind, in the order high hour,
   * minute, second, then low hour, minute, second.
   */
  @NonNull
  public final TabDigit tabCharHighHour;

  @NonNull
  public final TabDigit tabCharHighMinute;

  @NonNull
  public final TabDigit tabCharHighSecond;

  @NonNull
  public final TabDigit tabCharLowHour;

  @NonNull
  public final TabDigit tabCharLowMinute;

  @NonNull
  public final TabDigit tabCharLowSecond;

  @NonNull
  public final GlintTextView tvPoint01;

  @NonNull
  public final GlintTextView tvPoint02;

  /**
   * Stores the references as given without checking them; bind is the path that ensures none is
   * null.
   */
  public ClockFlipClockViewBinding(@NonNull LinearLayout rootView, @NonNull CardView cvPoint01,
      @NonNull CardView cvPoint02, @NonNull TabDigit tabCharHighHour,
      @NonNull TabDigit tabCharHighMinute, @NonNull TabDigit tabCharHighSecond,
      @NonNull TabDigit tabCharLowHour, @NonNull TabDigit tabCharLowMinute,
      @NonNull TabDigit tabCharLowSecond, @NonNull GlintTextView tvPoint01,
      @NonNull GlintTextView tvPoint02) {
    this.root = rootView;
    this.cvPoint01 = cvPoint01;
    this.cvPoint02 = cvPoint02;
    this.tabCharHighHour = tabCharHighHour;
    this.tabCharHighMinute = tabCharHighMinute;
    this.tabCharHighSecond = tabCharHighSecond;
    this.tabCharLowHour = tabCharLowHour;
    this.tabCharLowMinute = tabCharLowMinute;
    this.tabCharLowSecond = tabCharLowSecond;
    this.tvPoint01 = tvPoint01;
    this.tvPoint02 = tvPoint02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ClockFlipClockViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockFlipClockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly, so root is the inflated view; when attachToParent is
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.clock_flip_clock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockFlipClockViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order of these lookups decides which id is reported: with both cvPoint02 and tvPoint01
    // absent, the break happens at cvPoint02, so only cvPoint02 is named and tvPoint01 is never
    // searched.
    missingId: {
      id = R.id.cvPoint01;
      CardView cvPoint01 = ViewBindings.findChildViewById(rootView, id);
      if (cvPoint01 == null) {
        break missingId;
      }

      id = R.id.cvPoint02;
      CardView cvPoint02 = ViewBindings.findChildViewById(rootView, id);
      if (cvPoint02 == null) {
        break missingId;
      }

      id = R.id.tabCharHighHour;
      TabDigit tabCharHighHour = ViewBindings.findChildViewById(rootView, id);
      if (tabCharHighHour == null) {
        break missingId;
      }

      id = R.id.tabCharHighMinute;
      TabDigit tabCharHighMinute = ViewBindings.findChildViewById(rootView, id);
      if (tabCharHighMinute == null) {
        break missingId;
      }

      id = R.id.tabCharHighSecond;
      TabDigit tabCharHighSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabCharHighSecond == null) {
        break missingId;
      }

      id = R.id.tabCharLowHour;
      TabDigit tabCharLowHour = ViewBindings.findChildViewById(rootView, id);
      if (tabCharLowHour == null) {
        break missingId;
      }

      id = R.id.tabCharLowMinute;
      TabDigit tabCharLowMinute = ViewBindings.findChildViewById(rootView, id);
      if (tabCharLowMinute == null) {
        break missingId;
      }

      id = R.id.tabCharLowSecond;
      TabDigit tabCharLowSecond = ViewBindings.findChildViewById(rootView, id);
      if (tabCharLowSecond == null) {
        break missingId;
      }

      id = R.id.tvPoint01;
      GlintTextView tvPoint01 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint01 == null) {
        break missingId;
      }

      id = R.id.tvPoint02;
      GlintTextView tvPoint02 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint02 == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new ClockFlipClockViewBinding((LinearLayout) rootView, cvPoint01, cvPoint02,
          tabCharHighHour, tabCharHighMinute, tabCharHighSecond, tabCharLowHour, tabCharLowMinute,
          tabCharLowSecond, tvPoint01, tvPoint02);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
