/*
 * Tests for an embedded server that routes /let1 to a script handler and /resource to a resource
 * handler. A plain HTTP client posts a name to /let1 twice. The first reply echoes the name, and
 * the repeat must answer 204. A WebSocket client sends a talk message and expects the same text
 * back. testRun and testHttpScript both bind port 7905, so each stops its server before returning.
 */
package net.fenvedex.craken.aradon;

import junit.framework.TestCase;
import net.fenvedex.craken.aradon.let.ResourceFileHandler;
import net.fenvedex.craken.aradon.let.ScriptLet;
import net.fenvedex.craken.aradon.let.ScriptTalkHandler;

import org.restlet.data.Method;

public class TestToonServer extends TestCase {

	public void testRun() throws Exception {
		// The server is stopped as soon as it starts, which frees port 7905 for the other test
		// that binds it.
		NHandle handle = RadonConfiguration
				.newBuilder(7905)
				.add(new PathConfigurationBuilder("/let1").handler(ScriptLet.class).talkHandler(ScriptTalkHandler.class))
				.add("/resource", ResourceFileHandler.class).handlerHold("somthing", "Hello World").handlerHold("hello", "session")
				.startNoBlock();
		handle.stop();
	}

	public void testHttpScript() throws Exception {
		NHandle handle = RadonConfiguration
				.newBuilder(7905)
				.add(new PathConfigurationBuilder("/let1").handler(ScriptLet.class).talkHandler(ScriptTalkHandler.class))
				.add("/resource", ResourceFileHandler.class).handlerHold("somthing", "Hello World").handlerHold("hello", "session")
				.start();

		// Each request here opens its own client connection.
		RadonClient rclient = NRadonClient.connect("http://localhost:7905"), rclient2 = NRadonClient.connect("http://localhost:7905");
		try {
			String result = rclient.createRequest("/let1")
					.method(Method.POST).formParam("name", "sampleuser").get().getEntityAsText();
			assertEquals("sampleuser", result);

			// The second POST goes through a separate client, so the 204 does not depend on
			// reusing the first connection.
			Response res2 = rclient2.createRequest("/let1").method(Method.POST).formParam("name", "sampleuser").get();
			// The repeated POST must answer 204, unlike the first one.
			assertEquals(204, res2.getStatusCode());
		} finally {
			rclient.shutdown();
			rclient2.shutdown();
			handle.stop();
		}
		System.out.println("ok");
	}

	public void testWebSocket() throws Exception {
		NHandle handle = RadonConfiguration.newBuilder(7921).add(new PathConfigurationBuilder("/rtower/sayHello").talkHandler(ScriptTalkHandler.class)).start();
		// The builder is final so that the anonymous handler can append the reply to it.
		final StringBuilder echo = new StringBuilder();
		NSelector nselector = NSelector.create();

		NRadonClient rconn = NRadonClient.connect("ws://localhost:7921/rtower/sayHello");
		
		
		try {
			rconn.send(TalkMessage.create(MessageType.USER, "say hello")).onResponse(new NRadonResponseHandler() {
			
				@Override
				public void onResponse(net.fenvedex.radon.client.NRadonMessage message) {
					String receiveString = message.getDataAsText();
					System.out.println("Echo " + receiveString);
					echo.append(receiveString);

				}
			});
		
		
			// The selector is run before the assertion so the response handler has a chance to
			// fill echo.
			nselector.select();
			assertEquals("say hello", echo.toString());
		} finally {
			rconn.close();
			nselector.release();
			handle.stop();
		}
		System.out.println("started");
	}
}
