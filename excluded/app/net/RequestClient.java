/*
 * Runs a request asynchronously, returning a Future and reporting through a Handler and listener,
 * or synchronously, and looks up cached responses.
 */
package app.net;

import android.os.Handler;

import app.netcore.CachedResponse;

import java.util.concurrent.Future;

public interface RequestClient {
	Future<HttpResponse> execute(HttpRequest request, Object tag, Handler handler, RequestListener listener);
	HttpResponse executeSync(HttpRequest request, Object tag);
	CachedResponse getCachedResponse(HttpRequest request, Object tag);
}
