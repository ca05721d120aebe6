package loader

import fc.w_2
import h4.m_2

/**
 * Never declines a model; every w_2 maps to its string form.
 */
class UrlToStringLoader : ModelLoader<w_2, String> {
  override fun load(
    data: w_2,
    options: m_2,
  ): String = data.toString()
}
