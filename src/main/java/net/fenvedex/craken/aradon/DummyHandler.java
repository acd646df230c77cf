/*
 * Implements every TalkHandler callback as an empty method, so connection, message and engine
 * start or stop events reach it and are ignored.
 */
package net.fenvedex.craken.aradon;

import net.fenvedex.craken.node.ReadSession;

class DummyHandler implements TalkHandler {

	@Override
	public void onClose(TalkEngine tengine, UserConnection uconn) {
	}

	/**
	 * Messages get no reply, and the read session goes unused.
	 */
	@Override
	public void onMessage(TalkEngine tengine, UserConnection uconn, ReadSession rsession, TalkMessage tmessage) {
	}

	@Override
	public void onConnected(TalkEngine tengine, UserConnection uconn) {
	}

	@Override
	public void onEngineStart(TalkEngine tengine) {
	}

	@Override
	public void onEngineStop(TalkEngine tengine) {
	}
}
