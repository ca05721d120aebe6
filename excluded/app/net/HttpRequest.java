/*
 * Describes a mutable HTTP request: URL, method, headers, params, body, content type, timeouts,
 * retry count, cookie flag, tag and biz id, each with a getter and usually a setter. The URI,
 * URL-object, body reader and redirect members are deprecated, so the String URL and the BodyEntry
 * body are the current forms.
 */
package app.net;

import anet.channel.request.BodyEntry;

import java.net.URI;
import java.net.URL;
import java.util.List;
import java.util.Map;

public interface HttpRequest {
	BodyEntry getBodyEntry();
	
	@Deprecated
	URI getUri();

	@Deprecated
	URL getUrl();

	@Deprecated
	void setUri(URI uri);
	@Deprecated
	BodyReader getBodyReader();
	
	void addHeaderEntry(Header headerEntry);
	
	void setUrl(String url);
	
	int getRetryTimes();
	
	String getMethod();
	
	String getHeader(String name);
	
	void setParams(List<KeyValue> params);
	
	String getContentType();
	
	void setHeaders(List<Header> headers);
	
	void setRetryTimes(int retryTimes);
	
	void addHeader(String name, String value);
	
	int getConnectTimeout();
	
	String getBizId();
	
	void setReadTimeout(int readTimeout);
	
	int getReadTimeout();
	
	void setMethod(String method);
	
	void setHeaderEntry(Header headerEntry);
	
	List<Header> getHeaderList();
	
	void removeHeader(String name);
	
	void setHeader(String name, String value);
	
	Map<String, String> getHeaderMap();
	
	/**
	 * Returns an array, so one name may carry several headers, while getHeaderMap holds one String
	 * per name.
	 */
	Header[] getHeaders(String name);
	
	@Deprecated
	boolean isRedirectEnabled();
	
	String getRawUrl();
	
	void setContentType(String contentType);
	
	void setBody(BodyEntry body);
	
	@Deprecated
	void setFollowRedirects(boolean redirectEnable);
	
	@Deprecated
	void setRedirectLimit(int maxRedirect);
	
	@Deprecated
	void setBodyReader(BodyReader bodyReader);
	
	String getTag();
	
	boolean isCookieEnabled();
	
	List<KeyValue> getParams();
	
	void setCookieEnabled(boolean cookieEnabled);
	
	void setConnectTimeout(int connectTimeout);
}
