/*
 * Makes one linked call on the JFrame given to the constructor, passing it a boolean that always
 * evaluates to false. The call site is linked on first use through a reflectively found bootstrap
 * handle. Both the site and the handle are kept in a two-cell static Linkage array, so every
 * instance shares them. A link failure is stored in the same way and is rethrown on each later
 * run.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JFrame;

class dBkj implements Runnable {
   private static boolean assertionsOff;
   private final JFrame frame;

   dBkj(JFrame frame) {
      this.frame = frame;
      if(!assertionsOff) {
         ;
      }
   }

   @Override
   public void run() {
      if(!assertionsOff) {
         if(!assertionsOff) {
            // Any value XORed with itself is 0, so 2047694286 ^ 2047694286 gives 0, and the
            // comparison with 0 yields false.
            invokeFirst(this.frame, (int) ((long) 2047694286 ^ 2047694286) != 0);
            if(assertionsOff) {
               ;
            }
         }
      }
   }

   /**
    * The site has the type (Object, boolean)void; the flag must stay a primitive boolean, because
    * a boxed Boolean would not match firstType under invokeExact.
    */
   private static void invokeFirst(Object target, boolean flag) {
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab1a\u64e1\uab22\u11b8\uab3d\u64c2\uab6c\u11e7\uab23\u64c2\uab24\u118f\uab39\u64d4\uab39\u11bb\uab3c\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab0a\u648e\uab06", firstType()), null);
         } catch (LinkageError error) {
            // The cached error stops relinking, so each later run throws this same LinkageError.
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, flag);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * Cell 1 caches the m6lj handle with the type (Object, Object, Object)Object, or the
    * LinkageError produced from a failed lookup.
    */
   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType firstType() {
      Class[] parameters = new Class[]{Object.class, Boolean.TYPE};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   // Caches each lazily linked call site (or its linkage error) in a fixed cell.
   private static final class Linkage {
      /**
       * Two cells: 0 for the call site of invokeFirst and 1 for the bootstrap handle.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(2);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      /**
       * Only an empty cell is filled, and the stored entry is re-read, so concurrent linkers all
       * use the first entry stored.
       */
      static Linkage keep(int cell, Object value, LinkageError error) {
         cells.compareAndSet(cell, (Linkage)null, new Linkage(value, error));
         return (Linkage)cells.get(cell);
      }

      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * Rejects any result that is not a CallSite, or whose target type differs from arguments[2],
       * by wrapping the exception in BootstrapMethodError.
       */
      static Object site(MethodHandle bootstrap, Object... arguments) {
         try {
            Object made = bootstrap.invokeWithArguments(arguments);
            if(made instanceof CallSite) {
               if(((CallSite)made).getTarget().type().equals(arguments[2])) {
                  return made;
               } else {
                  throw new WrongMethodTypeException();
               }
            } else {
               throw new ClassCastException();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      static Object constant(MethodHandle bootstrap, Object... arguments) {
         try {
            if(bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
               return MethodHandles.identity((Class)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
            } else {
               throw new BootstrapMethodError();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Maps each reflective exception to the LinkageError of the same kind, and keeps the
       * original as the cause when no cause exists.
       */
      static LinkageError failure(ReflectiveOperationException thrown) {
         LinkageError error;
         if(thrown.getCause() instanceof LinkageError) {
            error = (LinkageError)thrown.getCause();
         } else {
            error = new IncompatibleClassChangeError(thrown.getMessage());
            if(thrown instanceof IllegalAccessException) {
               error = new IllegalAccessError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchMethodException) {
               error = new NoSuchMethodError(thrown.getMessage());
            }

            if(thrown instanceof NoSuchFieldException) {
               error = new NoSuchFieldError(thrown.getMessage());
            }

            error.initCause(thrown.getCause() == null?thrown:thrown.getCause());
         }

         return error;
      }

      /**
       * Rethrows any throwable unchecked; the RuntimeException return type exists only so callers
       * can write throw.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
