/*
 * Echoes each websocket text back to the connection that sent it and ignores connect, close and
 * engine events.
 */
package net.fenvedex.craken.aradon.let;

import net.fenvedex.craken.aradon.TalkEngine;
import net.fenvedex.craken.aradon.TalkHandler;
import net.fenvedex.craken.aradon.TalkMessage;
import net.fenvedex.craken.aradon.UserConnection;
import net.fenvedex.craken.node.ReadSession;

public class ScriptTalkHandler implements TalkHandler {

	@Override
	public void onClose(TalkEngine tengine, UserConnection uconn) {
	}

	@Override
	public void onMessage(TalkEngine tengine, UserConnection uconn, ReadSession rsession, TalkMessage tmessage) {
		// Sends only the text, without the type, so a client that sends hi receives hi.
		uconn.sendMessage(tmessage.getText());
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
