/*
 * Converts a numeric resource id into an android.resource URI under the app's own package, and
 * returns null when the id has no entry.
 */
package loader

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.net.Uri
import androidx.annotation.DrawableRes
import coil.request.Options

class ResourceIdLoader : ModelLoader<Any, Uri> {
  override fun load(
    data: Any,
    options: Options,
  ): Uri? {
    // A model that is not a Number throws ClassCastException here.
    return buildResourceUri(
      resourceId = (data as Number).toInt(),
      options = options,
    )
  }

  /** True if the id resolves to a resource entry in the given context. */
  fun isValidResource(@DrawableRes resourceId: Int, context: Context): Boolean {
    return try {
      // Any resource type that has an entry passes, not only drawables; an unknown id throws
      // NotFoundException, which is caught below.
      context.resources.getResourceEntryName(resourceId) != null
    } catch (e: Resources.NotFoundException) {
      false
    }
  }

  fun buildResourceUri(@DrawableRes resourceId: Int, options: Options): Uri? {
    if (!isValidResource(resourceId, options.context)) return null
    return Uri.parse("${ContentResolver.SCHEME_ANDROID_RESOURCE}://${options.context.packageName}/$resourceId")
  }
}
