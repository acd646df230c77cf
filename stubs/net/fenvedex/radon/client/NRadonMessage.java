// Stand-in for the maker's NRadonMessage: a reply that a talk client receives.
package net.fenvedex.radon.client;

public class NRadonMessage {
	private final String data;

	public NRadonMessage(String data) {
		this.data = data;
	}

	public String getDataAsText() {
		return data;
	}
}
