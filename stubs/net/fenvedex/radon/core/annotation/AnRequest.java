// Stand-in for the maker's request annotation: the server hands the InnerRequest to the parameter that carries it.
package net.fenvedex.radon.core.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface AnRequest {
}
