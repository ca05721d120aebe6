package loader

import okhttp3.HttpUrl
import coil.request.Options

/**
 * Never declines a model; every HttpUrl maps to its string form.
 */
class UrlToStringLoader : ModelLoader<HttpUrl, String> {
  override fun load(
    data: HttpUrl,
    options: Options,
  ): String = data.toString()
}
