package jaltebex;

/**
 * Declaration order sets the ordinals: WINDOWS is 0 and LINUX is 1.
 */
enum OperatingSystem {
    WINDOWS,
    LINUX
}
