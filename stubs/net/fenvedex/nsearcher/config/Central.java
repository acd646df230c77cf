// Stand-in for the maker's searcher configuration; no member of it is called here.
package net.fenvedex.nsearcher.config;

public class Central {
}
