/*
 * Rewrites android.resource URIs that name a resource by type and name into the numeric-id form,
 * and declines every other URI.
 */
package loader

import android.content.ContentResolver
import android.net.Uri
import coil.request.Options

class AndroidResourceUriLoader : ModelLoader<Uri, Uri> {
  override fun load(
    data: Uri,
    options: Options,
  ): Uri? {
    if (!data.isAndroidResourceUri()) return null

    val packageName = data.authority.orEmpty()
    val resources = options.context.packageManager.getResourcesForApplication(packageName)
    val resourceId = resources.getIdentifier(data.pathSegments[1], data.pathSegments[0], packageName)

    // An unknown name yields 0, which throws IllegalStateException instead of returning null.
    check(resourceId != 0) { "Invalid android.resource URI: $data" }
    return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://$packageName/$resourceId")
  }

  fun Uri.isAndroidResourceUri(): Boolean =
    scheme == ContentResolver.SCHEME_ANDROID_RESOURCE &&
      !authority.isNullOrBlank() &&
      pathSegments.size == 2
}
