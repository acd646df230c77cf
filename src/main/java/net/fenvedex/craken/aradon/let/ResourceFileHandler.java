/*
 * On GET, returns the attribute named by the remaining path, so /resource/hello gives session. An
 * unknown name returns null, which is answered with 204.
 */
package net.fenvedex.craken.aradon.let;

import net.fenvedex.nradon.let.IServiceLet;
import net.fenvedex.radon.core.annotation.AnRequest;
import net.fenvedex.radon.core.let.InnerRequest;

import org.restlet.resource.Get;

public class ResourceFileHandler implements IServiceLet {
	@Get
	public Object viewResource(@AnRequest InnerRequest req) {
		return req.getAttributeObject(req.getRemainPath().replaceFirst("^/", ""), Object.class);
	}
}
