/*
 * Answers POST by printing the request's ParameterMap attribute next to its raw parameter map,
 * then returning the attribute's string form.
 */
package net.fenvedex.craken.aradon;

import net.fenvedex.nradon.let.IServiceLet;
import net.fenvedex.radon.core.annotation.AnRequest;
import net.fenvedex.radon.core.let.InnerRequest;

import org.restlet.resource.Post;

class ParamsLet implements IServiceLet {
	@Post
	public String viewParams(@AnRequest InnerRequest req) {
		ParameterMap params = req.getAttributeObject(ParameterMap.ATTRIBUTE, ParameterMap.class);
		System.out.println(params + ", " + req.getParameterMap());
		return params + "";
	}
}
