/*
 * Callbacks a TalkEngine makes: engine start and stop, and for each connection its connect, every
 * text message and its close.
 */
package net.fenvedex.craken.aradon;

import net.fenvedex.craken.node.ReadSession;

public interface TalkHandler {
	void onClose(TalkEngine tengine, UserConnection uconn);

	void onMessage(TalkEngine tengine, UserConnection uconn, ReadSession rsession, TalkMessage tmessage);

	void onConnected(TalkEngine tengine, UserConnection uconn);

	void onEngineStart(TalkEngine tengine);

	void onEngineStop(TalkEngine tengine);
}
