/*
 * Routes download snapshots from one shared instance to a single registered listener.
 * DirectSnapshot instances reach the listener at once on the calling thread, and all others go
 * through a FlowDispatcher that is rebuilt on each setListener call. With no listener, both paths
 * drop the snapshot.
 */
package app.download;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public class DownloadMessenger {
	
	public volatile FlowDispatcher pool;
	public volatile SnapshotListener listener;
	
	public static DownloadMessenger getInstance() {
		return InstanceHolder.getInstance();
	}
	
	/**
	 * 分发 {@link MessageSnapshot}
	 */
	public void dispatch(MessageSnapshot snapshot) {
		if (snapshot instanceof DirectSnapshot) {
			if (this.listener != null) {
				this.listener.onSnapshot(snapshot);
			}
		} else {
			if (this.pool != null) {
				this.pool.dispatch(snapshot);
			}
		}
	}
	
	/**
	 * 设置快照侦听
	 */
	public void setListener(SnapshotListener listener) {
		this.listener = listener;
		
		if (listener == null) {
			this.pool = null;
		} else {
			// Five parallel queues; the previous dispatcher is replaced, not reused.
			this.pool = new FlowDispatcher(5, listener);
		}
	}
	
	public static final class InstanceHolder {
		public static final DownloadMessenger INSTANCE = new DownloadMessenger();
		
		public static DownloadMessenger getInstance() {
			return InstanceHolder.INSTANCE;
		}
	}
	
	public interface SnapshotListener {
		void onSnapshot(MessageSnapshot snapshot);
	}
}
