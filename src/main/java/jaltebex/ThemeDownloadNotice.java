/*
 * Runs one label update: run goes from the stored npVK to an _8ywb, from that to its JLabel, and
 * then invokes a void operation on the label with a fixed French message. Each of the three calls
 * goes through a call site linked lazily on first use by the static bootstrap method m6lj of
 * Nb7P$AttributeAccessor$ArAttributeAccessor, whose handle is looked up once. Handle, sites or
 * linking errors are kept in four shared static cells, so only the first attempt at each link does
 * any work and every later run reuses its outcome.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JLabel;

class ThemeDownloadNotice implements Runnable {

	/**
	 * The instance given to the constructor; each run hands it to ownerOf as the start of the
	 * chain.
	 */
	final npVK owner;
	// Never assigned, so it stays false and the checks on it always pass.
	private static boolean assertionsOff;

	ThemeDownloadNotice(npVK outerInstance) {
		boolean off = assertionsOff;
		owner = outerInstance;
		if(!off)
			return;
	}
	@Override
	public void run() {
		boolean off = assertionsOff;
		if(!off && !off) {
			// Arguments are evaluated inside out: ownerOf, then labelOf, then callVoid; a link or
			// call failure at any step throws and skips the steps after it.
			callVoid(labelOf(ownerOf(owner)), "Téléchargement du fichier Thème");
			if(!off && !off)
				return;
		}
	}
	/**
	 * Links cell 0 on first use and calls its target with invokeExact; the label and the String
	 * are both passed as Object, so the static type (Object, Object) void matches voidObjectType
	 * exactly.
	 */
	private static void callVoid(Object target, Object argument) {
		Linkage linkage = Linkage.cells.get(0);
		// Racing threads may both see null and both link; keep stores only the first result and
		// hands that one back to each caller.
		if(linkage == null)
			try {
				linkage = Linkage.keep(0, Linkage.site(
									bootstrapHandle(), MethodHandles.lookup(),
									"\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6c\u11e7\uab23\u64c2\uab24\u118d\uab35\u64df\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab06",
									voidObjectType()
								), null);
			} catch(LinkageError linkageerror) {
				// Storing the error means every later call rethrows it from get instead of trying
				// to link again.
				linkage = Linkage.keep(0, null, linkageerror);
			}
		try {
			((CallSite)linkage.get()).getTarget().invokeExact(target, argument);
		}
		catch(Throwable throwable) {
			// pass rethrows the throwable unchanged, checked or not; its RuntimeException return
			// type only lets this be written as a throw.
			throw Linkage.pass(throwable);
		}
	}

	/**
	 * Finds the bootstrap method once with type (Object, Object, Object) Object and caches it in
	 * cell 1; a ReflectiveOperationException is converted by failure and cached as an error.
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
		// get throws the cached error, if any, before the cast is reached.
		return (MethodHandle)linkage.get();
	}

	private static MethodType bootstrapType() {
		Class[] parameterTypes = new Class[3];
		parameterTypes[0] = Object.class;
		parameterTypes[1] = Object.class;
		parameterTypes[2] = Object.class;
		return MethodType.methodType(Object.class, parameterTypes);
	}

	private static MethodType voidObjectType() {
		Class[] parameterTypes = new Class[2];
		parameterTypes[0] = Object.class;
		parameterTypes[1] = Object.class;
		return MethodType.methodType(Void.TYPE, parameterTypes);
	}

	/**
	 * Links cell 2 to a site typed (Object) JLabel; the cast on the invokeExact result is required
	 * for the call's static type to match labelType.
	 */
	private static JLabel labelOf(Object target) {
		Linkage linkage = Linkage.cells.get(2);
		if(linkage == null)
			try {
				linkage = Linkage.keep(2, Linkage.site(
									bootstrapHandle(), MethodHandles.lookup(),
									"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6497\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab28\u6488\uab23\u11ae\uab39\u64c9\uab37\u11f6\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6b",
									labelType()
								), null);
			} catch(LinkageError linkageerror) {
				linkage = Linkage.keep(2, null, linkageerror);
			}
		try {
			return (JLabel)((CallSite)linkage.get()).getTarget().invokeExact(target);
		}
		catch(Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static MethodType labelType() {
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = Object.class;
		return MethodType.methodType(JLabel.class, parameterTypes);
	}

	/**
	 * Links cell 3 to a site typed (Object) _8ywb in the same way; its result becomes the target
	 * passed to labelOf.
	 */
	private static _8ywb ownerOf(Object target) {
		Linkage linkage = Linkage.cells.get(3);
		if(linkage == null)
			try {
				linkage = Linkage.keep(3, Linkage.site(
									bootstrapHandle(), MethodHandles.lookup(),
									"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab3e\u64d7\uab06\u1192\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6496\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u64c9\uab20\u118f\uab1b\u649c\uab79\u1195\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f6\uab68\u64de\uab27\u11bb\uab6b",
									ownerType()
								), null);
			} catch(LinkageError linkageerror) {
				linkage = Linkage.keep(3, null, linkageerror);
			}
		try {
			return (_8ywb)((CallSite)linkage.get()).getTarget().invokeExact(target);
		}
		catch(Throwable throwable) {
			throw Linkage.pass(throwable);
		}
	}

	private static MethodType ownerType() {
		Class[] parameterTypes = new Class[1];
		parameterTypes[0] = Object.class;
		return MethodType.methodType(_8ywb.class, parameterTypes);
	}

	// Caches each linked call site or bootstrap handle, or the error met while linking it.
	private static final class Linkage {

		Linkage(Object value, LinkageError linkageerror) {
			this.value = value;
			error = linkageerror;
		}

		/**
		 * compareAndSet writes only into a null cell, so a later or racing result is dropped and
		 * the Linkage already stored is returned.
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
		 * Invokes the bootstrap with (lookup, name, type), then rejects a result that is not a
		 * CallSite or whose target type differs from arguments[2]; Errors are rethrown as is and
		 * other throwables wrapped in BootstrapMethodError.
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
		 * A LinkageError cause is returned directly; otherwise the exception type picks
		 * IllegalAccessError, NoSuchMethodError or NoSuchFieldError, falling back to
		 * IncompatibleClassChangeError, and the original cause, or the exception itself when it
		 * has none, is attached.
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
			// The cast to T is erased, so nothing is checked at runtime and the original throwable
			// propagates.
			throw (T)throwable;
		}

		final Object value;
		final LinkageError error;
		/**
		 * Cell 0 holds the void call site, 1 the bootstrap handle, 2 the label getter site and 3
		 * the owner getter site.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);

	}

}
