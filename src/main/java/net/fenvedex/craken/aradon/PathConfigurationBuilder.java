/*
 * Describes one server path: an optional let class for HTTP verbs and an optional talk handler
 * class for websockets. RadonConfiguration.start instantiates both classes.
 */
package net.fenvedex.craken.aradon;

import net.fenvedex.nradon.let.IServiceLet;

public class PathConfigurationBuilder {
	final String path;
	Class<? extends IServiceLet> let;
	Class<? extends TalkHandler> talk;

	public PathConfigurationBuilder(String path) {
		this.path = path;
	}

	public PathConfigurationBuilder handler(Class<? extends IServiceLet> let) {
		this.let = let;
		return this;
	}

	public PathConfigurationBuilder talkHandler(Class<? extends TalkHandler> talk) {
		this.talk = talk;
		return this;
	}
}
