/*
 * Responds to an action event by passing a Desktop and a URI built from a fixed URL to a
 * two-argument call site. Each failure of that sequence is routed to one of three report sites.
 * Every site, and the step that gets the Desktop and the URI, is built on first use by invoking
 * the shared handle to the static method m6lj with this class's lookup, an encoded string and the
 * MethodType the site must have. Sites, the handle and any linkage failure are cached per index in
 * the Linkage cells, so setup happens once per class and a failed link fails again on every later
 * event.
 */
package jaltebex;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.concurrent.atomic.AtomicReferenceArray;

class OpenLinkAction implements ActionListener {
    final _8ywb outer;

    @Override
    public void actionPerformed(final ActionEvent event) {
        try {
            // Evaluation is left to right: desktop runs first, then the URL is built and
            // converted, and only then is the pair passed to invokeTwo; a failure in any earlier
            // step stops the later ones.
            invokeTwo(desktop(), toUri(new URL("http://launcher.example/")));
        } catch (MalformedURLException ex) {
            reportMalformed(ex);
        } catch (IOException ex) {
            // Checked exceptions from the site targets arrive here unwrapped through Linkage.pass,
            // so an IOException raised by invokeTwo's target also ends up in reportIo.
            reportIo(ex);
        } catch (URISyntaxException ex) {
            // toUri declares URISyntaxException, which its target can throw through pass.
            reportSyntax(ex);
        }
    }

    OpenLinkAction(final _8ywb owner) {
        this.outer = owner;
    }

