/*
 * Writes a fixed status text into a Swing JLabel in three steps: the outer object becomes an
 * owner, the owner becomes a JLabel, and the text is set on that label. Each step runs through a
 * call site built on first use. The site is built by invoking the static method m6lj with this
 * class's lookup, an encoded string and the MethodType the site must have. That handle is resolved
 * once and shared, and sites, handle and any linkage failure stay cached by index in the Linkage
 * cells.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JLabel;

class BootstrapDownloadNotice implements Runnable {
    /**
     * Set at construction and read only by run, which hands it to ownerOf as the start of the
     * chain.
     */
    final HuqR outer;

    @Override
    public void run() {
        // Arguments are evaluated left to right, so ownerOf runs before labelOf and setText runs
        // last; an exception in any step propagates unchanged and the text is not set.
        setText(labelOf(ownerOf(this.outer)), "T\u00e9l\u00e9chargement du nouveau fichier bootstrap");
    }

    BootstrapDownloadNotice(final HuqR owner) {
        this.outer = owner;
    }

    private static void setText(final Object label, final Object text) {
        // Cell 0 caches this method's site; null means not linked yet, and after the first attempt
        // it holds either the site or the error that attempt raised.
        Linkage linkage = Linkage.cells.get(0);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(0,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6c\u11e7\uab23\u64c2\uab24\u118d\uab35\u64df\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab06",
                        voidPairType()), null);
            } catch (LinkageError e) {
                // Caching the error makes the failure permanent: later calls find the cell filled
                // and get rethrows the same error instead of retrying.
                linkage = Linkage.keep(0, null, e);
            }
        }
        // invokeExact needs the call's own type to match the target exactly; two Object arguments
        // and an unused result give (Object,Object)void, which is what voidPairType requires.
        try {
            ((CallSite) linkage.get()).getTarget().invokeExact(label, text);
        } catch (final Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodHandle findHandle() {
        // Cell 1 caches the m6lj handle that all three call sites here are built from, so it is
        // looked up only once.
        Linkage linkage = Linkage.cells.get(1);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(1,
                        MethodHandles.lookup()
                        .findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", lookupType()), null);
            } catch (ReflectiveOperationException e) {
                // The reflective failure is mapped to a LinkageError so it can be cached and
                // rethrown like the errors caught directly below.
                linkage = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                linkage = Linkage.keep(1, null, e);
            }
        }
        return (MethodHandle) linkage.get();
    }

    private static MethodType lookupType() {
        final Class<?>[] parameters = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameters);
    }

    private static MethodType voidPairType() {
        final Class<?>[] parameters = {Object.class, Object.class};
        return MethodType.methodType(void.class, parameters);
    }

    private static JLabel labelOf(final Object owner) {
        Linkage linkage = Linkage.cells.get(2);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(2,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6497\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab28\u6488\uab23\u11ae\uab39\u64c9\uab37\u11f6\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6b",
                        labelType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(2, null, e);
            }
        }
        try {
            // The JLabel cast on the invokeExact expression makes the call type (Object)JLabel,
            // which must equal labelType or the call throws WrongMethodTypeException.
            return (JLabel) ((CallSite) linkage.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType labelType() {
        final Class<?>[] parameters = {Object.class};
        return MethodType.methodType(JLabel.class, parameters);
    }

    private static _8ywb ownerOf(final Object task) {
        Linkage linkage = Linkage.cells.get(3);
        if (linkage == null) {
            try {
                linkage = Linkage.keep(3,
                        Linkage.site(findHandle(), MethodHandles.lookup(),
                        "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab18\u64d2\uab21\u118b\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6496\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u64ef\uab25\u11a8\uab02\u649c\uab79\u1195\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f6\uab68\u64de\uab27\u11bb\uab6b",
                        ownerType()), null);
            } catch (LinkageError e) {
                linkage = Linkage.keep(3, null, e);
            }
        }
        try {
            // The call type here is (Object)_8ywb, matching ownerType.
            return (_8ywb) ((CallSite) linkage.get()).getTarget().invokeExact(task);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType ownerType() {
        final Class<?>[] parameters = {Object.class};
        return MethodType.methodType(_8ywb.class, parameters);
    }

    // Lazily created call sites and handles, one cell per index; a linkage failure is kept and rethrown.
    private static final class Linkage {
        /**
         * Index 0 is the setText site, 1 the shared handle, 2 the labelOf site and 3 the ownerOf
         * site; a new site needs a new index and a larger array.
         */
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
        final Object value;
        final LinkageError cause;

        Linkage(final Object value, final LinkageError cause) {
            this.value = value;
            this.cause = cause;
        }

        static Linkage keep(int cell, Object value, LinkageError cause) {
            // compareAndSet keeps only the first entry stored, so when two threads link one cell
            // at once both return the winner's entry and the other result is dropped.
            cells.compareAndSet(cell, null, new Linkage(value, cause));
            return cells.get(cell);
        }

        Object get() {
            if (this.cause != null) {
                throw this.cause;
            }
            return this.value;
        }

        static CallSite site(final MethodHandle bsm, final Object... args) {
            try {
                Object callsite = bsm.invokeWithArguments(args);
                if (callsite instanceof CallSite) {
                    // args[2] is the expected MethodType; for example a target of
                    // (Object,Object)Object checked against voidPairType fails here, and the catch
                    // below wraps that in BootstrapMethodError.
                    if (((CallSite) callsite).getTarget().type().equals(args[2])) {
                        return (CallSite) callsite;
                    }
                    throw new WrongMethodTypeException();
                }
                throw new ClassCastException();
            } catch (Error e) {
                // Errors such as LinkageError pass through untouched, so callers of site only ever
                // see Error subclasses.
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
            // An existing LinkageError cause is returned as is; otherwise the type follows the
            // exception, so NoSuchMethodException with message m becomes NoSuchMethodError(m), and
            // unmatched kinds become IncompatibleClassChangeError.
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
            err.initCause(e.getCause() == null ? e : e.getCause());
            return err;
        }

        /**
         * The cast to T is erased and T is inferred as RuntimeException at each caller, so checked
         * throwables escape undeclared; the return type only lets callers write throw before the
         * call.
         */
        static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
            throw (T) t;
        }
    }
}
