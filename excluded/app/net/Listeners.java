/*
 * Groups four RequestListener callbacks for a request: response headers with a boolean answer,
 * data events, errors with request info, and the final reply. Each callback also receives a tag
 * object.
 */
package app.net;

import app.netcore.DataEvent;

import java.util.List;
import java.util.Map;

public class Listeners{
	public interface HeadersListener extends RequestListener {
		boolean onResponseHeaders(int responseCode,
								  Map<String, List<String>> headers,
								  Object tag);
	}
	
	public interface DataListener extends RequestListener {
		void onData(DataEvent entry, Object tag);
	}
	
	public interface ErrorListener extends RequestListener {
		void onError(Exchange.RequestInfo requestInfo, Object tag);
	}
	
	public interface ResultListener extends RequestListener {
		void onResult(Exchange.Reply reply, Object tag);
	}
}
