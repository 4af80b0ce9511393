/*
 * Stand-in for the bootstrap method that links every call site in jaltebex. Each site hands it
 * its target's name in a hidden form; this stand-in decodes none of them and refuses every link,
 * so each step of the bootstrap stops at its first call site.
 */
package jaltebex;

class Nb7P$AttributeAccessor$ArAttributeAccessor {

    /**
     * This always throws, so every site linked through it fails, and that error stays cached in
     * its cell.
     */
    static Object m6lj(Object lookup, Object name, Object type) {
        throw new BootstrapMethodError("call site names are hidden and not decoded: this stand-in links no call site");
    }
}
