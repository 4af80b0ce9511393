package jaltebex;

/**
 * Keeps a final reference to its BootstrapTask, set by the constructor.
 */
class HostContactTask {
    final BootstrapTask owner;

    HostContactTask(BootstrapTask owner) { this.owner = owner; }
}
