/*
 * Every overridden TalkHandler callback prints its name and arguments to standard output through
 * their toString forms. It keeps no state and hands nothing on, so the console shows the order in
 * which the engine starts, connects, delivers messages, closes and stops.
 */
package net.fenvedex.craken.aradon.let;

import net.fenvedex.craken.aradon.TalkEngine;
import net.fenvedex.craken.aradon.TalkHandler;
import net.fenvedex.craken.aradon.TalkMessage;
import net.fenvedex.craken.aradon.UserConnection;
import net.fenvedex.craken.node.ReadSession;

public class DebugTalkHandler implements TalkHandler {
	
	public DebugTalkHandler(){
	}
	
	@Override
	public void onClose(TalkEngine tengine, UserConnection uconn) {
		System.out.println("onClose " + tengine + ", " + uconn);
	}
	
	@Override
	public void onConnected(TalkEngine tengine, UserConnection uconn) {
		System.out.println("onConnected " + tengine + ", " + uconn);
	}
	
	@Override
	public void onEngineStart(TalkEngine tengine) {
		System.out.println("onEngineStart " + tengine);
	}
	
	@Override
	public void onEngineStop(TalkEngine tengine) {
		System.out.println("onEngineStop " + tengine);
	}
	
	@Override
	public void onMessage(TalkEngine tengine, UserConnection uconn, ReadSession rsession, TalkMessage tmsg) {
		// The read session and message are only printed; no reply is sent and nothing is stored.
		System.out.println("onMessage " + tengine + ", " + uconn + ", " + rsession + ", " + tmsg);
	}
}
