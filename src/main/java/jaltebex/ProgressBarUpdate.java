/*
 * Runs one progress-bar update: run asks the stored owner for its JProgressBar and then invokes a
 * void operation on that bar with a fixed int. Both calls go through call sites linked lazily on
 * first use by the static bootstrap method m6lj of Nb7P$AttributeAccessor$ArAttributeAccessor,
 * whose handle is looked up once. The handle, each call site, or the error met while linking them,
 * sit in a shared static array of cells, so every later run reuses the first outcome.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JProgressBar;

class ProgressBarUpdate implements Runnable {

	/**
	 * The instance given to the constructor; each run passes it to progressBarOf.
	 */
	final _8ywb owner;
	// Never assigned, so it stays false and the checks on it always pass.
	private static boolean assertionsOff;

	@Override
	public void run() {
		boolean off = assertionsOff;
		if(!off && !off) {
			// progressBarOf is evaluated first, so a failure to link or fetch the bar stops run
			// before the void call is linked or made; the int is folded from an XOR of two
			// literals.
			callVoid(progressBarOf(owner), (int)((long)-1682956361 ^ -1682956364));
			if(!off && !off)
				return;
		}
	}

	ProgressBarUpdate(_8ywb outerInstance) {
		boolean off = assertionsOff;
		owner = outerInstance;
		if(!off)
			return;
	}

	/**
	 * Links cell 0 on first use, then calls its target with invokeExact, which needs the static
	 * types (Object, int) returning void to match voidIntType exactly, or it throws
	 * WrongMethodTypeException.
	 */
	private static void callVoid(Object target, int argument) {
		Linkage linkage = Linkage.cells.get(0);
		// Two threads may both see null and both link; keep stores only the first result and
		// returns it, so all callers use the same site.
		if(linkage == null)
			try {
				linkage = Linkage.keep(0, Linkage.site(
									bootstrapHandle(), MethodHandles.lookup(),
									"\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab1a\u64f7\uab22\u11b6\uab37\u64d5\uab35\u11aa\uab23\u64e5\uab31\u11ab\uab6c\u6499\uab23\u11bc\uab24\u64f1\uab31\u11b5\uab25\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab19\u648e\uab06",
									voidIntType()
								), null);
			} catch(LinkageError linkageerror) {
				// The error is stored, so later calls rethrow it from get instead of linking
				// again.
				linkage = Linkage.keep(0, null, linkageerror);
			}
		try {
			((CallSite)linkage.get()).getTarget().invokeExact(target, argument);
		}
		catch(Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Finds the bootstrap method once with type (Object, Object, Object) Object and caches the
	 * handle in cell 1; a failed lookup becomes a LinkageError through failure and is cached, so
	 * later calls throw it.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linkage = Linkage.cells.get(1);
		if(linkage == null) {
			try {
				linkage = Linkage.keep(1, MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, 
									"m6lj", bootstrapType()), null);
			} catch(ReflectiveOperationException reflectiveoperationexception) {
				linkage = Linkage.keep(1, null, Linkage.failure(reflectiveoperationexception));
			}
			catch(LinkageError linkageerror) {
				linkage = Linkage.keep(1, null, linkageerror);
			}
		}
		return (MethodHandle)linkage.get();
	}

	private static MethodType bootstrapType() {
		Class[] parameterTypes = new Class[3];
		parameterTypes[0] = Object.class;
		parameterTypes[1] = Object.class;
		parameterTypes[2] = Object.class;
		return MethodType.methodType(Object.class, parameterTypes);
	}

	private static MethodType voidIntType() {
		Class[] parameterTypes = new Class[2];
		parameterTypes[0] = Object.class;
		parameterTypes[1] = Integer.TYPE;
		return MethodType.methodType(Void.TYPE, parameterTypes);
	}

	/**
	 * Same lazy link-and-cache scheme as callVoid, on cell 2; the cast on the invokeExact result
	 * makes the call's static type match progressBarType.
	 */
	private static JProgressBar progressBarOf(Object target) {
		Linkage linkage = Linkage.cells.get(2);
		if(linkage == null)
			try {
				linkage = Linkage.keep(2, Linkage.site(
									bootstrapHandle(), MethodHandles.lookup(),
									"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6490\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab28\u6488\uab23\u11ae\uab39\u64c9\uab37\u11f6\uab1a\u64f7\uab22\u11b6\uab37\u64d5\uab35\u11aa\uab23\u64e5\uab31\u11ab\uab6b",
									progressBarType()
								), null);
			} catch(LinkageError linkageerror) {
				linkage = Linkage.keep(2, null, linkageerror);
			}
		try {
			return (JProgressBar)((CallSite)linkage.get()).getTarget().invokeExact(target);
		}
		catch(Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static MethodType progressBarType() {
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = Object.class;
		return MethodType.methodType(JProgressBar.class, parameterTypes);
	}

	// Caches each linked call site or bootstrap handle, or the error met while linking it.
	private static final class Linkage {

		Linkage(Object value, LinkageError linkageerror) {
			this.value = value;
			error = linkageerror;
		}

		/**
		 * compareAndSet only fills an empty cell, so if two threads link cell 0 at once, the first
		 * to store wins and both get its Linkage.
		 */
		static Linkage keep(int cell, Object value, LinkageError linkageerror) {
			cells.compareAndSet(cell, null, new Linkage(value, linkageerror));
			return cells.get(cell);
		}

		Object get() {
			if(error != null)
				throw error;
			else
				return value;
		}

		/**
		 * Calls the bootstrap handle with (lookup, name, type) and accepts the result only if it
		 * is a CallSite whose target type equals arguments[2]; Errors pass through unchanged and
		 * other throwables are wrapped in BootstrapMethodError.
		 */
		static Object site(MethodHandle methodhandle, Object... arguments) {
			try {
				Object made = methodhandle.invokeWithArguments(arguments);
				if(!(made instanceof CallSite)) throw new ClassCastException();
				if(!((CallSite)made).getTarget().type().equals(arguments[2])) throw new WrongMethodTypeException();
				else
					return made;
			} catch(Error error) {
				throw error;
			} catch(Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		static Object constant(MethodHandle methodhandle, Object... arguments) {
			try {
				if(methodhandle.type().parameterCount() < 2 || methodhandle.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				else
					return MethodHandles.identity((Class)arguments[2]).invoke(methodhandle.invokeWithArguments(arguments));
			} catch(Error error) {
				throw error;
			} catch(Throwable throwable) {
				throw new BootstrapMethodError(throwable);
			}
		}

		/**
		 * Maps a failed lookup to a LinkageError: a LinkageError cause is returned as is;
		 * otherwise IllegalAccessException, NoSuchMethodException and NoSuchFieldException become
		 * their Error counterparts and any other kind IncompatibleClassChangeError, with the cause
		 * set to the exception's own cause if present, else the exception.
		 */
		static LinkageError failure(ReflectiveOperationException reflectiveoperationexception) {
			LinkageError linkageerror;
			if(reflectiveoperationexception.getCause() instanceof LinkageError)
				return (LinkageError)reflectiveoperationexception.getCause();
			linkageerror = new IncompatibleClassChangeError(reflectiveoperationexception.getMessage());
			if(reflectiveoperationexception instanceof IllegalAccessException)
				linkageerror = new IllegalAccessError(reflectiveoperationexception.getMessage());
			if(reflectiveoperationexception instanceof NoSuchMethodException)
				linkageerror = new NoSuchMethodError(reflectiveoperationexception.getMessage());
			if(reflectiveoperationexception instanceof NoSuchFieldException)
				linkageerror = new NoSuchFieldError(reflectiveoperationexception.getMessage());
			linkageerror.initCause(reflectiveoperationexception.getCause() != null ? ((Throwable) (reflectiveoperationexception.getCause())) : ((Throwable) (reflectiveoperationexception)));
			return linkageerror;
		}

		// Rethrows any throwable without the caller having to declare it.
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable throwable) throws T {
			throw (T)throwable;
		}

		final Object value;
		final LinkageError error;
		/**
		 * Cell 0 holds the void call site, 1 the bootstrap handle and 2 the progress-bar getter
		 * site; a cell stays null until its first link attempt.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(3);

	}

}
