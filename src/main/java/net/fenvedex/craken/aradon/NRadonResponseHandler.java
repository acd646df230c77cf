/*
 * Receives each complete websocket reply at the moment NSelector.select runs it.
 */
package net.fenvedex.craken.aradon;

import net.fenvedex.radon.client.NRadonMessage;

public interface NRadonResponseHandler {
	void onResponse(NRadonMessage message);
}
