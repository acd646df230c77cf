/*
 * Client for one base address that does two jobs. Request builds form-encoded HTTP calls that the
 * JDK HttpClient sends on a cached thread pool. For ws addresses, connect also opens a websocket.
 * Listener joins the incoming text fragments into an NRadonMessage and queues a callback on the
 * captured NSelector. That callback calls the onResponse handler only when some thread calls
 * select.
 */
package net.fenvedex.craken.aradon;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpRequest;
import java.net.http.HttpRequest.BodyPublishers;
import java.net.http.HttpResponse.BodyHandlers;
import java.net.http.WebSocket;
import java.nio.charset.StandardCharsets;
import java.util.StringJoiner;
import java.util.concurrent.CompletionStage;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import net.fenvedex.radon.client.NRadonMessage;

import org.restlet.data.Method;

public class NRadonClient implements RadonClient {
	private final String address;
	private final ExecutorService executor = Executors.newCachedThreadPool();
	private final java.net.http.HttpClient jclient = java.net.http.HttpClient.newBuilder().executor(executor).build();
	/**
	 * Captures whichever selector NSelector.create made most recently when the client is
	 * constructed, so create has to run before connect for replies to be queued.
	 */
	private final NSelector selector = NSelector.last;
	/**
	 * Set only by connect for addresses starting with ws, and send and close depend on it.
	 */
	private WebSocket wsocket;
	/**
	 * Read when a queued reply runs, not when it arrives, so onResponse only has to be called
	 * before select drains that reply.
	 */
	private NRadonResponseHandler handler;

	private NRadonClient(String address) {
		this.address = address;
	}

	public static NRadonClient connect(String address) {
		NRadonClient client = new NRadonClient(address);
		// The prefix test covers both ws and wss. join blocks until the handshake completes, and a
		// failed handshake surfaces as a CompletionException.
		if (address.startsWith("ws"))
			client.wsocket = client.jclient.newWebSocketBuilder().buildAsync(URI.create(address), client.new Listener()).join();
		return client;
	}

	public Request createRequest(String path) {
		return new Request(path);
	}

	public void execute(HttpClientCallback callback) {
		callback.execute(this);
	}

	public void shutdown() {
		executor.shutdownNow();
	}

	public NRadonClient send(TalkMessage tmessage) {
		// true marks the text as the final fragment, and join waits until the socket has accepted
		// it.
		wsocket.sendText(tmessage.getText(), true).join();
		return this;
	}

	public NRadonClient onResponse(NRadonResponseHandler handler) {
		this.handler = handler;
		return this;
	}

	/**
	 * Sends a normal close frame and waits for it to go out. abort then drops the socket without
	 * waiting for the peer, and the executor is stopped, so the client can't be used again.
	 */
	public void close() {
		wsocket.sendClose(WebSocket.NORMAL_CLOSURE, "").join();
		wsocket.abort();
		shutdown();
	}

	private class Listener implements WebSocket.Listener {
		private final StringBuilder text = new StringBuilder();

		/**
		 * Fragments arrive with last false until the final one, for example "to " and then "debug"
		 * (last) give one message "to debug", after which the buffer is cleared for the next
		 * message.
		 */
		public CompletionStage<?> onText(WebSocket ws, CharSequence data, boolean last) {
			text.append(data);
			if (last) {
				NRadonMessage message = new NRadonMessage(text.toString());
				text.setLength(0);
				selector.add(() -> handler.onResponse(message));
			}
			// Asks for the next message; the socket delivers nothing more until this is called.
			ws.request(1);
			return null;
		}
	}

	public class Request {
		private final String path;
		/**
		 * Each pair is URL-encoded in UTF-8 and the pairs are joined with &, so name "a b" with
		 * value "1" gives a+b=1.
		 */
		private final StringJoiner form = new StringJoiner("&");
		private Method method = Method.GET;

		private Request(String path) {
			this.path = path;
		}

		public Request method(Method method) {
			this.method = method;
			return this;
		}

		public Request formParam(String name, String value) {
			form.add(URLEncoder.encode(name, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8));
			return this;
		}

		public Response get() {
			// The path is appended to the address as it stands, so it should start with /. The
			// form goes out as the body for every method, GET included, and is empty when no
			// parameter was added.
			HttpRequest req = HttpRequest.newBuilder(URI.create(address + path)).header("Content-Type", "application/x-www-form-urlencoded")
					.method(method.getName(), BodyPublishers.ofString(form.toString())).build();
			try {
				return new Response(jclient.send(req, BodyHandlers.ofString()));
			} catch (IOException | InterruptedException e) {
				// Network failure or interruption is rethrown unchecked as IllegalStateException.
				throw new IllegalStateException(e);
			}
		}
	}
}
