/*
 * Shows a fixed text about removing old theme files on a label reached from the owner when run,
 * unless the static flag is set. The three private calls are linked lazily: slot 0 holds the
 * message call site, slot 1 the shared bootstrap handle, slot 2 the label lookup and slot 3 the
 * holder lookup. Each site is created by invoking the bootstrap with this class's lookup, an
 * encoded descriptor and the expected type, then cached in its atomic slot; a link failure is
 * cached as an error and rethrown on each later call. run feeds the holder into the label lookup
 * and the label into showMessage, in that order.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JLabel;

class OldThemesCleanup implements Runnable {

    /**
     * Assigned once in the constructor and given to getHolder as a plain Object.
     */
    final npVK owner;
    /**
     * While true, run does nothing for any instance, since the flag is static.
     */
    private static boolean assertionsOff;

    /**
     * A Throwable from any of the three targets reaches the caller unwrapped through pass.
     */
    public void run() {
        if (!assertionsOff) {
            showMessage(getLabel(getHolder(owner)), "Suppression des vieux fichiers thèmes");
        }
    }

    OldThemesCleanup(npVK owner) {
        this.owner = owner;
    }

    /**
     * Slot 0 with target type (Object, Object)void.
     */
    private static void showMessage(Object label, Object text) {
        // Null means not linked yet; racing threads may each run the bootstrap, but keep stores
        // only the first result and returns it to both.
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6c\u11e7\uab23\u64c2\uab24\u118d\uab35\u64df\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab06",  showMessageType()), null);
            } catch (LinkageError ex) {
                // Stores the failure so this call and every later one throw the same error.
                linked = Linkage.keep(0, null, ex);
            }
        }

        // invokeExact requires the static call type to equal the target type exactly; site has
        // already checked this against showMessageType.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(label, text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    /**
     * Slot 1 is shared by all three sites, so a failed lookup here makes each of them fail with
     * the same cached error.
     */
    private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                // failure maps the reflective exception to a LinkageError so it fits the cache.
                linked = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                linked = Linkage.keep(1, null, ex);
            }
        }

        return (MethodHandle) linked.get();
    }

    /**
     * Matches the three arguments site passes: lookup, descriptor string and expected MethodType.
     */
    private static MethodType bootstrapType() {
        Class<?>[] ptypes = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }

    private static MethodType showMessageType() {
        Class<?>[] ptypes = {Object.class, Object.class};
        return MethodType.methodType(void.class, ptypes);
    }

    /**
     * Slot 2, target type (Object)JLabel; the cast is part of the exact call type.
     */
    private static JLabel getLabel(Object holder) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6497\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab28\u6488\uab23\u11ae\uab39\u64c9\uab37\u11f6\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6b",  getLabelType()), null);
            } catch (LinkageError ex) {
                linked = Linkage.keep(2, null, ex);
            }
        }

        try {
            return (JLabel) ((CallSite) linked.get()).getTarget().invokeExact(holder);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType getLabelType() {
        Class<?>[] ptypes = {Object.class};
        return MethodType.methodType(JLabel.class, ptypes);
    }

    /**
     * Slot 3, target type (Object) returning the holder type; run passes its result into getLabel.
     */
    private static _8ywb getHolder(Object owner) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab3e\u64d7\uab06\u1192\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6496\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u64c9\uab20\u118f\uab1b\u649c\uab79\u1195\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f6\uab68\u64de\uab27\u11bb\uab6b",  getHolderType()), null);
            } catch (LinkageError ex) {
                linked = Linkage.keep(3, null, ex);
            }
        }

        try {
            return (_8ywb) ((CallSite) linked.get()).getTarget().invokeExact(owner);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }

    private static MethodType getHolderType() {
        Class<?>[] ptypes = {Object.class};
        return MethodType.methodType(_8ywb.class, ptypes);
    }

    // Linkage helper
    private static final class Linkage {
        // One cell per call site, plus one for the bootstrap handle
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);

        /**
         * A CallSite or the bootstrap MethodHandle depending on the slot; null when error is set.
         */
        final Object                value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }

        /**
         * Compare-and-set fills only an empty slot; callers must use the returned entry, which may
         * come from another thread.
         */
        static Linkage keep(int keyIndex, Object value, LinkageError ex) {
            cells.compareAndSet(keyIndex, null, new Linkage(value, ex));
            return cells.get(keyIndex);
        }

        /**
         * Throws the stored error if there is one, so a failed link never yields a null target.
         */
        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * Checks that the result is a CallSite whose target type equals args[2]; Errors pass
         * through, and anything else, including the two exceptions thrown here, becomes a
         * BootstrapMethodError that callers catch and cache.
         */
        static Object site(MethodHandle bootstrap, Object... args) {
            try {
                Object result = bootstrap.invokeWithArguments(args);
                if (!(result instanceof CallSite)) throw new ClassCastException();
                if (!((CallSite) result).getTarget().type().equals(args[2]))
                    throw new WrongMethodTypeException();
                return result;
            } catch (Error e) {
                throw e;

            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        static Object constant(MethodHandle bootstrap, Object... args) {
            try {

                if (bootstrap.type().parameterCount() < 2)
                    throw new BootstrapMethodError();
                if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
                    throw new BootstrapMethodError();
                return MethodHandles.identity((Class) args[2]).invoke(bootstrap.invokeWithArguments(args));

            } catch (Error e) {
                throw e;

            } catch (Throwable t) {
                throw new BootstrapMethodError(t);
            }
        }

        /**
         * Returns a LinkageError cause unchanged; otherwise, for example, an
         * IllegalAccessException becomes an IllegalAccessError with the original as cause.
         */
        static LinkageError failure(ReflectiveOperationException ex) {
            if (ex.getCause() instanceof LinkageError) return (LinkageError) ex.getCause();
            LinkageError linkageError = new IncompatibleClassChangeError(ex.getMessage());
            if (ex instanceof IllegalAccessException) linkageError = new IllegalAccessError(ex.getMessage());
            if (ex instanceof NoSuchMethodException)  linkageError = new NoSuchMethodError(ex.getMessage());
            if (ex instanceof NoSuchFieldException)   linkageError = new NoSuchFieldError(ex.getMessage());
            linkageError.initCause(ex.getCause() == null? ex: ex.getCause());
            return linkageError;
        }

        /**
         * T is inferred as RuntimeException at call sites, letting checked exceptions pass
         * undeclared; the cast is erased, so the throwable is rethrown unchanged.
         */
        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
