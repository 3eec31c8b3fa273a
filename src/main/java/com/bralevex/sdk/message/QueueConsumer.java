/*
 * Drains MessageQueue on its own thread, running each task inline and sleeping 30 ms when the
 * queue is empty. An exception during the sleep stops the loop and re-sets the thread's interrupt
 * flag.
 */
package com.bralevex.sdk.message;

public final class QueueConsumer implements Runnable {

	private boolean stopped = false;
	private MessageQueue queue = MessageQueue.getInstance();

	@Override
	public void run() {
		while (!stopped) {
			IncomingMessageTask task = queue.dequeue();
			if (task != null) {
				task.run();
			} else {
				try {
					Thread.sleep(30);
				} catch (Exception e) {
					e.printStackTrace();
					stopped = true;
					Thread.currentThread().interrupt();
				}
			}
		}

	}

}
