/*
 * Redirects standard output into a buffer and opens one websocket to each of the dummy and debug
 * paths. It sends one message on each and closes them, then checks that only the debug message was
 * printed.
 */
package net.fenvedex.craken.aradon;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;
import net.fenvedex.craken.aradon.let.DebugTalkHandler;

public class TestTalkHandler extends TestCase {
	public void testDebugAndDummy() throws Exception {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		NHandle handle = RadonConfiguration.newBuilder(7907).add(new PathConfigurationBuilder("/dummy").talkHandler(DummyHandler.class))
				.add(new PathConfigurationBuilder("/debug").talkHandler(DebugTalkHandler.class)).start();
		try {
			NRadonClient.connect("ws://localhost:7907/dummy").send(TalkMessage.create(MessageType.USER, "to dummy")).close();
			NRadonClient.connect("ws://localhost:7907/debug").send(TalkMessage.create(MessageType.USER, "to debug")).close();
			// Server callbacks run on other threads, so this polls every 100 ms for up to about 5
			// seconds until some onClose output appears.
			for (int i = 0; i < 50 && !printed.toString().contains("onClose"); i++)
				Thread.sleep(100);
		} finally {
			// Runs in finally, so the console is restored even when the server or the sockets
			// fail.
			handle.stop();
			System.setOut(out);
		}
		assertTrue(printed.toString(), printed.toString().contains("USER:to debug"));
		assertFalse(printed.toString().contains("to dummy"));
	}
}
