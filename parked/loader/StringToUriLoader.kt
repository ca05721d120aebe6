package loader

import android.net.Uri
import androidx.core.net.toUri
import h4.m_2

class StringToUriLoader : ModelLoader<String, Uri> {
  /**
   * Never returns null; any string parses, even one without a scheme.
   */
  override fun load(
    data: String,
    options: m_2,
  ): Uri = data.toUri()
}
