package jaltebex;

import com.google.gson.Gson;

import fr.braleren.model.APIModel;
import fr.braleren.model.GameModel;

import java.io.File;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.URL;
import java.util.concurrent.Callable;

import javax.swing.JFrame;

/**
 * Runs the start-up sequence for the owning Downloader. It fetches the API model, locates the
 * local launcher jar and then starts one of three follow-up tasks, unless an earlier step throws
 * first.
 */
class BootstrapTask implements Callable<Void> {
    /**
     * The owner is read and written only through the static helpers. Each follow-up task receives
     * this instance, not the owner itself.
     */
    final Downloader owner;

    BootstrapTask(Downloader owner) {
        this.owner = owner;
    }

    /**
     * The steps run in a fixed order. The model must be in place before the version and game name
     * are read, and both are needed before the jar path can be built. An exception from any step
     * ends this method at once, and no later step runs.
     */
    public Void call() throws Exception {
        printContacting(System.out, "[Orbitcraft Boostrap] Contacting remote host...");
        // The host-contact task is started before the request below is made.
        runHostContact(new HostContactTask(this));

        // The response is requested even when the owner already holds a model, and in that case it
        // is not used.
        String response = requestContent(getFrame(owner));
        // A model already set on the owner takes priority; the response is parsed only when no
        // model is present.
        if (getApiModel(owner) == null) {
            setApiModel(owner, (APIModel) fromJson(new Gson(), response, APIModel.class));
        }
        // The model is read back through the owner instead of using the parsed value, so this sees
        // whichever model the owner ended up with.
        String version = getVersion(getCurrentApiModel(owner));
        StringBuilder pathBuilder = new StringBuilder(toPathString(LauncherPaths.PATH));
        // On other systems this stays empty, so nothing is inserted before the game name.
        String subdir = "";
        // On Windows and Linux the game folder name gets a leading dot. The two checks go through
        // separate call sites cached in slots 11 and 12.
        if (currentOs() == OperatingSystem.WINDOWS || detectOs() == OperatingSystem.LINUX) {
            subdir = ".";
        }
        // Read the nesting from the inside out: the path string, the subdir, the game name, a
        // separator, "launcher", another separator, "launcher-", the version and ".jar". For
        // example, the path string "/opt/", game name "demo" and version "2.0" on Linux give
        // "/opt/.demo/launcher/launcher-2.0.jar". No separator is added after the path string, so
        // that string must supply its own trailing one. The nesting order decides the order of the
        // parts, whatever the helper names say.
        File jarFile = new File(buildPath(appendJarSuffix(appendVersion(appendLauncherPrefix(appendSecondSeparator(appendLauncher(appendFirstSeparator(appendGameName(appendDir(pathBuilder, subdir), getGameName(getGame(getApiModelForPath(owner)))), File.separator), "launcher"), File.separator), "launcher-"), version), ".jar")));

        // When no jar exists at that path, the download address is set and the missing-jar task is
        // started, and the integrity check below is skipped.
        if (!exists(jarFile)) {
            // The address is built from the fixed template, its INTEGRITY token and the current
            // version.
            setDownloadUrl(owner, new URL(buildJarUrl("https://orbitcraft.example/jar/INTEGRITY.jar", "INTEGRITY", version)));
            printJarNotFound(System.out, "[Orbitcraft Boostrap] Jar not found");
            runJarMissingTask(new JarMissingTask(this));
        } else {
            // tempFile stays null unless the jar holds a config.json entry. After the check it
            // marks that a hash was computed, even though the file itself has been deleted.
            File tempFile = null;
            String hash = null;
            // Only whether the entry exists matters here; a null stream means it is absent.
            InputStream configStream = openEntry(jarFile, "config.json");
            if (configStream != null) {
                // The stream is closed straight away, because its contents are never read.
                configStream.close();
                tempFile = createTempFile("launcher", null);
                // The temp file is deleted right after creation so that only its unique path is
                // kept. The copy then writes to a path that does not exist yet.
                deleteTemp(tempFile);
                copyEntry(jarFile, tempFile);
                // Blanking config.json in the copy keeps local settings stored there out of the
                // hash, so only the rest of the jar is compared.
                writeConfig(tempFile, "config.json", "");
                // The MD5 is taken over the modified copy, not over the original jar.
                hash = hashOf(HashAlgorithm.MD5, tempFile);
                // The copy is deleted once it has been hashed, but its path stays in tempFile as a
                // flag.
                deleteFile(tempFile);
            }
            // An update is chosen when the jar has no config.json, or when the hash of the blanked
            // copy does not match the version. Only a matching hash keeps the existing jar. In
            // this method tempFile is non-null exactly when configStream is non-null, so either
            // test alone decides the branch.
            if ((tempFile != null && !hashesMatch(version, hash)) || configStream == null) {
                // Built the same way as the download address, from the same template, token and
                // version.
                setUpdateUrl(owner, new URL(buildUpdateUrl("https://orbitcraft.example/jar/INTEGRITY.jar", "INTEGRITY", version)));
                printUpdateFound(System.out, "[Orbitcraft Boostrap] Launcher update found");
                runLauncherUpdateTask(new LauncherUpdateTask(this));
            } else {
                // Reached only when config.json exists and the hash check has passed.
                printExistingJar(System.out, "[Orbitcraft Boostrap] An existing jar found");
                runExistingJarTask(new ExistingJarTask(this));
            }
        }

        // Callable<Void> gives nothing to return.
        return null;
    }

