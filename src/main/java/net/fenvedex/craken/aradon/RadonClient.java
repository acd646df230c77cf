/*
 * Client contract that adds callback execution and shutdown to request building.
 */
package net.fenvedex.craken.aradon;

public interface RadonClient extends HttpClient {
	void execute(HttpClientCallback callback);

	void shutdown();
}
