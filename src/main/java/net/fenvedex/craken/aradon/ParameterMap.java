/*
 * Holds a request's form fields as one string per name, in arrival order. RadonConfiguration
 * stores it under ATTRIBUTE for lets to read.
 */
package net.fenvedex.craken.aradon;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import io.undertow.server.handlers.form.FormData;
import io.undertow.server.handlers.form.FormData.FormValue;

public class ParameterMap {
	public static final String ATTRIBUTE = ParameterMap.class.getName();
	private final Map<String, Part> parts = new LinkedHashMap<>();

	ParameterMap(FormData form) throws IOException {
		for (String name : form) {
			FormValue value = form.getFirst(name);
			// Only the first value of each name is kept. A file upload is read in full and decoded
			// as UTF-8 text.
			parts.put(name, new Part(value.isFileItem() ? new String(value.getFileItem().getInputStream().readAllBytes(), StandardCharsets.UTF_8) : value.getValue()));
		}
	}

	/**
	 * Returns null when the field was not sent.
	 */
	public Part get(String name) {
		return parts.get(name);
	}

	/**
	 * Prints as {name=sampleuser, age=20}, because Part.toString returns its content.
	 */
	public String toString() {
		return parts.toString();
	}

	public static class Part {
		private final String content;

		Part(String content) {
			this.content = content;
		}

		public String getContentAsString() throws IOException {
			return content;
		}

		public String toString() {
			return content;
		}
	}
}
