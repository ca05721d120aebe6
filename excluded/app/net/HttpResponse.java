/*
 * Read-only result of a request: body bytes, multi-valued headers, status, message, statistics and
 * any error.
 */
package app.net;

import app.netstat.RequestStatistics;

import java.util.List;
import java.util.Map;

public interface HttpResponse {

	byte[] getBytes();

	Map<String, List<String>> getHeaders();

	int getStatusCode();

	String getMessage();

	RequestStatistics getStatistics();

	Throwable getError();

}
