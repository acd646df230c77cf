/*
 * Declares how a client turns a path into a request it can then send.
 */
package net.fenvedex.craken.aradon;

public interface HttpClient {
	NRadonClient.Request createRequest(String path);
}
