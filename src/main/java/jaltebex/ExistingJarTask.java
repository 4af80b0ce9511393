package jaltebex;

/**
 * This holds only the BootstrapTask it was built for. owner is set once.
 */
class ExistingJarTask {
    final BootstrapTask owner;

    ExistingJarTask(BootstrapTask owner) { this.owner = owner; }
}
