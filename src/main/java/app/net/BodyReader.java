/*
 * Pulls body bytes into a buffer while any remain.
 */
package app.net;

public interface BodyReader {
	boolean hasRemaining();
	int read(byte[] dst);
}
