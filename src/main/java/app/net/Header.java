/*
 * A single named header value, exposed as name and value.
 */
package app.net;

public interface Header {
	
	String getName();
	
	String getValue();
	
}
