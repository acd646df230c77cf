/*
 * Queues reply callbacks from socket threads so that the caller of select runs them. create
 * records the newest selector, which clients then capture.
 */
package net.fenvedex.craken.aradon;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

public class NSelector {
	static NSelector last;
	private final BlockingQueue<Runnable> replies = new LinkedBlockingQueue<>();

	public static NSelector create() {
		return last = new NSelector();
	}

	void add(Runnable reply) {
		replies.add(reply);
	}

	public void select() throws InterruptedException {
		// Waits at most 5 seconds and runs at most one reply per call; a timeout just returns.
		Runnable reply = replies.poll(5, TimeUnit.SECONDS);
		if (reply != null)
			reply.run();
	}

	public void release() {
		replies.clear();
	}
}
