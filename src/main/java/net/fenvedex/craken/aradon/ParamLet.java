/*
 * Echoes the ParameterMap that the request carries as an attribute: PUT returns the content of its
 * "data" entry as text, and POST returns the whole map as a string.
 */
package net.fenvedex.craken.aradon;

import java.io.IOException;

import net.fenvedex.nradon.let.IServiceLet;
import net.fenvedex.radon.core.annotation.AnRequest;
import net.fenvedex.radon.core.let.InnerRequest;

import org.restlet.resource.Post;
import org.restlet.resource.Put;

class ParamLet implements IServiceLet {
	
	@Put
	public String viewStreamParam(@AnRequest InnerRequest req) throws IOException {
		ParameterMap params = req.getAttributeObject(ParameterMap.ATTRIBUTE, ParameterMap.class);
		return params.get("data").getContentAsString();
	}

	@Post
	public String viewParam(@AnRequest InnerRequest req) {
		ParameterMap params = req.getAttributeObject(ParameterMap.ATTRIBUTE, ParameterMap.class);
		System.out.println(params + ", " + req.getParameterMap());
		// Concatenating with an empty string returns the map's toString form, or "null" if the
		// attribute is absent.
		return params + "";
	}	
}
