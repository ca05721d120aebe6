/*
 * Two read-only views: request status, URL and statistics; reply code, byte slice and MIME type.
 */
package app.net;

import app.netstat.RequestStatistics;

public class Exchange {

	public interface RequestInfo {

		int getStatusCode();

		String getUrl();

		RequestStatistics getStatistics();
	}

	public interface Reply {
		int getCode();
		byte[] getBytes();
		int getOffset();
		int getLength();
		String getMimeType();
	}
}
