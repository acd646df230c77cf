/*
 * Gives the status and the buffered body text of a sent HTTP request.
 */
package net.fenvedex.craken.aradon;

import java.net.http.HttpResponse;

public class Response {
	private final HttpResponse<String> res;

	Response(HttpResponse<String> res) {
		this.res = res;
	}

	public int getStatusCode() {
		return res.statusCode();
	}

	public String getEntityAsText() {
		return res.body();
	}
}
