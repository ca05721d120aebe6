package loader

import android.content.ContentResolver
import android.net.Uri
import h4.m_2
import java.io.File
import m4.i_2

class FileUriLoader : ModelLoader<Uri, File> {
  override fun load(
    data: Uri,
    options: m_2,
  ): File? {
    if (!handles(data)) return null
    // The assertion cannot fail here: handles() already required a path starting with '/'.
    return File(data.path!!)
  }

  fun handles(data: Uri): Boolean = when {
    i_2.y(data) -> false
    // A missing scheme counts as a file, so a bare "/dir/x" path is accepted.
    data.scheme !in setOf(ContentResolver.SCHEME_FILE, null) -> false
    !data.path.orEmpty().startsWith('/') -> false
    i_2.n(data) == null -> false
    else -> true
  }
}
