// Stand-in for the maker's InnerRequest: a request as a let sees it.
package net.fenvedex.radon.core.let;

import java.util.Map;

/**
 * Holds the given attributes, parameters and remaining path, returning them unchanged;
 * getAttributeObject casts via Class.cast.
 */
public class InnerRequest {
	private final Map<String, Object> attributes;
	private final Map<String, ?> params;
	private final String remainPath;

	public InnerRequest(Map<String, Object> attributes, Map<String, ?> params, String remainPath) {
		this.attributes = attributes;
		this.params = params;
		this.remainPath = remainPath;
	}

	public <T> T getAttributeObject(String name, Class<T> clz) {
		return clz.cast(attributes.get(name));
	}

	public Map<String, ?> getParameterMap() {
		return params;
	}

	public String getRemainPath() {
		return remainPath;
	}
}
