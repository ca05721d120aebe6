package loader

import coil.request.Options

/**
 * A fun interface, so a lambda can serve as a loader.
 */
fun interface ModelLoader<T, V> {

  /** Returns a [V] for the given [data] or null if the model is not handled by this loader. */
  fun load(
    data: T,
    options: Options,
  ): V?
}
