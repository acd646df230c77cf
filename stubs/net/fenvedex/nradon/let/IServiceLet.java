// Stand-in for the maker's let marker interface, which no registry serves.
package net.fenvedex.nradon.let;

public interface IServiceLet {
}
