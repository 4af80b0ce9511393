package jaltebex;

/**
 * Keeps a final reference to its BootstrapTask, set by the constructor.
 */
class LauncherUpdateTask {
    final BootstrapTask owner;

    LauncherUpdateTask(BootstrapTask owner) { this.owner = owner; }
}
