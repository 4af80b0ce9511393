package jaltebex;

/**
 * Declares no members and is package-private, so only code in jaltebex can refer to it.
 */
class _8WTN {
}
