package jaltebex;

/**
 * The declaration order fixes ordinal(): MD5 is 0 and SHA512 is 1.
 */
enum HashAlgorithm {
    MD5,
    SHA512
}
