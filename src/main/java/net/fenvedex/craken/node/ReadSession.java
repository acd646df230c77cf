/*
 * Session object that TalkEngine creates once and passes along with every message.
 */
package net.fenvedex.craken.node;

public class ReadSession {
}
