/*
 * Read-only state of one download: id, status, byte progress, resume and large-file flags, file
 * path and error details.
 */
package app.download;

public interface Snapshot {
	
	int getStatus();
	
	byte getStatusByte();

	int getConnectionId();
	
	boolean isResumable();
	
	boolean isLargeFile();
	
	long getSoFarBytes();
	
	long getTotalBytes();
	
	Throwable getThrowable();
	
	int getId();
	
	boolean isCompleted();
	
	String getErrorMessage();
	
	int getErrorCode();
	
	String getFilePath();
}
