/*
 * Typed text. NRadonClient.send transmits only getText, while toString gives TYPE:text, for
 * example USER:to debug, which TestTalkHandler expects to see printed.
 */
package net.fenvedex.craken.aradon;

public class TalkMessage {
	private final MessageType type;
	private final String text;

	private TalkMessage(MessageType type, String text) {
		this.type = type;
		this.text = text;
	}

	public static TalkMessage create(MessageType type, String text) {
		return new TalkMessage(type, text);
	}

	public String getText() {
		return text;
	}

	public String toString() {
		return type + ":" + text;
	}
}
