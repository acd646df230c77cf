/*
 * Builds an Undertow server on localhost from the registered paths. For each path, start creates
 * one let instance, and letHandler serves it by calling the public method annotated for the
 * request's verb. Each @AnRequest parameter receives an InnerRequest that carries the form fields,
 * the holds, the query parameters and the remaining path. A talk handler gets a TalkEngine behind
 * a websocket upgrade handler, and plain HTTP falls through to the let if there is one.
 */
package net.fenvedex.craken.aradon;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Parameter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.undertow.Handlers;
import io.undertow.Undertow;
import io.undertow.server.HttpHandler;
import io.undertow.server.HttpServerExchange;
import io.undertow.server.handlers.BlockingHandler;
import io.undertow.server.handlers.PathHandler;
import io.undertow.server.handlers.form.FormData;
import io.undertow.server.handlers.form.FormDataParser;
import io.undertow.server.handlers.form.FormParserFactory;
import io.undertow.util.StatusCodes;
import net.fenvedex.nradon.let.IServiceLet;
import net.fenvedex.radon.core.annotation.AnRequest;
import net.fenvedex.radon.core.let.InnerRequest;

import org.restlet.resource.Get;
import org.restlet.resource.Post;
import org.restlet.resource.Put;

public class RadonConfiguration {
	private static final FormParserFactory FORM_PARSERS = FormParserFactory.builder().build();
	/**
	 * Only these three verbs map to annotations, so any other method, such as DELETE, gets 405.
	 */
	private static final Map<String, Class<? extends Annotation>> VERBS = Map.of("GET", Get.class, "POST", Post.class, "PUT", Put.class);
	private final int port;
	private final List<PathConfigurationBuilder> paths = new ArrayList<>();
	/**
	 * Copied into every request's attribute map; a hold named ParameterMap.ATTRIBUTE is
	 * overwritten on each request.
	 */
	private final Map<String, Object> holds = new HashMap<>();

	private RadonConfiguration(int port) {
		this.port = port;
	}

	public static RadonConfiguration newBuilder(int port) {
		return new RadonConfiguration(port);
	}

	public RadonConfiguration add(PathConfigurationBuilder pbuilder) {
		paths.add(pbuilder);
		return this;
	}

	public RadonConfiguration add(String path, Class<? extends IServiceLet> let) {
		return add(new PathConfigurationBuilder(path).handler(let));
	}

	public RadonConfiguration handlerHold(String name, Object value) {
		holds.put(name, value);
		return this;
	}

	public NHandle start() throws Exception {
		PathHandler phandler = Handlers.path();
		List<TalkEngine> engines = new ArrayList<>();
		for (PathConfigurationBuilder pbuilder : paths) {
			// One instance serves every request to its path, so a let's fields are shared by
			// concurrent requests.
			HttpHandler next = pbuilder.let == null ? null : letHandler(newInstance(pbuilder.let));
			if (pbuilder.talk != null) {
				TalkEngine tengine = new TalkEngine(newInstance(pbuilder.talk));
				engines.add(tengine);
				// With both handlers present, upgrade requests go to the engine and other HTTP
				// requests go to the let.
				next = next == null ? Handlers.websocket(tengine) : Handlers.websocket(tengine, next);
			}
			// This is a prefix match, so /resource also serves /resource/hello, and the remainder
			// becomes the relative path that the let sees.
			phandler.addPrefixPath(pbuilder.path, next);
		}
		// Listens on localhost only.
		Undertow server = Undertow.builder().addHttpListener(port, "localhost").setHandler(phandler).build();
		server.start();
		// Engines get onEngineStart only after the server is listening.
		engines.forEach(TalkEngine::start);
		return new NHandle(server, engines);
	}

	public NHandle startNoBlock() throws Exception {
		// Behaves exactly like start, which returns as soon as Undertow is listening.
		return start();
	}

	private static <T> T newInstance(Class<T> clz) throws Exception {
		// The class needs an accessible no-argument constructor, or start throws.
		return clz.getDeclaredConstructor().newInstance();
	}

	private HttpHandler letHandler(Object let) {
		// BlockingHandler moves the work off the IO thread, which parseBlocking and the blocking
		// send require.
		return new BlockingHandler(exchange -> {
			Class<? extends Annotation> verb = VERBS.get(exchange.getRequestMethod().toString());
			// getMethods has no defined order, so if two methods carry the same verb either one
			// may run; the first match ends the loop.
			for (Method method : let.getClass().getMethods()) {
				if (verb != null && method.isAnnotationPresent(verb)) {
					Object result = method.invoke(let, arguments(method, exchange));
					// A null result gives 204 with no body, as when ScriptLet receives a name it
					// has seen before. Any other result is sent as its toString.
					if (result == null)
						exchange.setStatusCode(StatusCodes.NO_CONTENT);
					else
						exchange.getResponseSender().send(result.toString());
					return;
				}
			}
			// Reached for unmapped verbs and for verbs the let has no method for, for example GET
			// on /params in TestParamLet gives 405.
			exchange.setStatusCode(StatusCodes.METHOD_NOT_ALLOWED);
		});
	}

	private Object[] arguments(Method method, HttpServerExchange exchange) throws Exception {
		// The parser is null when the content type is neither urlencoded nor multipart. An empty
		// FormData is used in that case, so the ParameterMap attribute is always present.
		FormDataParser parser = FORM_PARSERS.createParser(exchange);
		Map<String, Object> attributes = new HashMap<>(holds);
		attributes.put(ParameterMap.ATTRIBUTE, new ParameterMap(parser == null ? new FormData(0) : parser.parseBlocking()));
		InnerRequest req = new InnerRequest(attributes, exchange.getQueryParameters(), exchange.getRelativePath());
		Parameter[] params = method.getParameters();
		Object[] args = new Object[params.length];
		for (int i = 0; i < args.length; i++)
			args[i] = params[i].isAnnotationPresent(AnRequest.class) ? req : null;
		return args;
	}
}
