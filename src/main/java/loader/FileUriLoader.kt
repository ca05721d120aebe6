/*
 * Turns file-scheme or scheme-less absolute-path URIs into File objects, and declines app asset
 * URIs and everything else.
 */
package loader

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options
import java.io.File

class FileUriLoader : ModelLoader<Uri, File> {
  override fun load(
    data: Uri,
    options: Options,
  ): File? {
    if (!handles(data)) return null
    return File(data.path!!)
  }

  fun handles(data: Uri): Boolean = when {
    isAssetUri(data) -> false
    // A bare path such as /sdcard/a.png parses with a null scheme, so it is accepted here.
    data.scheme !in setOf(ContentResolver.SCHEME_FILE, null) -> false
    !data.path.orEmpty().startsWith('/') -> false
    // Rejects "/" alone, because it has no path segments.
    firstPathSegment(data) == null -> false
    else -> true
  }

  /** An asset of the app, file:///android_asset/...; Coil's own check is internal to it. */
  private fun isAssetUri(uri: Uri): Boolean =
    uri.scheme == ContentResolver.SCHEME_FILE && firstPathSegment(uri) == "android_asset"

  private fun firstPathSegment(uri: Uri): String? = uri.pathSegments.firstOrNull()
}
