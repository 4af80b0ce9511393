/*
 * Passes the int 0 to one lazily linked target when run, unless the static flag is set. The first
 * call invokes a shared bootstrap handle with this class's lookup, an encoded descriptor string
 * and the type (int)void, checks the returned CallSite and caches it in slot 0; slot 1 caches the
 * bootstrap handle. Link failures are cached too and rethrown on each later call.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

class IntCallTask implements Runnable {

    /**
     * Public, so code outside this class can read or set it; while true, run skips the call.
     */
    public static boolean assertionsDisabled;
    
    public void run() {
        if (!assertionsDisabled) {
            // The argument is always the constant 0.
            callWithInt(0);
        }
    }
    IntCallTask() { }
    
    /**
     * Slot 0, target type (int)void; invokeExact passes the primitive int, so a target expecting a
     * boxed Integer would fail the type check in site.
     */
    private static void callWithInt(int value) {
Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11a0\uab23\u64d3\uab35\u11b4\uab6c\u6499\uab35\u11a1\uab39\u64d3\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab19\u648e\uab06",  callWithIntType()), null);
            } catch (LinkageError ex) {
                // Caches the failure so later runs throw the same LinkageError instead of linking
                // again.
                linked = Linkage.keep(0, null, ex);
            }
        }

        try {
            ((CallSite) linked.get()).getTarget().invokeExact(value);
        } catch (Throwable t) {
            // Rethrows target exceptions unwrapped, checked ones included.
            throw Linkage.pass(t);
        }
    }
    
/**
 * Slot 1; the first result stored, handle or error, is the one every caller sees.
 */
private static MethodHandle bootstrapHandle() {
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", bootstrapType()), null);
            } catch (ReflectiveOperationException ex) {
                // The reflective exception becomes a matching LinkageError through failure before
                // being cached.
                linked = Linkage.keep(1, null, Linkage.failure(ex));
            } catch (LinkageError ex) {
                linked = Linkage.keep(1, null, ex);
            }
        }

        return (MethodHandle) linked.get();
    }
/**
 * The three Object parameters receive lookup, descriptor string and expected type as passed by
 * site.
 */
private static MethodType bootstrapType() {
        Class<?>[] ptypes = {Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, ptypes);
    }
private static MethodType callWithIntType() {
        Class<?>[] ptypes = {int.class};
        return MethodType.methodType(void.class, ptypes);
    }
// Linkage helper
    private static final class Linkage {
        // One cell for the call site, one for the bootstrap handle
        static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);

        final Object                value;
        final LinkageError error;

        Linkage(Object value, LinkageError error) { this.value = value; this.error = error; }

        /**
         * First write wins through compare-and-set; the caller gets the winning entry back.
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
         * Requires a CallSite whose target type equals args[2]; any non-Error failure becomes a
         * BootstrapMethodError.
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
         * Maps reflective exception types to their LinkageError counterparts, keeping the original
         * cause where one exists.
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
         * Throws its argument as is; the declared return type exists only so callers can write
         * throw.
         */
        @SuppressWarnings("unchecked") static <T extends Throwable> RuntimeException pass(Throwable t) throws T { throw (T) t; }
    }
}
