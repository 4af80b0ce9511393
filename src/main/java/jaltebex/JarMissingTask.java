package jaltebex;

/**
 * Keeps a final reference to its BootstrapTask, set by the constructor.
 */
class JarMissingTask {
    final BootstrapTask owner;

    JarMissingTask(BootstrapTask owner) { this.owner = owner; }
}