    /**
     * Every helper in this class follows one pattern: read its own slot, link on first use, then
     * invoke the cached site. Each slot is resolved at most once, even when two helpers have the
     * same type.
     */
    private static void printContacting(Object printStream, Object contactingMessageResolved) {
        // The slot number must be unique to this helper and must match the one passed to keep. If
        // a slot were shared with a helper of another type, invokeExact would fail on the
        // mismatched type.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            // Two threads may both find the slot empty and both link; keep makes sure they end up
            // using the same stored result.
            try {
                linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab3c\u11b7\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64f1", methodTypeVoidObj2()), null);
            } catch (LinkageError error) {
                // Only LinkageError is cached. If bootstrapHandle() failed, its stored error
                // arrives here and is cached in this slot as well. Other Errors escape uncached,
                // so the next call tries to link again.
                linkage = Linkage.keep(0, null, error);
            }
        }

        // invokeExact needs the static argument and return types to match the linked type exactly;
        // here that is two Object arguments and void. Declaring a parameter with a narrower type
        // would fail at run time with WrongMethodTypeException.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(printStream, contactingMessageResolved);
        } catch (Throwable cause) {
            // pass never returns; the throw is there only for the compiler. The target's
            // exception, checked or not, reaches the caller unwrapped.
            throw Linkage.pass(cause);
        }
    }

    /**
     * Slot 1 caches the static handle that every other slot passes to site() as its bootstrap. A
     * failed lookup is turned into a LinkageError and kept like any other, so every later link
     * attempt fails with that same error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                // findStatic only succeeds if the method has exactly the type (Object, Object,
                // Object)Object. site() then calls it with a lookup, a name string and a
                // MethodType.
                linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", methodTypeObj3Obj()), null);
            } catch (ReflectiveOperationException reflectiveFailure) {
                linkage = Linkage.keep(1, null, Linkage.failure(reflectiveFailure));
            } catch (LinkageError linkageError) {
                linkage = Linkage.keep(1, null, linkageError);
            }
        }
        // Throws the stored error when the lookup failed.
        return (MethodHandle) linkage.get();
    }

    /**
     * This is the shape of the bootstrap handle, and fromJson's site uses the same type.
     */
    private static MethodType methodTypeObj3Obj() {
        return MethodType.methodType(java.lang.Object.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class});
    }

    /**
     * Every two-argument void helper uses this type, and site() compares the linked target's type
     * to it.
     */
    private static MethodType methodTypeVoidObj2() {
        return MethodType.methodType(void.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class});
    }

    private static void runHostContact(Object hostContactTask) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab03\u64d0\uab39\u11b7\uab37\u64f2\uab24\u11b0\uab3c\u64ce\uab24\u11b0\uab35\u64d4\uab6c\u11e7\uab39\u64c9\uab26\u11b6\uab3b\u64c2\uab1c\u11b8\uab24\u64c2\uab22\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab02\u64d2\uab3e\u11b7\uab31\u64c5\uab3c\u11bc\uab6b\u648e\uab06", methodTypeVoidObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(2, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(hostContactTask);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeVoidObj1() {
        return MethodType.methodType(void.class, new java.lang.Class[] {java.lang.Object.class});
    }

    private static String requestContent(Object frame) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab39\u64ce\uab24\u11af\uab6c\u6499\uab37\u11bc\uab24\u64e3\uab31\u11ad\uab31\u649b\uab6e\u11e9\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab28\u6488\uab23\u11ae\uab39\u64c9\uab37\u11f6\uab1a\u64e1\uab22\u11b8\uab3d\u64c2\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c", methodTypeStringObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(3, null, error);
            }
        }

        try {
            // The cast inside the expression sets the invoke's return type to String, which
            // matches methodTypeStringObj1. Moving the cast elsewhere would change the call's
            // type.
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(frame);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeStringObj1() {
        return MethodType.methodType(java.lang.String.class, new java.lang.Class[] {java.lang.Object.class});
    }

    /**
     * The cast must name exactly the return class in methodTypeJFrameObj1.
     */
    private static JFrame getFrame(Object owner) {
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6496\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab28\u6488\uab23\u11ae\uab39\u64c9\uab37\u11f6\uab1a\u64e1\uab22\u11b8\uab3d\u64c2\uab6b", methodTypeJFrameObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(4, null, error);
            }
        }

        try {
            return (JFrame) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeJFrameObj1() {
        return MethodType.methodType(javax.swing.JFrame.class, new java.lang.Class[] {java.lang.Object.class});
    }

    /**
     * Cached in slot 5, apart from slots 9 and 24, which have the same type; each of these slots
     * links and caches on its own.
     */
    private static APIModel getApiModel(Object owner) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6495\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab36\u64d5\uab7f\u11b8\uab24\u64c8\uab3e\u11b1\uab31\u6488\uab3d\u11b6\uab34\u64c2\uab3c\u11f6\uab11\u64f7\uab19\u1194\uab3f\u64c3\uab35\u11b5\uab6b", methodTypeApiModelObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(5, null, error);
            }
        }

        try {
            return (APIModel) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeApiModelObj1() {
        return MethodType.methodType(fr.braleren.model.APIModel.class, new java.lang.Class[] {java.lang.Object.class});
    }

    /**
     * The value is passed as Object. The caller's cast to APIModel does not change the linked
     * type.
     */
    private static void setApiModel(Object owner, Object value) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6494\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab1c\u11bf\uab22\u6488\uab31\u11ad\uab3f\u64c9\uab38\u11b8\uab7f\u64ca\uab3f\u11bd\uab35\u64cb\uab7f\u1198\uab00\u64ee\uab1d\u11b6\uab34\u64c2\uab3c\u11e2\uab79\u64f1", methodTypeVoidObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(6, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(owner, value);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * The link type here is (Object, Object, Object)Object, the same MethodType as the bootstrap
     * handle, and the caller casts the result.
     */
    private static Object fromJson(Object gson, Object json, Object clazz) {
        Linkage linkage = Linkage.cells.get(7);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab33\u64c8\uab3d\u11f7\uab37\u64c8\uab3f\u11be\uab3c\u64c2\uab7e\u11be\uab23\u64c8\uab3e\u11f7\uab17\u64d4\uab3f\u11b7\uab6c\u6499\uab36\u11ab\uab3f\u64ca\uab1a\u11aa\uab3f\u64c9\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64e4\uab3c\u11b8\uab23\u64d4\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u1196\uab32\u64cd\uab35\u11ba\uab24\u649c", methodTypeObj3Obj()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(7, null, error);
            }
        }

        try {
            return ((CallSite) linkage.get()).getTarget().invokeExact(gson, json, clazz);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static String getVersion(Object apiModel) {
        Linkage linkage = Linkage.cells.get(8);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab36\u64d5\uab7e\u11b8\uab24\u64c8\uab3e\u11b1\uab31\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab11\u64f7\uab19\u1194\uab3f\u64c3\uab35\u11b5\uab6c\u6499\uab37\u11bc\uab24\u64eb\uab31\u11ac\uab3e\u64c4\uab38\u11bc\uab22\u64f8\uab39\u11b7\uab24\u64c2\uab37\u11ab\uab39\u64d3\uab29\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2", methodTypeStringObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(8, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(apiModel);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static APIModel getCurrentApiModel(Object owner) {
        Linkage linkage = Linkage.cells.get(9);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6495\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab36\u64d5\uab7f\u11b8\uab24\u64c8\uab3e\u11b1\uab31\u6488\uab3d\u11b6\uab34\u64c2\uab3c\u11f6\uab11\u64f7\uab19\u1194\uab3f\u64c3\uab35\u11b5\uab6b", methodTypeApiModelObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(9, null, error);
            }
        }

        try {
            return (APIModel) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static String toPathString(Object path) {
        Linkage linkage = Linkage.cells.get(10);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab26\u11b8\uab3c\u64d2\uab35\u1196\uab36\u649b\uab6e\u11e9\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab1f\u11bb\uab3a\u64c2\uab33\u11ad\uab6b\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2", methodTypeStringObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(10, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(path);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Has the same type as detectOs but lives in its own slot, 11.
     */
    private static OperatingSystem currentOs() {
        Linkage linkage = Linkage.cells.get(11);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab02\u64de\uab64\u119e\uab6c\u6499\uab37\u11bc\uab24\u64e8\uab03\u118d\uab29\u64d7\uab35\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u648e\uab1c\u11bd\uab3f\u64c9\uab77\u11ad\uab70\u64d3\uab22\u11a0\uab70\u64c6\uab37\u11b8\uab39\u64c9\uab70\u11b5\uab3f\u64c8\uab23\u11bc\uab22\u6486\uab7f\u11e0\uab3b\u64f2\uab16\u11e2", methodTypeOsNoArgs()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(11, null, error);
            }
        }

        try {
            return (OperatingSystem) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeOsNoArgs() {
        return MethodType.methodType(OperatingSystem.class, new java.lang.Class[] {});
    }

    /**
     * Has the same type as currentOs but lives in its own slot, 12.
     */
    private static OperatingSystem detectOs() {
        Linkage linkage = Linkage.cells.get(12);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab02\u64de\uab64\u119e\uab6c\u6499\uab37\u11bc\uab24\u64e8\uab03\u118d\uab29\u64d7\uab35\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u648e\uab1c\u11bd\uab3f\u64c9\uab77\u11ad\uab70\u64d3\uab22\u11a0\uab70\u64c6\uab37\u11b8\uab39\u64c9\uab70\u11b5\uab3f\u64c8\uab23\u11bc\uab22\u6486\uab7f\u11e0\uab3b\u64f2\uab16\u11e2", methodTypeOsNoArgs()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(12, null, error);
            }
        }

        try {
            return (OperatingSystem) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Turns the finished builder into the path string used for the jar File.
     */
    private static String buildPath(Object builder) {
        Linkage linkage = Linkage.cells.get(13);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64d3\uab3f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c", methodTypeStringObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(13, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(builder);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * The helpers in slots 14 to 21 share one type, and each has its own slot. Each returns a
     * StringBuilder, which lets the calls nest in call().
     */
    private static StringBuilder appendJarSuffix(Object builder, Object suffix) {
        Linkage linkage = Linkage.cells.get(14);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b", methodTypeStringBuilderObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(14, null, error);
            }
        }

        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(builder, suffix);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * This is the type of the builder helpers in slots 14 to 21.
     */
    private static MethodType methodTypeStringBuilderObj2() {
        return MethodType.methodType(java.lang.StringBuilder.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class});
    }

    private static StringBuilder appendVersion(Object builder, Object version) {
        Linkage linkage = Linkage.cells.get(15);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b", methodTypeStringBuilderObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(15, null, error);
            }
        }

        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(builder, version);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static StringBuilder appendLauncherPrefix(Object builder, Object prefix) {
        Linkage linkage = Linkage.cells.get(16);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b", methodTypeStringBuilderObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(16, null, error);
            }
        }

        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(builder, prefix);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static StringBuilder appendSecondSeparator(Object builder, Object separator) {
        Linkage linkage = Linkage.cells.get(17);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b", methodTypeStringBuilderObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(17, null, error);
            }
        }

        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(builder, separator);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static StringBuilder appendLauncher(Object builder, Object folder) {
        Linkage linkage = Linkage.cells.get(18);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b", methodTypeStringBuilderObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(18, null, error);
            }
        }

        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(builder, folder);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static StringBuilder appendFirstSeparator(Object builder, Object separator) {
        Linkage linkage = Linkage.cells.get(19);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b", methodTypeStringBuilderObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(19, null, error);
            }
        }

        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(builder, separator);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static StringBuilder appendGameName(Object builder, Object gameName) {
        Linkage linkage = Linkage.cells.get(20);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b", methodTypeStringBuilderObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(20, null, error);
            }
        }

        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(builder, gameName);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static StringBuilder appendDir(Object builder, Object dir) {
        Linkage linkage = Linkage.cells.get(21);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b", methodTypeStringBuilderObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(21, null, error);
            }
        }

        try {
            return (StringBuilder) ((CallSite) linkage.get()).getTarget().invokeExact(builder, dir);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static String getGameName(Object game) {
        Linkage linkage = Linkage.cells.get(22);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab36\u64d5\uab7e\u11b8\uab24\u64c8\uab3e\u11b1\uab31\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab17\u64c6\uab3d\u11bc\uab1d\u64c8\uab34\u11bc\uab3c\u649b\uab6e\u11be\uab35\u64d3\uab14\u11b0\uab22\u64c2\uab33\u11ad\uab3f\u64d5\uab29\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2", methodTypeStringObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(22, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(game);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static GameModel getGame(Object apiModel) {
        Linkage linkage = Linkage.cells.get(23);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(23, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab36\u64d5\uab7e\u11b8\uab24\u64c8\uab3e\u11b1\uab31\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab11\u64f7\uab19\u1194\uab3f\u64c3\uab35\u11b5\uab6c\u6499\uab37\u11bc\uab24\u64e0\uab31\u11b4\uab35\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64c1\uab22\u11f6\uab31\u64d3\uab3f\u11b7\uab38\u64c6\uab7f\u11b4\uab3f\u64c3\uab35\u11b5\uab7f\u64e0\uab31\u11b4\uab35\u64ea\uab3f\u11bd\uab35\u64cb\uab6b", methodTypeGameModelObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(23, null, error);
            }
        }

        try {
            return (GameModel) ((CallSite) linkage.get()).getTarget().invokeExact(apiModel);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeGameModelObj1() {
        return MethodType.methodType(fr.braleren.model.GameModel.class, new java.lang.Class[] {java.lang.Object.class});
    }

    private static APIModel getApiModelForPath(Object owner) {
        Linkage linkage = Linkage.cells.get(24);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(24, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6495\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab36\u64d5\uab7f\u11b8\uab24\u64c8\uab3e\u11b1\uab31\u6488\uab3d\u11b6\uab34\u64c2\uab3c\u11f6\uab11\u64f7\uab19\u1194\uab3f\u64c3\uab35\u11b5\uab6b", methodTypeApiModelObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(24, null, error);
            }
        }

        try {
            return (APIModel) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static boolean exists(Object file) {
        Linkage linkage = Linkage.cells.get(25);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(25, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab35\u11a1\uab39\u64d4\uab24\u11aa\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1183", methodTypeBooleanObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(25, null, error);
            }
        }

        try {
            // The result is a primitive boolean, so the cast must be (boolean) and not (Boolean),
            // or the exact invoke fails.
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(file);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeBooleanObj1() {
        return MethodType.methodType(boolean.class, new java.lang.Class[] {java.lang.Object.class});
    }

    /**
     * Only the missing-jar path calls this; the update path uses setUpdateUrl.
     */
    private static void setDownloadUrl(Object owner, Object url) {
        Linkage linkage = Linkage.cells.get(26);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(26, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6493\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3e\u64c2\uab24\u11f6\uab05\u64f5\uab1c\u11e2\uab79\u64f1", methodTypeVoidObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(26, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(owner, url);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * Takes three Object arguments, with the version passed last.
     */
    private static String buildJarUrl(Object template, Object placeholder, Object version) {
        Linkage linkage = Linkage.cells.get(27);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(27, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab22\u11bc\uab20\u64cb\uab31\u11ba\uab35\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab13\u11b1\uab31\u64d5\uab03\u11bc\uab21\u64d2\uab35\u11b7\uab33\u64c2\uab6b\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab13\u11b1\uab31\u64d5\uab03\u11bc\uab21\u64d2\uab35\u11b7\uab33\u64c2\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c", methodTypeStringObj3()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(27, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(template, placeholder, version);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeStringObj3() {
        return MethodType.methodType(java.lang.String.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class});
    }

    private static void printJarNotFound(Object printStream, Object message) {
        Linkage linkage = Linkage.cells.get(28);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(28, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab3c\u11b7\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64f1", methodTypeVoidObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(28, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(printStream, message);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void runJarMissingTask(Object jarMissingTask) {
        Linkage linkage = Linkage.cells.get(29);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(29, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab03\u64d0\uab39\u11b7\uab37\u64f2\uab24\u11b0\uab3c\u64ce\uab24\u11b0\uab35\u64d4\uab6c\u11e7\uab39\u64c9\uab26\u11b6\uab3b\u64c2\uab1c\u11b8\uab24\u64c2\uab22\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab02\u64d2\uab3e\u11b7\uab31\u64c5\uab3c\u11bc\uab6b\u648e\uab06", methodTypeVoidObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(29, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(jarMissingTask);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * call() takes a null result to mean the jar has no such entry.
     */
    private static InputStream openEntry(Object jar, Object name) {
        Linkage linkage = Linkage.cells.get(30);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(30, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab23\u6492\uab02\u11a0\uab6c\u6499\uab37\u11bc\uab24\u64e1\uab39\u11b5\uab35\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b0\uab3f\u6488\uab16\u11b0\uab3c\u64c2\uab6b\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab39\u64c8\uab7f\u1190\uab3e\u64d7\uab25\u11ad\uab03\u64d3\uab22\u11bc\uab31\u64ca\uab6b", methodTypeInputStreamObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(30, null, error);
            }
        }

        try {
            return (InputStream) ((CallSite) linkage.get()).getTarget().invokeExact(jar, name);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeInputStreamObj2() {
        return MethodType.methodType(java.io.InputStream.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class});
    }

    /**
     * call() passes null as the suffix.
     */
    private static File createTempFile(Object prefix, Object suffix) {
        Linkage linkage = Linkage.cells.get(31);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(31, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab33\u11ab\uab35\u64c6\uab24\u11bc\uab04\u64c2\uab3d\u11a9\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab60\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64ce\uab3f\u11f6\uab16\u64ce\uab3c\u11bc\uab6b", methodTypeFileObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(31, null, error);
            }
        }

        try {
            return (File) ((CallSite) linkage.get()).getTarget().invokeExact(prefix, suffix);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeFileObj2() {
        return MethodType.methodType(java.io.File.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class});
    }

    /**
     * call() ignores the boolean result.
     */
    private static boolean deleteTemp(Object file) {
        Linkage linkage = Linkage.cells.get(32);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(32, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab33\u11ab\uab35\u64c6\uab24\u11bc\uab1e\u64c2\uab27\u119f\uab39\u64cb\uab35\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab0a", methodTypeBooleanObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(32, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(file);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void copyEntry(Object source, Object target) {
        Linkage linkage = Linkage.cells.get(33);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(33, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3f\u64d5\uab37\u11f7\uab31\u64d7\uab31\u11ba\uab38\u64c2\uab7e\u11ba\uab3f\u64ca\uab3d\u11b6\uab3e\u64d4\uab7e\u11b0\uab3f\u6489\uab16\u11b0\uab3c\u64c2\uab05\u11ad\uab39\u64cb\uab23\u11e5\uab6e\u64c4\uab3f\u11a9\uab29\u64e1\uab39\u11b5\uab35\u649b\uab6e\u11e9\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64ce\uab3f\u11f6\uab16\u64ce\uab3c\u11bc\uab6b\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b0\uab3f\u6488\uab16\u11b0\uab3c\u64c2\uab6b\u11f0\uab06", methodTypeVoidObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(33, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(source, target);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * call() passes an empty string as the content.
     */
    private static void writeConfig(Object file, Object name, Object content) {
        Linkage linkage = Linkage.cells.get(34);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(34, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab23\u6492\uab02\u11a0\uab6c\u6499\uab22\u11bc\uab3d\u64c8\uab26\u11bc\uab16\u64ce\uab3c\u11bc\uab19\u64c9\uab0a\u11b0\uab20\u649b\uab6e\u11e9\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64ce\uab3f\u11f6\uab16\u64ce\uab3c\u11bc\uab6b\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab06", methodTypeVoidObj3()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(34, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(file, name, content);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeVoidObj3() {
        return MethodType.methodType(void.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class, java.lang.Object.class});
    }

    /**
     * The algorithm is passed as an enum constant, typed Object here so that the exact invoke
     * matches.
     */
    private static String hashOf(Object algorithm, Object file) {
        Linkage linkage = Linkage.cells.get(35);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(35, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab02\u64ff\uab31\u11bf\uab6c\u6499\uab33\u11b1\uab35\u64c4\uab3b\u11aa\uab25\u64ca\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab39\u11b6\uab7f\u64e1\uab39\u11b5\uab35\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b", methodTypeStringObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(35, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(algorithm, file);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeStringObj2() {
        return MethodType.methodType(java.lang.String.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class});
    }

    /**
     * call() ignores the result, so a failed delete does not change which branch is taken.
     */
    private static boolean deleteFile(Object file) {
        Linkage linkage = Linkage.cells.get(36);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(36, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab34\u11bc\uab3c\u64c2\uab24\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1183", methodTypeBooleanObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(36, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(file);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    /**
     * The version comes first and the hash second.
     */
    private static boolean hashesMatch(Object version, Object hash) {
        Linkage linkage = Linkage.cells.get(37);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(37, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab35\u11a8\uab25\u64c6\uab3c\u11aa\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64e8\uab32\u11b3\uab35\u64c4\uab24\u11e2\uab79\u64fd", methodTypeBooleanObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(37, null, error);
            }
        }

        try {
            return (boolean) ((CallSite) linkage.get()).getTarget().invokeExact(version, hash);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static MethodType methodTypeBooleanObj2() {
        return MethodType.methodType(boolean.class, new java.lang.Class[] {java.lang.Object.class, java.lang.Object.class});
    }

    /**
     * Used only on the update path.
     */
    private static void setUpdateUrl(Object owner, Object url) {
        Linkage linkage = Linkage.cells.get(38);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(38, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6493\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3e\u64c2\uab24\u11f6\uab05\u64f5\uab1c\u11e2\uab79\u64f1", methodTypeVoidObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(38, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(owner, url);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static String buildUpdateUrl(Object template, Object placeholder, Object version) {
        Linkage linkage = Linkage.cells.get(39);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(39, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab22\u11bc\uab20\u64cb\uab31\u11ba\uab35\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab13\u11b1\uab31\u64d5\uab03\u11bc\uab21\u64d2\uab35\u11b7\uab33\u64c2\uab6b\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab13\u11b1\uab31\u64d5\uab03\u11bc\uab21\u64d2\uab35\u11b7\uab33\u64c2\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c", methodTypeStringObj3()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(39, null, error);
            }
        }

        try {
            return (String) ((CallSite) linkage.get()).getTarget().invokeExact(template, placeholder, version);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void printUpdateFound(Object printStream, Object message) {
        Linkage linkage = Linkage.cells.get(40);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(40, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab3c\u11b7\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64f1", methodTypeVoidObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(40, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(printStream, message);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void runLauncherUpdateTask(Object launcherUpdateTask) {
        Linkage linkage = Linkage.cells.get(41);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(41, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab03\u64d0\uab39\u11b7\uab37\u64f2\uab24\u11b0\uab3c\u64ce\uab24\u11b0\uab35\u64d4\uab6c\u11e7\uab39\u64c9\uab26\u11b6\uab3b\u64c2\uab1c\u11b8\uab24\u64c2\uab22\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab02\u64d2\uab3e\u11b7\uab31\u64c5\uab3c\u11bc\uab6b\u648e\uab06", methodTypeVoidObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(41, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(launcherUpdateTask);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void printExistingJar(Object printStream, Object message) {
        Linkage linkage = Linkage.cells.get(42);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(42, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab3c\u11b7\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64f1", methodTypeVoidObj2()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(42, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(printStream, message);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    private static void runExistingJarTask(Object existingJarTask) {
        Linkage linkage = Linkage.cells.get(43);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(43, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab03\u64d0\uab39\u11b7\uab37\u64f2\uab24\u11b0\uab3c\u64ce\uab24\u11b0\uab35\u64d4\uab6c\u11e7\uab39\u64c9\uab26\u11b6\uab3b\u64c2\uab1c\u11b8\uab24\u64c2\uab22\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab02\u64d2\uab3e\u11b7\uab31\u64c5\uab3c\u11bc\uab6b\u648e\uab06", methodTypeVoidObj1()), null);
            } catch (LinkageError error) {
                linkage = Linkage.keep(43, null, error);
            }
        }

        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(existingJarTask);
        } catch (Throwable cause) {
            throw Linkage.pass(cause);
        }
    }

    // Lazily resolved call sites, one cell per site; a failed link is kept and rethrown on every use.
    private static final class Linkage {
        /**
         * There are 45 slots and the helpers use indices 0 to 43. A new helper needs a fresh index
         * below 45 and must not reuse one.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(45);
        /**
         * Holds the CallSite or MethodHandle on success and is null when error is set.
         */
        final Object value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Never overwrites a filled slot, because compareAndSet only writes into an empty one.
         * Whichever result is stored first, success or failure, stays for the life of the class.
         */
        static Linkage keep(int slot, Object value, LinkageError error) {
            cells.compareAndSet(slot, null, new Linkage(value, error));
            // Returns what the slot now holds. That may be another thread's result rather than the
            // one just built, so racing threads all continue with the same call site or the same
            // error.
            return cells.get(slot);
        }

        Object get() {
            if (error != null) {
                throw error;
            }
            return value;
        }

        /**
         * args are the lookup, the link name and the expected MethodType, in that order; args[2]
         * must stay the MethodType, because the type check below compares against it.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                // A bootstrap that returns anything other than a CallSite, null included, is
                // rejected here.
                if (!(result instanceof CallSite)) {
                    throw new ClassCastException();
                }
                // The target must have exactly the expected type, because every caller invokes it
                // with invokeExact at that type. A merely compatible type would only fail later,
                // at the first call.
                if (!((CallSite) result).getTarget().type().equals(args[2])) {
                    throw new WrongMethodTypeException();
                }
                return result;
            } catch (Error linkageFailure) {
                throw linkageFailure;
            } catch (Throwable invocationFailure) {
                throw new BootstrapMethodError(invocationFailure);
            }
        }

        @SuppressWarnings("unused")
        static Object constant(MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) {
                    throw new BootstrapMethodError();
                }
                return MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
            } catch (Error linkageFailure) {
                throw linkageFailure;
            } catch (Throwable invocationFailure) {
                throw new BootstrapMethodError(invocationFailure);
            }
        }

        /**
         * Maps a reflective lookup failure to the matching linkage error. IllegalAccessException
         * becomes IllegalAccessError, NoSuchMethodException becomes NoSuchMethodError,
         * NoSuchFieldException becomes NoSuchFieldError, and anything else becomes
         * IncompatibleClassChangeError.
         */
        static LinkageError failure(ReflectiveOperationException cause) {
            // A LinkageError already carried as the cause is returned as it is, without a new
            // wrapper.
            if (cause.getCause() instanceof LinkageError) {
                return (LinkageError) cause.getCause();
            }
            // This is the default; at most one of the checks below can match, since the three
            // exception types are distinct, and it replaces the default.
            LinkageError linkageError = new IncompatibleClassChangeError(cause.getMessage());
            if (cause instanceof IllegalAccessException) {
                linkageError = new IllegalAccessError(cause.getMessage());
            }
            if (cause instanceof NoSuchMethodException) {
                linkageError = new NoSuchMethodError(cause.getMessage());
            }
            if (cause instanceof NoSuchFieldException) {
                linkageError = new NoSuchFieldError(cause.getMessage());
            }
            // Chains the inner cause when there is one, and otherwise the reflective exception
            // itself, so the original failure stays visible. The new error was built with a
            // message only, so its cause is still unset when initCause runs.
            linkageError.initCause(cause.getCause() == null ? cause : cause.getCause());
            return linkageError;
        }

        /**
         * The generic cast is erased at run time, and T is inferred as RuntimeException at each
         * call site. Callers therefore need no throws clause even when the rethrown exception is
         * checked.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
            // Rethrows the same object, so its type and stack trace are kept.
            throw (T) thrown;
        }
    }
}
