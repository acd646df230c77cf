/*
 * Starts a demo server on the port given as the first argument, or on 7905, with script, resource,
 * parameter, dummy and debug paths.
 */
package net.fenvedex.craken.aradon;

import net.fenvedex.craken.aradon.let.DebugTalkHandler;
import net.fenvedex.craken.aradon.let.ResourceFileHandler;
import net.fenvedex.craken.aradon.let.ScriptLet;
import net.fenvedex.craken.aradon.let.ScriptTalkHandler;

public class ToonServer {
	public static void main(String[] args) throws Exception {
		// A non-numeric argument makes parseInt throw before anything starts. The holds go into
		// every let's attributes, so GET /resource/hello returns session.
		RadonConfiguration.newBuilder(args.length > 0 ? Integer.parseInt(args[0]) : 7905)
				.add(new PathConfigurationBuilder("/let1").handler(ScriptLet.class).talkHandler(ScriptTalkHandler.class))
				.add("/resource", ResourceFileHandler.class).handlerHold("somthing", "Hello World").handlerHold("hello", "session")
				.add("/param", ParamLet.class).add("/params", ParamsLet.class)
				.add(new PathConfigurationBuilder("/dummy").talkHandler(DummyHandler.class))
				.add(new PathConfigurationBuilder("/debug").talkHandler(DebugTalkHandler.class))
				.start();
	}
}
