/*
 * Wraps one websocket channel that handlers use to reply to its peer.
 */
package net.fenvedex.craken.aradon;

import io.undertow.websockets.core.WebSocketChannel;
import io.undertow.websockets.core.WebSockets;

public class UserConnection {
	private final WebSocketChannel channel;

	UserConnection(WebSocketChannel channel) {
		this.channel = channel;
	}

	public void sendMessage(String message) {
		// Sends asynchronously with no callback, so the caller is not told when sending fails.
		WebSockets.sendText(message, channel, null);
	}

	public String toString() {
		return String.valueOf(channel.getPeerAddress());
	}
}
