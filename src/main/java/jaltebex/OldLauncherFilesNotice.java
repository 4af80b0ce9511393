/*
 * Posts a status line during the removal of old files. run resolves a _8ywb from the pPVd owner
 * and a JLabel from it, then passes the label and a French message to a third call. Each call site
 * is linked lazily through one reflectively found bootstrap method, and the site is stored in a
 * static Linkage array shared by every instance. Once a cell is filled, whether with a site or an
 * error, later calls read it without linking again.
 */
package jaltebex;

import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.concurrent.atomic.AtomicReferenceArray;

import javax.swing.JLabel;

/**
 * Same chain as JavaArchiveExtractionNotice, but reached from a pPVd owner and with a different
 * status text.
 */
class OldLauncherFilesNotice implements Runnable {
   final pPVd owner;
   /**
    * run does its work only while this flag is false, the default for a static boolean.
    */
   private static boolean assertionsOff;

   OldLauncherFilesNotice(pPVd owner) {
      this.owner = owner;
      if(!assertionsOff) {
         ;
      }
   }

   @Override
   public void run() {
      if(!assertionsOff) {
         if(!assertionsOff) {
            // Argument order matters: the message goes second, because the site linked in cell 0
            // expects (Object, Object)void with the label first.
            invokeFirst(invokeSecond(invokeThird(this.owner)), "Suppression des vieux fichiers launcher");
            if(assertionsOff) {
               ;
            }
         }
      }
   }

   /**
    * The first call links cell 0; later calls only read it and invoke the cached target with the
    * same exact types.
    */
   private static void invokeFirst(Object target, Object argument) {
      Linkage linked = Linkage.cells.get(0);
      if(linked == null) {
         try {
            linked = Linkage.keep(0, Linkage.site(bootstrap(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab23\u11ae\uab39\u64c9\uab37\u11f7\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6c\u11e7\uab23\u64c2\uab24\u118d\uab35\u64df\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab06", firstType()), null);
         } catch (LinkageError error) {
            // Storing the failure means this site stays broken for the life of the class, and
            // every call throws the same error.
            linked = Linkage.keep(0, null, error);
         }
      }

      try {
         ((CallSite)linked.get()).getTarget().invokeExact(target, argument);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   /**
    * The handle is resolved once and kept in cell 1; if the lookup fails, the converted
    * LinkageError is cached in its place and rethrown by every later call.
    */
   private static MethodHandle bootstrap() {
      Linkage linked = Linkage.cells.get(1);
      if(linked == null) {
         try {
            linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", bootstrapType()), null);
         } catch (ReflectiveOperationException error) {
            // Reflective exceptions are checked, so failure turns them into LinkageErrors that can
            // be cached and thrown from get.
            linked = Linkage.keep(1, null, Linkage.failure(error));
         } catch (LinkageError error) {
            linked = Linkage.keep(1, null, error);
         }
      }

      return (MethodHandle)linked.get();
   }

   /**
    * Three parameters, because site always passes the lookup, the name string and the target
    * MethodType.
    */
   private static MethodType bootstrapType() {
      Class[] parameters = new Class[]{Object.class, Object.class, Object.class};
      return MethodType.methodType(Object.class, parameters);
   }

   private static MethodType firstType() {
      Class[] parameters = new Class[]{Object.class, Object.class};
      return MethodType.methodType(Void.TYPE, parameters);
   }

   private static JLabel invokeSecond(Object target) {
      Linkage linked = Linkage.cells.get(2);
      if(linked == null) {
         try {
            linked = Linkage.keep(2, Linkage.site(bootstrap(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab68\u64de\uab27\u11bb\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6497\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u649f\uab29\u11ae\uab32\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab28\u6488\uab23\u11ae\uab39\u64c9\uab37\u11f6\uab1a\u64eb\uab31\u11bb\uab35\u64cb\uab6b", secondType()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(2, null, error);
         }
      }

      try {
         // The call is exact, so the declared return type JLabel in secondType must match this
         // cast.
         return (JLabel)((CallSite)linked.get()).getTarget().invokeExact(target);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType secondType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(JLabel.class, parameters);
   }

   /**
    * Works the same way as invokeSecond, using cell 3 and a site typed (Object)_8ywb.
    */
   private static _8ywb invokeThird(Object target) {
      Linkage linked = Linkage.cells.get(3);
      if(linked == null) {
         try {
            linked = Linkage.keep(3, Linkage.site(bootstrap(), MethodHandles.lookup(), "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab20\u64f7\uab06\u11bd\uab6c\u6499\uab31\u11ba\uab33\u64c2\uab23\u11aa\uab74\u6496\uab6c\u11e7\uab60\u649b\uab6e\u11f1\uab1c\u64c3\uab3f\u11b7\uab77\u64d3\uab70\u11ad\uab22\u64de\uab70\u11b8\uab37\u64c6\uab39\u11b7\uab70\u64cb\uab3f\u11b6\uab23\u64c2\uab22\u11f8\uab7f\u64d7\uab00\u118f\uab34\u649c\uab79\u1195\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f6\uab68\u64de\uab27\u11bb\uab6b", thirdType()), null);
         } catch (LinkageError error) {
            linked = Linkage.keep(3, null, error);
         }
      }

      try {
         return (_8ywb)((CallSite)linked.get()).getTarget().invokeExact(target);
      } catch (Throwable thrown) {
         throw Linkage.pass(thrown);
      }
   }

   private static MethodType thirdType() {
      Class[] parameters = new Class[]{Object.class};
      return MethodType.methodType(_8ywb.class, parameters);
   }

   // Caches each lazily linked call site (or its linkage error) in a fixed cell.
   private static final class Linkage {
      /**
       * The array is sized to cover cell indexes 0 through 3, used by the three call sites and the
       * shared bootstrap.
       */
      static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(4);
      final Object value;
      final LinkageError error;

      Linkage(Object value, LinkageError error) {
         this.value = value;
         this.error = error;
      }

      static Linkage keep(int cell, Object value, LinkageError error) {
         // Two threads can link the same cell at once; only the first compareAndSet succeeds, and
         // both return the entry that is actually stored.
         cells.compareAndSet(cell, (Linkage)null, new Linkage(value, error));
         return (Linkage)cells.get(cell);
      }

      /**
       * Gives back the linked object, or throws the stored LinkageError if linking failed.
       */
      Object get() {
         if(this.error != null) {
            throw this.error;
         } else {
            return this.value;
         }
      }

      /**
       * A result is kept only if it is a CallSite whose target type equals the requested
       * MethodType, which lets the invokeExact calls above succeed.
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
               // Non-Error exceptions are wrapped below in BootstrapMethodError, so callers only
               // need to catch LinkageError to cache a failure.
               throw new ClassCastException();
            }
         } catch (Error error) {
            throw error;
         } catch (Throwable thrown) {
            throw new BootstrapMethodError(thrown);
         }
      }

      /**
       * Requires a bootstrap with at least two parameters whose first is a Lookup, then passes the
       * result through identity on the class in arguments[2]; a result of the wrong type throws
       * ClassCastException, which becomes a BootstrapMethodError.
       */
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
       * The default is IncompatibleClassChangeError; IllegalAccessException, NoSuchMethodException
       * and NoSuchFieldException switch it to the matching error, and the exception's own cause,
       * or the exception itself, becomes the new error's cause.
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
       * Throws its argument as is, so the generic T lets checked exceptions pass through callers
       * that declare none.
       */
      static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
