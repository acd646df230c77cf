/*
 * Starts a non-blocking server on port 7905 with a ScriptLet path and a resource path backed by
 * held values, then checks responses through a client, stopping both in the finally block.
 */
package net.fenvedex.craken.aradon;

import junit.framework.TestCase;
import net.fenvedex.craken.aradon.let.ResourceFileHandler;
import net.fenvedex.craken.aradon.let.ScriptLet;

import org.restlet.data.Method;

public class TestScriptLet extends TestCase {
	public void testHttpScript() throws Exception {
		NHandle handle = RadonConfiguration
				.newBuilder(7905)
				.add(new PathConfigurationBuilder("/let1").handler(ScriptLet.class))
				.add("/resource", ResourceFileHandler.class)
				.handlerHold("somthing", "Hello World")
				.handlerHold("hello", "session")
				.startNoBlock();

		RadonClient rclient = NRadonClient.connect("http://localhost:7905");

		try {
			// The path segment after "/resource" names a handlerHold key, so "somthing" is
			// expected to resolve to "Hello World".
			assertEquals("Hello World", rclient.createRequest("/resource/somthing").get().getEntityAsText());

			String result = rclient.createRequest("/let1")
					.method(Method.POST).formParam("name", "sampleuser").get().getEntityAsText();
			assertEquals("sampleuser", result);

			// An identical second POST is expected to come back with status 204.
			Response res2 = rclient.createRequest("/let1").method(Method.POST).formParam("name", "sampleuser").get();
			assertEquals(204, res2.getStatusCode());

			// Repeats the resource check through the HttpClient the callback receives.
			rclient.execute(new HttpClientCallback() {
				public void execute(HttpClient client) {
					assertEquals("Hello World", client.createRequest("/resource/somthing").get().getEntityAsText());
				}
			});
		} finally {
			rclient.shutdown();
			handle.stop();
		}

	}
}
