/*
 * Spreads snapshots over a fixed set of queues, each running the shared callback on its own
 * executor. A queue's ids list holds one entry for each snapshot posted to it and not yet handled.
 * A snapshot whose id is still pending joins that same queue, while a new id takes an empty queue
 * or the least-loaded one. Both the choice in dispatch and the removal after each callback lock
 * the flows list.
 */
package app.download;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import app.util.ThreadPools;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * 并联多队列的流式转发者（回调者）
 */
public class FlowDispatcher {
	
	public final DownloadMessenger.SnapshotListener callback;
	public final List<FlowQueue> flows;
	
	public FlowDispatcher(final int flowQueueCount, DownloadMessenger.SnapshotListener callback) {
		this.callback = callback;
		this.flows = new ArrayList<>();
		for (int i = 0; i < flowQueueCount; i++) {
			this.flows.add(new FlowQueue(i));
		}
	}
	
	public void dispatch(final MessageSnapshot snapshot) {
		
		FlowQueue targetFlow = null;
		try {
			synchronized (flows) {
				final int id = snapshot.getId();
				for (FlowQueue flowQueue : flows) {
					if (flowQueue.ids.contains(id)) {
						targetFlow = flowQueue;
						break;
					}
				}
				
				// otherwise pick an empty queue, or the one with the fewest ids
				if (targetFlow == null) {
					// Zero marks that no minimum is set yet, since every queue reaching this check
					// holds ids. Sizes 2, 1, 3, 1 pick the second queue, and ties keep the earlier
					// one.
					int minIdsSize = 0;
					for (FlowQueue flowQueue : flows) {
						if (flowQueue.ids.size() <= 0) {
							targetFlow = flowQueue;
							break;
						}
						if (minIdsSize == 0 || flowQueue.ids.size() < minIdsSize) {
							minIdsSize = flowQueue.ids.size();
							targetFlow = flowQueue;
						}
					}
				}
				
				targetFlow.addId(id);
			}
		} finally {
			targetFlow.postSnapshot(snapshot);
		}
	}
	
	public class FlowQueue {
		public final Executor executor;
		public final List<Integer> ids = new ArrayList<>();
		
		public FlowQueue(int index) {
			executor = ThreadPools.create(1, "Flow-" + index);
		}
		
		public void addId(int id) {
			ids.add(id);
		}
		
		public void postSnapshot(final MessageSnapshot snapshot) {
			this.executor.execute(new Runnable() {
				@Override
				public void run() {
					// 执行回调事件
					FlowDispatcher.this.callback.onSnapshot(snapshot);
					synchronized (flows) {
						ids.remove(Integer.valueOf(snapshot.getId()));
					}
				}
			});
		}
	}
}
