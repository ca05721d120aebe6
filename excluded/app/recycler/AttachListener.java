/*
 * Callback receiving an attached holder, which may be null.
 */
package app.recycler;

import androidx.annotation.Nullable;

public interface AttachListener {

  void onAttached(@Nullable AttachedHolder holder);

}
