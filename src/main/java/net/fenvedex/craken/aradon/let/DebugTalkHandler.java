package net.fenvedex.craken.aradon.let;

import net.fenvedex.craken.node.ReadSession;

import unnamed.TalkEngine;
import unnamed.TalkHandler;
import unnamed.TalkMessage;
import unnamed.UserConnection;

public class DebugTalkHandler implements TalkHandler {
	
	public DebugTalkHandler(){
		throw new Error("Unresolved compilation problems: \n\tThe import net.fenvedex.craken.aradon.TalkEngine cannot be resolved\n\tThe import net.fenvedex.craken.aradon.TalkHandler cannot be resolved\n\tThe import net.fenvedex.craken.aradon.TalkMessage cannot be resolved\n\tThe import net.fenvedex.craken.aradon.UserConnection cannot be resolved\n\tTalkHandler cannot be resolved to a type\n\tThe method onClose(TalkEngine, UserConnection) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n\tUserConnection cannot be resolved to a type\n\tThe method onConnected(TalkEngine, UserConnection) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n\tUserConnection cannot be resolved to a type\n\tThe method onEngineStart(TalkEngine) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n\tThe method onEngineStop(TalkEngine) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n\tThe method onMessage(TalkEngine, UserConnection, ReadSession, TalkMessage) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n\tUserConnection cannot be resolved to a type\n\tTalkMessage cannot be resolved to a type\n");
	}
	
	@Override
	public void onClose(TalkEngine tengine, UserConnection uconn) {
		throw new Error("Unresolved compilation problems: \n\tThe method onClose(TalkEngine, UserConnection) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n\tUserConnection cannot be resolved to a type\n");
	}
	
	@Override
	public void onConnected(TalkEngine tengine, UserConnection uconn) {
		throw new Error("Unresolved compilation problems: \n\tThe method onConnected(TalkEngine, UserConnection) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n\tUserConnection cannot be resolved to a type\n");
	}
	
	@Override
	public void onEngineStart(TalkEngine tengine) {
		throw new Error("Unresolved compilation problems: \n\tThe method onEngineStart(TalkEngine) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n");
	}
	
	@Override
	public void onEngineStop(TalkEngine tengine) {
		throw new Error("Unresolved compilation problems: \n\tThe method onEngineStop(TalkEngine) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n");
	}
	
	@Override
	public void onMessage(TalkEngine tengine, UserConnection uconn, ReadSession rsession, TalkMessage tmsg) {
		throw new Error("Unresolved compilation problems: \n\tThe method onMessage(TalkEngine, UserConnection, ReadSession, TalkMessage) of type DebugTalkHandler must override or implement a supertype method\n\tTalkEngine cannot be resolved to a type\n\tUserConnection cannot be resolved to a type\n\tTalkMessage cannot be resolved to a type\n");
	}
}
