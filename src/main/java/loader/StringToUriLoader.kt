/*
 * Parses any string into a Uri, so this loader never returns null.
 */
package loader

import android.net.Uri
import androidx.core.net.toUri
import coil.request.Options

class StringToUriLoader : ModelLoader<String, Uri> {
  override fun load(
    data: String,
    options: Options,
  ): Uri = data.toUri()
}
