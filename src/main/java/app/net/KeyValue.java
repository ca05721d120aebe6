/*
 * A single string key and value pair, both read-only.
 */
package app.net;

public interface KeyValue {
	
	String getKey();
	
	String getValue();
	
}
