/*
 * Accepts each posted name only once across all requests to its path.
 */
package net.fenvedex.craken.aradon.let;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import net.fenvedex.craken.aradon.ParameterMap;
import net.fenvedex.nradon.let.IServiceLet;
import net.fenvedex.radon.core.annotation.AnRequest;
import net.fenvedex.radon.core.let.InnerRequest;

import org.restlet.resource.Post;

public class ScriptLet implements IServiceLet {
	private final Set<String> names = ConcurrentHashMap.newKeySet();

	@Post
	public String runScript(@AnRequest InnerRequest req) throws IOException {
		String name = req.getAttributeObject(ParameterMap.ATTRIBUTE, ParameterMap.class).get("name").getContentAsString();
		// add returns false for a repeat, so the first POST of name=a returns a and the second
		// returns null, answered with 204. Without a name field, get returns null and this line
		// throws.
		return names.add(name) ? name : null;
	}
}
