/*
 * Tests AbCacheLoader through an anonymous subclass whose load returns an entry only for the key
 * "found". The assertions expect containsKey to follow load, init with a config to keep the cache
 * for cache(), and init with a null config to throw IllegalStateException.
 */
package net.fenvedex.craken.loaders.lucene;

import java.lang.reflect.Proxy;
import java.util.Set;

import junit.framework.TestCase;

import org.infinispan.Cache;
import org.infinispan.container.entries.InternalCacheEntry;
import org.infinispan.loaders.CacheLoaderConfig;

public class TestAbCacheLoader extends TestCase {
	private static <T> T proxy(Class<T> clz) {
		// Every call on the proxy returns null, so calling a method with a primitive return type
		// would throw.
		return clz.cast(Proxy.newProxyInstance(clz.getClassLoader(), new Class<?>[] { clz }, (p, m, a) -> null));
	}

	public void testLoader() throws Exception {
		AbCacheLoader loader = new AbCacheLoader() {
			public InternalCacheEntry load(Object key) {
				// Any non-null entry counts as present in the containsKey assertions below.
				return "found".equals(key) ? proxy(InternalCacheEntry.class) : null;
			}

			public Set<InternalCacheEntry> loadAll() {
				return null;
			}

			public Set<InternalCacheEntry> load(int count) {
				return null;
			}

			public Set<Object> loadAllKeys(Set<Object> keys) {
				return null;
			}

			public void start() {
			}

			public void stop() {
			}

			public Class<? extends CacheLoaderConfig> getConfigurationClass() {
				return null;
			}
		};
		assertTrue(loader.containsKey("found"));
		assertFalse(loader.containsKey("missing"));

		Cache<?, ?> cache = proxy(Cache.class);
		loader.init(proxy(CacheLoaderConfig.class), cache, null);
		assertSame(cache, loader.cache());
		try {
			// Reaching fail means a null config was accepted.
			loader.init(null, cache, null);
			fail();
		} catch (IllegalStateException e) {
		}
	}
}
