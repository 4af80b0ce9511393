/*
 * Shows a fixed success text on a label reached from the owner when run, unless the static flag is
 * set. Each of the three private calls is linked lazily on first use: a shared bootstrap handle is
 * invoked with this class's lookup, an encoded descriptor string and the expected method type, and
 * the resulting CallSite is cached in one slot of a shared atomic array. Later calls reuse the
 * slot; a failed link is cached as an error and rethrown on each later call. run chains getHolder,
 * then getLabel, then showMessage, so a link failure in an earlier step stops the later ones.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JLabel;

class DownloadDone implements Runnable {

    /**
     * When true, run does nothing; being static, it applies to every instance at once.
     */
    private static boolean assertionsOff;
    /**
     * Any Throwable from a linked target reaches the caller of run unchanged, because pass
     * rethrows it without wrapping.
     */
    public void run() {
        if (!assertionsOff) {
            showMessage(getLabel(getHolder(owner)), "Téléchargement réussi");
        }
    }

    /**
     * Set once by the constructor and handed to getHolder as a plain Object.
     */
    final jxwC owner;

    
    DownloadDone(jxwC owner) { this.owner = owner; }

    /**
     * Uses slot 0, whose target type is (Object, Object)void; label and text are passed through
     * untyped.
     */
    private static void showMessage(Object label, Object text) {
// A null slot means not linked yet; two threads may both link here, but keep lets only the first
// stored result win and both then use it.
Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6c\u11e7\uab23\u64c2\uab24\u118d\uab35\u64df\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab06",  showMessageType()), null);
            } catch (LinkageError ex) {
                // A LinkageError from bootstrapHandle or site is stored, so each later call
                // rethrows this same error without another link attempt.
                linked = Linkage.keep(0, null, ex);
            }
        }

        // invokeExact needs the call's static type to equal the target type exactly; site already
        // checked that the target type equals showMessageType.
        try {
            ((CallSite) linked.get()).getTarget().invokeExact(label, text);
        } catch (Throwable t) {
            throw Linkage.pass(t);
        }
    }
/**
 * Slot 1 holds the bootstrap handle shared by all three call sites; findStatic runs at most until
 * one result is stored.
 */
private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                // failure turns the checked reflective exception into a LinkageError, so it can be
                // cached and thrown like the other link failures.
                linked = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                linked = Linkage.keep(1, null, ex);
            }
        }

        return (MethodHandle) linked.get();
    }
/**
 * Three Object parameters match the three arguments site passes: the lookup, the descriptor string
 * and the expected MethodType.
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
 * Slot 2, target type (Object)JLabel; the cast after invokeExact is required for the exact type to
 * match.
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
 * Slot 3, target type (Object) returning the holder type; its result becomes getLabel's input in
 * run.
 */
private static _8ywb getHolder(Object owner) {
Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab3a\u64df\uab27\u119a\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6496\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u64cd\uab28\u11ae\uab13\u649c\uab79\u1195\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f6\uab68\u64de\uab27\u11bb\uab6b",  getHolderType()), null);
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
         * A CallSite in slots 0, 2 and 3, a MethodHandle in slot 1, and null when error is set.
         */
        final Object                value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }

        /**
         * The compare-and-set only fills an empty slot; the return value is whatever the slot
         * holds afterwards, which may be another thread's entry, so callers must use it rather
         * than their own arguments.
         */
        static Linkage keep(int keyIndex, Object value, LinkageError ex) {
            cells.compareAndSet(keyIndex, null, new Linkage(value, ex));
            return cells.get(keyIndex);
        }

        Object get() {
            if (error != null) throw error;
            return value;
        }

        /**
         * args are lookup, descriptor and expected type in that order; args[2] is compared with
         * the target type. The ClassCastException or WrongMethodTypeException raised here is
         * wrapped as a BootstrapMethodError, a LinkageError, so callers' catch blocks cache it.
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
         * A cause that is already a LinkageError is returned as is. Otherwise, for example, a
         * NoSuchMethodException with no cause becomes a NoSuchMethodError whose cause is that
         * exception; other subtypes fall back to IncompatibleClassChangeError.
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
         * At call sites T is inferred as RuntimeException, so checked exceptions need no
         * declaration; the erased cast lets the original throwable leave unchanged. The return
         * type only lets callers write throw.
         */
        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
