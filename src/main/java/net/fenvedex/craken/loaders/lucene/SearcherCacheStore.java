/*
 * Declares one accessor returning the Central an implementing store uses.
 */
package net.fenvedex.craken.loaders.lucene;

import net.fenvedex.nsearcher.config.Central;

public interface SearcherCacheStore {
	public Central central();
}
