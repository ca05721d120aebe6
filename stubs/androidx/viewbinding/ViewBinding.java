// Stand-in for androidx.databinding:viewbinding, which Maven Central does not serve.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated view binding: it holds the views of one layout. */
public interface ViewBinding {
    @NonNull
    View getRoot();
}