    private static void invokeTwo(final Object target, final Object argument) {
        // Cell 0 caches the two-argument site; once filled it holds either the site or the error
        // its linking raised, and that error is rethrown by get on every call.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab3a\u64c6\uab26\u11b8\uab7e\u64c6\uab27\u11ad\uab7e\u64e3\uab35\u11aa\uab3b\u64d3\uab3f\u11a9\uab6c\u6499\uab32\u11ab\uab3f\u64d0\uab23\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3e\u64c2\uab24\u11f6\uab05\u64f5\uab19\u11e2\uab79\u64f1",
                        voidPairType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(0, null, e);
            }
        }
        // Two Object arguments and a discarded result give the call type (Object,Object)void,
        // exactly voidPairType; any other shape throws WrongMethodTypeException.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(target, argument);
        } catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle findHandle() {
        // Cell 1 caches the m6lj handle that all six call sites in this class are built from, so
        // the reflective lookup happens once.
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", lookupType()), null);
            } catch (ReflectiveOperationException e) {
                // A reflective failure becomes the matching LinkageError so it can be cached and
                // rethrown like the errors caught below.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType lookupType() {
        // The handle is given the lookup, the encoded string and the expected MethodType in that
        // order and returns an Object that site checks is a CallSite.
        final Class<?>[] parameters = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType voidPairType() {
        final Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static Desktop desktop() {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab3a\u64c6\uab26\u11b8\uab7e\u64c6\uab27\u11ad\uab7e\u64e3\uab35\u11aa\uab3b\u64d3\uab3f\u11a9\uab6c\u6499\uab37\u11bc\uab24\u64e3\uab35\u11aa\uab3b\u64d3\uab3f\u11a9\uab6c\u6499\uab60\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64c6\uab27\u11ad\uab7f\u64e3\uab35\u11aa\uab3b\u64d3\uab3f\u11a9\uab6b",
                        desktopType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            // With no arguments and a Desktop cast the call type is ()Desktop, matching
            // desktopType's empty parameter list.
            return (Desktop) ((CallSite) linkage.get()).getTarget().invokeExact();
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType desktopType() {
        final Class<?>[] parameters = {};
        return MethodType.methodType(Desktop.class, parameters);
    }

    /**
     * The parameter is Object, not URL, so that the invokeExact call type is (Object)URI, the same
     * as uriType.
     */
    private static URI toUri(final Object url) throws URISyntaxException {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64f2\uab02\u1195\uab6c\u6499\uab24\u11b6\uab05\u64f5\uab19\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3e\u64c2\uab24\u11f6\uab05\u64f5\uab19\u11e2",
                        uriType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            return (URI) ((CallSite) linkage.get()).getTarget().invokeExact(url);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType uriType() {
        final Class<?>[] parameters = {Object.class};
        return MethodType.methodType(URI.class, parameters);
    }

    private static void reportMalformed(final Object exception) {
        // Cells 4, 5 and 6 hold one site per report method; all three share voidObjectType,
        // (Object)void, but each has its own encoded string and is linked separately.
        Linkage linkage = Linkage.cells.get(4);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(4,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ea\uab31\u11b5\uab36\u64c8\uab22\u11b4\uab35\u64c3\uab05\u118b\uab1c\u64e2\uab28\u11ba\uab35\u64d7\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab20\u64d5\uab39\u11b7\uab24\u64f4\uab24\u11b8\uab33\u64cc\uab04\u11ab\uab31\u64c4\uab35\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab06",
                        voidObjectType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(4, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(exception);
        } catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType voidObjectType() {
        final Class<?>[] parameters = {Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static void reportIo(final Object exception) {
        Linkage linkage = Linkage.cells.get(5);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(5,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab19\u64e8\uab15\u11a1\uab33\u64c2\uab20\u11ad\uab39\u64c8\uab3e\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab03\u11ad\uab31\u64c4\uab3b\u118d\uab22\u64c6\uab33\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u118f",
                        voidObjectType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(5, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(exception);
        } catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static void reportSyntax(final Object exception) {
        Linkage linkage = Linkage.cells.get(6);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(6,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64f2\uab02\u1190\uab03\u64de\uab3e\u11ad\uab31\u64df\uab15\u11a1\uab33\u64c2\uab20\u11ad\uab39\u64c8\uab3e\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab03\u11ad\uab31\u64c4\uab3b\u118d\uab22\u64c6\uab33\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u118f",
                        voidObjectType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(6, null, e);
            }
        }
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(exception);
        } catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    // Lazily created call sites and handles, one cell per index; a linkage failure is kept and rethrown.
    private static final class Linkage {
        /**
         * Index 0 is the pair call, 1 the shared handle, 2 desktop, 3 toUri and 4 to 6 the three
         * reports; a new site needs a new index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(7);
        final Object value;
        final LinkageError cause;

        Linkage(final Object value, final LinkageError cause) {
            this.value = value;
            this.cause = cause;
        }

        static Linkage keep(int cell, Object value, LinkageError cause) {
            // compareAndSet keeps only the first entry, so racing threads that link one cell both
            // return the same stored entry and the later result is dropped.
            cells.compareAndSet(cell, null, new Linkage(value, cause));
            return cells.get(cell);
        }

        Object get() {
            // A cached failure is thrown again on every read, so a failed cell never yields a
            // value.
            if (this.cause != null) {
                throw this.cause;
            }
            return this.value;
        }

        static CallSite site(final MethodHandle bsm, final Object... args) {
            try {
                Object callsite = bsm.invokeWithArguments(args);
                if (callsite instanceof CallSite) {
                    // args[2] is the expected MethodType; a target of (Object)Object checked
                    // against uriType would fail here, and the catch below turns that into
                    // BootstrapMethodError.
                    if (((CallSite) callsite).getTarget().type().equals(args[2])) {
                        return (CallSite) callsite;
                    }
                    throw new WrongMethodTypeException();
                }
                throw new ClassCastException();
            } catch (Error e) {
                // Errors pass through unchanged while any other throwable from the handle is
                // wrapped, so callers of site only see Error subclasses.
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(final MethodHandle bsm, final Object... args) {
            try {
                if (bsm.type().parameterCount() >= 2 &&
                    bsm.type().parameterType(0) == MethodHandles.Lookup.class) {
                    return MethodHandles.identity((Class<?>) args[2]).invoke(bsm.invokeWithArguments(args));
                }
                throw new BootstrapMethodError();
            } catch (Error e) {
                throw e;
            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static LinkageError failure(final ReflectiveOperationException e) {
            // A LinkageError cause is returned as is; otherwise the type follows the exception, so
            // IllegalAccessException with message m becomes IllegalAccessError(m), and unmatched
            // kinds become IncompatibleClassChangeError.
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            }
            LinkageError err = new IncompatibleClassChangeError(e.getMessage());
            if (e instanceof IllegalAccessException) {
                err = new IllegalAccessError(e.getMessage());
            }
            if (e instanceof NoSuchMethodException) {
                err = new NoSuchMethodError(e.getMessage());
            }
            if (e instanceof NoSuchFieldException) {
                err = new NoSuchFieldError(e.getMessage());
            }
            // The cause is the exception's own cause when present, otherwise the exception itself,
            // so the original trace stays reachable.
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }

        /**
         * The erased cast lets any throwable, checked or not, leave callers undeclared because T
         * is inferred as RuntimeException; the return type only allows the throw keyword at call
         * sites.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
