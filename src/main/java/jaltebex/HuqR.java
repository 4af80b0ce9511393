package jaltebex;

/**
 * Declares no members. BootstrapDownloadNotice keeps one as its outer reference.
 */
class HuqR {
}
