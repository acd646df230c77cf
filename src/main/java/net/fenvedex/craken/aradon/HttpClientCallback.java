/*
 * Code that is handed a client to run requests with, through RadonClient.execute.
 */
package net.fenvedex.craken.aradon;

public interface HttpClientCallback {
	void execute(HttpClient client);
}
