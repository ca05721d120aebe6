/*
 * A ProxySelector that makes every connection direct: select returns only Proxy.NO_PROXY for any
 * non-null URI and rejects a null one.
 */
package net.rallaro

import java.io.IOException
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

object NoProxySelector : ProxySelector() {
    override fun select(uri: URI?): List<Proxy> {
        requireNotNull(uri) { "uri must not be null" }
        return listOf(Proxy.NO_PROXY)
    }
    override fun connectFailed(uri: URI?, sa: SocketAddress?, ioe: IOException?) {

    }

}
