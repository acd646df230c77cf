/*
 * Kinds of talk message; TalkEngine tags every incoming websocket text as USER.
 */
package net.fenvedex.craken.aradon;

public enum MessageType {
	USER
}
