/*
 * Shows a fixed message saying the launcher file was not found. run fetches a panel from outer,
 * then a label from that panel, then hands the label and the text to a message call, and each of
 * the three calls goes through a CallSite built on first use. Each CallSite, and the bootstrap
 * handle that builds them, is cached in its own slot of Linkage.cells, which is static and so
 * shared by every instance of this class. A failed link is cached as well, so later calls rethrow
 * the same error instead of retrying.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JLabel;

class LauncherMissingNotice implements Runnable {

	/**
	 * Only this class can assign this private field, and no code here does, so it keeps its
	 * default of false.
	 */
	private static boolean assertionsDisabled;
	/**
	 * The object passed to panelOf when run executes; it is held only for that call.
	 */
	final _8WTN outer;

	LauncherMissingNotice(_8WTN outer) {
		this.outer = outer;
		if (!assertionsDisabled) {
			return;
		}
	}

	/**
	 * Affiche le message de fichier manquant dans le label du panneau.
	 */
	@Override 
	public void run() {
		// The body runs only while assertionsDisabled is false. That is its default, so the
		// message is shown.
		if (!assertionsDisabled && !assertionsDisabled) {
			// Evaluated inside out: panelOf(outer) runs first, its result goes to labelOf, and
			// that label then goes to showMessage with the text.
			showMessage(labelOf(panelOf(this.outer)), "Le fichier du launcher n'a pas été trouvé");
			if (!assertionsDisabled && !assertionsDisabled) {
				return;
			}
		}
		return;
	}

	private static void showMessage(Object target, Object message) {
		// Slot 0 holds the CallSite for the message call. A non-null slot means linking was
		// already tried, whether it succeeded or failed.
		Linkage linkage = Linkage.cells.get(0);
		if (linkage == null) {
			try {
				// The bootstrap receives the lookup, the string and the expected type (Object,
				// Object)void. Linkage.site rejects a result whose target type differs from that.
				linkage = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6c\u11e7\uab23\u64c2\uab24\u118d\uab35\u64df\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab06",
						messageType()), null);
			} catch (LinkageError e) {
				// The error is stored so that get rethrows it on this call and on every later one.
				linkage = Linkage.keep(0, null, e);
			}
		}
		// target and message are declared Object, so the call's type is exactly (Object,
		// Object)void. That is the type site checked, so invokeExact accepts it.
		try {
			((CallSite) linkage.get()).getTarget().invokeExact(target, message);
		} catch (Throwable e) {
			// pass rethrows any Throwable unchanged, checked ones included, without wrapping it.
			throw Linkage.pass(e);
		}
	}

	/**
	 * Slot 1 caches the handle used as bootstrap by all three CallSite slots, so it is looked up
	 * at most once per class.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linkage = Linkage.cells.get(1);
		if (linkage == null) {
			try {
				// Finds the static method m6lj of Nb7P$AttributeAccessor$ArAttributeAccessor with
				// type (Object, Object, Object)Object.
				linkage = Linkage.keep(1, MethodHandles.lookup()
						.findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", bootstrapType()),
						null);
			} catch (ReflectiveOperationException e) {
				// A reflective exception becomes a LinkageError through failure before it is
				// cached.
				linkage = Linkage.keep(1, null, Linkage.failure(e));
			} catch (LinkageError e) {
				linkage = Linkage.keep(1, null, e);
			}
		}
		// If lookup failed, get throws the cached error here, so any CallSite slot that calls this
		// method caches that same error.
		return ((MethodHandle) (linkage.get()));
	}

	private static MethodType bootstrapType() {
		Class<?>[] params = { Object.class, Object.class, Object.class };
		return MethodType.methodType(Object.class, params);
	}

	private static MethodType messageType() {
		Class<?>[] params = { Object.class, Object.class };
		return MethodType.methodType(void.class, params);
	}

	/**
	 * Slot 2 holds a CallSite typed (Object)JLabel. The cast on its result keeps the exact call
	 * type equal to labelType.
	 */
	private static JLabel labelOf(Object panel) {
		Linkage linkage = Linkage.cells.get(2);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(2,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6497\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab28\u6488\uab23\u11ae\uab39\u64c9\uab37\u11f6\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6b",
								labelType()),
						null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(2, null, e);
			}
		}
		try {
			return (JLabel) ((CallSite) linkage.get()).getTarget().invokeExact(panel);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static MethodType labelType() {
		Class<?>[] params = { Object.class };
		return MethodType.methodType(JLabel.class, params);
	}

	/**
	 * Slot 3 holds a CallSite typed (Object)_8ywb, used in the same way as labelOf.
	 */
	private static _8ywb panelOf(Object outer) {
		Linkage linkage = Linkage.cells.get(3);
		if (linkage == null) {
			try {
				linkage = Linkage.keep(3,
						Linkage.site(bootstrapHandle(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64f0\uab04\u1197\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6496\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab07\u118d\uab1e\u649c\uab79\u1195\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f6\uab68\u64de\uab27\u11bb\uab6b",
								panelType()),
						null);
			} catch (LinkageError e) {
				linkage = Linkage.keep(3, null, e);
			}
		}
		try {
			return (_8ywb) ((CallSite) linkage.get()).getTarget().invokeExact(outer);
		} catch (Throwable e) {
			throw Linkage.pass(e);
		}
	}

	private static MethodType panelType() {
		Class<?>[] params = { Object.class };
		return MethodType.methodType(_8ywb.class, params);
	}

	/**
	 * A cached link result: either a value or the LinkageError from the attempt to produce it, and
	 * only one of the two is set.
	 */
	private static final class Linkage {
		/**
		 * Four slots, indexed 0 to 3 as used by showMessage, bootstrapHandle, labelOf and panelOf.
		 */
		final static AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<Linkage>(4);
		final Object value;
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int index, Object value, LinkageError error) {
			// The first store wins. If two threads race, the loser's Linkage is discarded, and
			// both return the one in the slot, so all callers see the same result.
			cells.compareAndSet(index, null, new Linkage(value, error));
			return cells.get(index);
		}

		/**
		 * Throws the stored error when there is one. Otherwise returns the value, which callers
		 * cast to its expected type.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			}
			return this.value;
		}

		/**
		 * arguments[2] must be the expected MethodType. For example, messageType passes (Object,
		 * Object)void, and a CallSite with any other target type fails with
		 * WrongMethodTypeException.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				Object result = (bootstrap.invokeWithArguments(arguments));
				if (!(result instanceof CallSite)) {
					throw new ClassCastException();
				}
				if (!((CallSite) result).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				}
				return result;
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				// Errors pass through unchanged in the catch above. Any other Throwable, including
				// the two exceptions thrown here, is wrapped so that callers see only LinkageError
				// subtypes.
				throw new BootstrapMethodError(e);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2)
					throw new BootstrapMethodError();
				if (bootstrap.type().parameterType(0) != MethodHandles.Lookup.class)
					throw new BootstrapMethodError();
				return MethodHandles.identity((Class<?>) arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable e) {
				throw new BootstrapMethodError(e);
			}
		}

		/**
		 * A LinkageError cause is returned as is. Otherwise the error type follows the exception
		 * type, defaulting to IncompatibleClassChangeError.
		 */
		static LinkageError failure(ReflectiveOperationException exception) {
			if (exception.getCause() instanceof LinkageError) {
				return (LinkageError) exception.getCause();
			} else {
				LinkageError error = new IncompatibleClassChangeError(exception.getMessage());
				if (exception instanceof IllegalAccessException)
					error = new IllegalAccessError(exception.getMessage());
				if (exception instanceof NoSuchMethodException)
					error = new NoSuchMethodError(exception.getMessage());
				if (exception instanceof NoSuchFieldException)
					error = new NoSuchFieldError(exception.getMessage());
				// The cause is the wrapped exception's own cause when it has one, and otherwise
				// the exception itself.
				error.initCause(exception.getCause() == null ? exception : exception.getCause());
				return error;
			}
		}

		/**
		 * Declared to return RuntimeException so that callers can write throw pass(e). It never
		 * returns normally.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
			throw (T) e;
		}
	}

}
