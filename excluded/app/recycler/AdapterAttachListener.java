/*
 * Callback receiving an attached adapter, which may be null.
 */
package app.recycler;

import androidx.annotation.Nullable;

public interface AdapterAttachListener {

  void onAdapterAttached(@Nullable AttachedAdapter adapter);

}
