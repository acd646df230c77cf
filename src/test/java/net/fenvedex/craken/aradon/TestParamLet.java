/*
 * Starts the two parameter lets on port 7906. It then checks the response bodies for form-encoded
 * PUT and POST requests, and expects 405 for a GET, which /params has no method for.
 */
package net.fenvedex.craken.aradon;

import junit.framework.TestCase;

import org.restlet.data.Method;

public class TestParamLet extends TestCase {
	public void testParams() throws Exception {
		NHandle handle = RadonConfiguration.newBuilder(7906).add("/param", ParamLet.class).add("/params", ParamsLet.class).start();
		RadonClient rclient = NRadonClient.connect("http://localhost:7906");
		try {
			assertEquals("hello", rclient.createRequest("/param").method(Method.PUT).formParam("data", "hello").get().getEntityAsText());
			assertEquals("{name=sampleuser, age=20}", rclient.createRequest("/param").method(Method.POST).formParam("name", "sampleuser").formParam("age", "20").get().getEntityAsText());
			assertEquals("{name=sampleuser}", rclient.createRequest("/params").method(Method.POST).formParam("name", "sampleuser").get().getEntityAsText());
			// With no method call the request is a GET.
			assertEquals(405, rclient.createRequest("/params").get().getStatusCode());
		} finally {
			// The client and then the server are shut down even when an assertion fails.
			rclient.shutdown();
			handle.stop();
		}
	}
}
