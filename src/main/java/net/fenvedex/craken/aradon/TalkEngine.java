/*
 * Connects Undertow websocket connections to a single TalkHandler. Each connection is wrapped in a
 * UserConnection and announced with onConnected. Each complete text message is passed on as a USER
 * TalkMessage, together with a ReadSession that every connection of this engine shares. A channel
 * close calls onClose, and start and stop only notify the handler.
 */
package net.fenvedex.craken.aradon;

import io.undertow.websockets.WebSocketConnectionCallback;
import io.undertow.websockets.core.AbstractReceiveListener;
import io.undertow.websockets.core.BufferedTextMessage;
import io.undertow.websockets.core.WebSocketChannel;
import io.undertow.websockets.spi.WebSocketHttpExchange;
import net.fenvedex.craken.node.ReadSession;

public class TalkEngine implements WebSocketConnectionCallback {
	private final TalkHandler handler;
	private final ReadSession rsession = new ReadSession();

	public TalkEngine(TalkHandler handler) {
		this.handler = handler;
	}

	public void start() {
		handler.onEngineStart(this);
	}

	public void stop() {
		handler.onEngineStop(this);
	}

	public void onConnect(WebSocketHttpExchange exchange, WebSocketChannel channel) {
		UserConnection uconn = new UserConnection(channel);
		handler.onConnected(this, uconn);
		// Registered before receiving resumes, so a close is reported even when no message ever
		// arrived.
		channel.addCloseTask(c -> handler.onClose(this, uconn));
		channel.getReceiveSetter().set(new AbstractReceiveListener() {
			// Runs only after all fragments of a text have been buffered, so handlers always see
			// whole texts.
			protected void onFullTextMessage(WebSocketChannel channel, BufferedTextMessage message) {
				handler.onMessage(TalkEngine.this, uconn, rsession, TalkMessage.create(MessageType.USER, message.getData()));
			}
		});
		// Nothing is received until this call, so the listener has to be set before it.
		channel.resumeReceives();
	}
}
