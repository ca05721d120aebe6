/*
 * Describes a chain of image interceptors built around Coil requests. Intercept receives the
 * chain, and proceed passes a request on to get an ImageResult. The chain also exposes a size and
 * scale, which withSize and withScale change by returning a Chain.
 */
package app.image.interceptor

import coil.request.ImageRequest
import coil.request.ImageResult
import coil.size.Scale
import coil.size.Size

interface Interceptor {

    /**
     * 拦截器链
     */
    interface Chain {
        /**
         * 请求
         */
        val request: ImageRequest

        /**
         * 传递
         */
        suspend fun proceed(request: ImageRequest): ImageResult

        fun withSize(size: Size): Chain
        fun withScale(scale: Scale): Chain

        val size: Size
        val scale: Scale

    }

    /**
     * 拦截
     */
    suspend fun intercept(chain: Interceptor.Chain): ImageResult
}
