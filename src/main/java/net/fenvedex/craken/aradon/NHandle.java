/*
 * Returned by RadonConfiguration.start; stop halts the web server first, then calls stop on each
 * talk engine it started.
 */
package net.fenvedex.craken.aradon;

import java.util.List;

import io.undertow.Undertow;

public class NHandle {
	private final Undertow server;
	private final List<TalkEngine> engines;

	NHandle(Undertow server, List<TalkEngine> engines) {
		this.server = server;
		this.engines = engines;
	}

	public void stop() {
		server.stop();
		engines.forEach(TalkEngine::stop);
	}
}
