/*
 * Keeps text in one file under the system temporary directory, named from a SHA512 digest of a
 * caller-given name, and holds private routines that turn text into AES-encrypted Base64 and back.
 * Public methods work through small static helpers. Each helper links one dynamic call site on
 * first use through the bootstrap handle in slot 1, stores it or its LinkageError in its own slot
 * of the shared Linkage.cells array, and invokes the target with invokeExact. The constructor must
 * run first, because it sets the key and the file that later operations reach by passing this to
 * call sites. Writing new content and erasing both open a truncating PrintWriter, while appending
 * is handed entirely to a call site.
 */
package jaltebex;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.invoke.MethodType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.attribute.FileAttribute;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Each instance owns one cache file. Neither field is read by name anywhere in the class; methods
 * pass this to call sites such as the ones in slots 2, 10 and 50 instead.
 */
public class _1ZzG {

    /**
     * AES key text, set once in the constructor. The bytes that the slot-0 call site derives from
     * it become SecretKeySpec material. AES accepts only 16, 24 or 32 key bytes, so any other byte
     * length fails in initCipher with InvalidKeyException.
     */
    private String key;
    /**
     * Cache file path, assigned in the constructor. It stays null when an IOException is caught
     * before the assignment.
     */
    private File file;

    /**
     *
     * @param name name hashed into the cache file name
     */
    public _1ZzG(String name) {
        // The key is assigned before any path step, so it is already in place even when a step
        // below throws and the constructor leaves through the catch.
        key = "CHANGE_ME_16CHAR";
        try {
            // The slot-29 call site returns a new path for prefix test with an empty attribute
            // array. The next two lines keep only its parent and then delete the path, so only its
            // location is used.
            Path tmp = createTempDir("test", new FileAttribute[0]);
            // The cache sits in the temp folder itself, so the same name finds the same file again.
            Path dir = absolutePath(tmp).getParent();
            // Deletion comes after getParent, because a Path's parent is computed from the path
            // value alone. A failure here, such as NoSuchFileException or
            // DirectoryNotEmptyException, is an IOException caught below and leaves file null.
            Files.delete(tmp);
            // The nested calls run inside out. One StringBuilder, seeded with the directory text
            // from slots 37, 36 and 35, is passed in turn to calls given File.separator, then the
            // slot-38 digest of name, then the literal .cache, and slot 31 turns it into the path
            // string. For a directory /tmp where the separator is /, the builder goes /tmp, /tmp/,
            // /tmp/ plus digest, then that plus .cache.
            file = new File(joinedPath(appendSuffix(appendHash(appendSeparator(new StringBuilder(cleanPath(pathOf(toFile(dir)))), File.separator), digestHex(HashAlgorithm.SHA512, name)), ".cache")));
            // This comes after file is assigned, so whatever the slot-39 call site reads from this
            // sees the final path.
            checkFileAndCreateCall(this);
        } catch (IOException e) {
            // The IOException is printed and not rethrown, so construction never fails on file
            // problems; the instance may be left with a null file.
            printStackTrace(e);
        }
    }

    /**
     * Returns at once when the slot-42 call site reports true for the File from slot 43. Otherwise
     * it hands the File from slot 45 to the slot-44 call site, ignores its boolean result, and
     * prints any IOException instead of throwing it.
     */
    private void checkFileAndCreate() {
        if (exists(fileForCheck(this)))
            return;
        try {
            createNewFile(fileForCreate(this));
        } catch (IOException e) {
            printStackTraceQuietly(e);
        }
    }

    /**
     *
     * @param content content to write into the file
     * @throws IOException If an I/O error occurs
     */
    public void writeNewContent(String content) throws IOException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // The slot-9 call site turns this and content into the text to store. It runs before the
        // PrintWriter is created, so if it throws, the file keeps its old content.
        String encrypted = encryptContent(this, content);
        // PrintWriter(File) creates the file or truncates it to zero length, so the write below
        // replaces all old content rather than adding to it. It throws FileNotFoundException, an
        // IOException, when the file cannot be opened.
        PrintWriter pw = new PrintWriter(writerFile(this));
        writeText(pw, encrypted);
        // Closing flushes the PrintWriter buffer; text written but not flushed never reaches the
        // file.
        closeWriter(pw);
    }

    /**
     * Steps run in a fixed order. The key text from this becomes bytes for a SecretKeySpec. An AES
     * Cipher is obtained and set to ENCRYPT_MODE. The value's bytes pass through it in one call,
     * and the resulting bytes are Base64-encoded, so the output is text that can be written as
     * characters and read back line by line.
     */
    private String encrypt(String value) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        // The key material comes from two calls in a row: the slot-2 call site reads a String from
        // this, and the slot-0 call site turns it into bytes.
        SecretKeySpec spec = new SecretKeySpec(keyBytes(keyOf(this)), "AES");
        // The transformation is the bare name AES, so the provider's default mode and padding
        // apply. decrypt passes the same string, and both sides must agree for decryption to
        // reverse encryption.
        Cipher cipher = newCipher("AES");
        initCipher(cipher, Cipher.ENCRYPT_MODE, spec);
        // The slot-5 call site shares its name string with decryptBlock. Only the ENCRYPT_MODE set
        // above makes this step encrypt.
        byte[] encrypted = encryptBlock(cipher, textBytes(value));
        // The encoder comes from slot 8 and the text from slot 7. Base64 text holds no raw bytes,
        // so it survives a trip through a character writer and a line reader.
        return encodeString(base64Encoder(), encrypted);
    }

    /**
     * <p>
     * Reads and decrypts content of this file and returns plain text.
     * </p>
     *
     * @return empty string if an error occurred
     */
    public String getContent() {

        try {
            // FileReader uses the platform default charset. A null File or a missing file makes
            // this constructor throw, and the catch turns either case into the empty result.
            BufferedReader br = new BufferedReader(new FileReader(readerFile(this)));
            StringBuilder stringBuilder = new StringBuilder();
            // The first read comes before the loop. When it returns null the loop body never runs,
            // and an empty builder is passed on.
            String line = readLine(br);

            while (line != null) {
                // The text is appended first, and the separator is appended after it, for every
                // line including the last. Stored lines a and b give a, separator, b, separator.
                appendContent(stringBuilder, line);
                appendLine(stringBuilder, lineSeparator());
                line = readNextLine(br);
            }

            // The reader is closed only after the whole file is read; the decrypt step below works
            // on the collected text, not on the open reader.
            closeReader(br);

            // The collected text, trailing separator included, goes with this to the slot-16 call
            // site, and the String it returns is the result.
            return decryptWith(this, builderText(stringBuilder));
        } catch (Exception ignored) {
        }

        // This line is reached only through the catch. Any Exception from opening, reading,
        // closing or decrypting, checked or not, gives the empty string, so callers cannot tell a
        // failure from an empty cache. Errors, LinkageErrors included, are not Exceptions and
        // still propagate.
        return "";
    }

    /**
     * Reverses encrypt. Base64 text is decoded to cipher bytes, an AES cipher in DECRYPT_MODE runs
     * over them using key bytes from slots 23 and 22, and the plain bytes become a String.
     */
    private String decrypt(String value) throws NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        SecretKeySpec spec = new SecretKeySpec(keyBytesForDecrypt(keyOfForDecrypt(this)), "AES");
        Cipher cipher = newCipherForDecrypt("AES");
        initCipherForDecrypt(cipher, Cipher.DECRYPT_MODE, spec);
        // Decoding happens before the cipher sees the data, so non-Base64 input fails in the
        // slot-27 call site rather than in the cipher. The block call site has the same name
        // string as encryptBlock; DECRYPT_MODE set above makes it decrypt.
        byte[] decrypted = decryptBlock(cipher, decodeBase64(base64Decoder(), value));
        // new String(byte[]) uses the platform default charset, so text survives a round trip only
        // when its bytes were produced in the same charset.
        return new String(decrypted);
    }

    /**
     * <p>
     * Writes at end of file instead erasing file and writing new content.
     * </p>
     *
     * @param content content to append
     * @throws IOException If an I/O error occurs
     */
    public void writeContentAtEndOfFile(String content) throws IOException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidAlgorithmParameterException {
        // Hands this and content to the slot-41 call site. Unlike writeNewContent, nothing here
        // opens or truncates the file, and anything the target throws reaches the caller unchanged
        // through Linkage.pass.
        appendToFile(this, content);
    }

    /**
     *
     * @throws IOException If an I/O error occurs
     */
    public void eraseContent() throws IOException {
        // Opening PrintWriter(File) truncates the file to zero length, and that is what empties
        // it; writing the empty string adds nothing. If the file cannot be opened,
        // FileNotFoundException goes to the caller.
        PrintWriter pw = new PrintWriter(fileForErase(this));
        eraseText(pw, "");
        // Closing releases the file handle; the file is left in place, empty.
        closeErase(pw);
    }

    public File getFile() {
        // Returns the File that the slot-50 call site yields for this; the field is not read by
        // name here.
        return fileOf(this);
    }

    // Caches resolved call sites and linkage errors, one cell per dynamic call.
    private static final class Linkage {
        /**
         * Holds 51 slots, one for each index 0 to 50. Each helper uses one fixed index, and index
         * 1 holds the bootstrap handle itself. Slots start null and are written at most once, by
         * keep. A new call site needs an unused index, and the array must grow to cover it, or
         * AtomicReferenceArray.get throws IndexOutOfBoundsException.
         */
        static final java.util.concurrent.atomic.AtomicReferenceArray<Linkage> cells = new java.util.concurrent.atomic.AtomicReferenceArray<>(51);
        /**
         * The resolved object: a CallSite for the helper slots and a MethodHandle for slot 1. It
         * is null when error is set.
         */
        final Object value;
        /**
         * The LinkageError from linking. When it is set, every later use of the slot rethrows this
         * same instance instead of linking again.
         */
        final LinkageError error;

        Linkage(Object value, LinkageError error) {
            this.value = value;
            this.error = error;
        }

        /**
         * Stores a new entry only if the slot is still null, then returns whatever the slot holds.
         * When two threads link the same slot at once, both build an entry, but only the first one
         * stored is kept and both get it back. A failure stored first also wins over a later
         * success.
         */
        static Linkage keep(int cell, Object value, LinkageError error) {
            cells.compareAndSet(cell, null, new Linkage(value, error));
            return cells.get(cell);
        }

        /**
         * Helpers call this inside their own try, so a stored error leaves through Linkage.pass as
         * the same instance.
         */
        Object get() {
            if (error != null) {
                throw error;
            } else {
                return value;
            }
        }

        /**
         * Runs a bootstrap handle with lookup, name and type, then checks the result. It must be a
         * CallSite whose target type equals args[2], the MethodType the caller will later use with
         * invokeExact. A wrong type or a non-CallSite result, like any other non-Error throwable
         * from the bootstrap, is wrapped in BootstrapMethodError. Errors pass through unwrapped.
         */
        static Object site(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                Object value = bootstrap.invokeWithArguments(args);
                if (value instanceof java.lang.invoke.CallSite) {
                    // args[2] is the requested MethodType. This equality check lets every helper
                    // rely on its later invokeExact matching the target.
                    if (((java.lang.invoke.CallSite) value).getTarget().type().equals(args[2])) {
                        return value;
                    } else {
                        // Thrown inside the try, so the catch below wraps it in
                        // BootstrapMethodError, a LinkageError that callers store.
                        throw new java.lang.invoke.WrongMethodTypeException();
                    }
                } else {
                    throw new ClassCastException();
                }
            } catch (Error e) {
                // Errors, LinkageErrors included, are rethrown as they are, so the caller's catch
                // of LinkageError sees the original type.
                throw e;
            } catch (Throwable e) {
                // Checked and runtime exceptions, including the two thrown above, become a
                // BootstrapMethodError with the original as its cause.
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Resolves a constant instead of a call site. The bootstrap must take at least two
         * parameters with a Lookup first. Its result goes through identity for the class in
         * args[2], which casts it to that class or fails with ClassCastException, wrapped as in
         * site.
         */
        static Object constant(java.lang.invoke.MethodHandle bootstrap, Object... args) {
            try {
                if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == java.lang.invoke.MethodHandles.Lookup.class) {
                    return java.lang.invoke.MethodHandles.identity((Class<?>) args[2]).invoke(bootstrap.invokeWithArguments(args));
                } else {
                    // Thrown when the bootstrap has the wrong shape; being an Error, it passes the
                    // Error catch unchanged.
                    throw new BootstrapMethodError();
                }
            } catch (Error e) {
                throw e;
            } catch (Throwable e) {
                throw new BootstrapMethodError(e);
            }
        }

        /**
         * Maps a reflective lookup failure to a LinkageError. A LinkageError cause is returned as
         * it is. Otherwise IllegalAccessException gives IllegalAccessError, NoSuchMethodException
         * gives NoSuchMethodError, NoSuchFieldException gives NoSuchFieldError, and any other kind
         * gives IncompatibleClassChangeError, each with the original message.
         */
        static LinkageError failure(ReflectiveOperationException e) {
            if (e.getCause() instanceof LinkageError) {
                return (LinkageError) e.getCause();
            } else {
                LinkageError link = new IncompatibleClassChangeError(e.getMessage());
                if (e instanceof IllegalAccessException) {
                    link = new IllegalAccessError(e.getMessage());
                }

                if (e instanceof NoSuchMethodException) {
                    link = new NoSuchMethodError(e.getMessage());
                }

                if (e instanceof NoSuchFieldException) {
                    link = new NoSuchFieldError(e.getMessage());
                }

                // Chains the underlying cause when there is one, or else the reflective exception
                // itself, so the first failure's stack trace is kept.
                link.initCause(e.getCause() == null ? e : e.getCause());

                return link;
            }
        }

        /**
         * Throws any Throwable without declaring it. The unchecked cast to the type variable T is
         * erased, so checked exceptions such as IOException can leave helpers that do not declare
         * them. It never returns; the RuntimeException return type only lets a caller write throw
         * pass(e), which ends the path.
         */
        @SuppressWarnings("unchecked")
        static <T extends Throwable> RuntimeException pass(Throwable e) throws T {
            throw (T) e;
        }
    }

    // The call sites below are resolved through the bootstrap method m6lj.
    private static java.lang.invoke.MethodHandle bootstrapHandle() {
        // Slot 1 stores the lookup of static method m6lj on
        // Nb7P$AttributeAccessor$ArAttributeAccessor with type (Object, Object, Object)Object.
        // Every helper calls this before linking, so a failed lookup is stored once here, rethrown
        // by get into each helper, and stored again in that helper's slot.
        Linkage linked = Linkage.cells.get(1);
        if (linked == null) {
            try {
                linked = Linkage.keep(1,
                        java.lang.invoke.MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class,
                                "m6lj",
                                bootstrapType()), null);
            } catch (java.lang.ReflectiveOperationException e) {
                // A missing member or an access failure becomes the matching LinkageError and is
                // stored, so later calls fail the same way without another lookup.
                linked = Linkage.keep(1, null, Linkage.failure(e));
            } catch (LinkageError e) {
                // A LinkageError from the lookup itself, such as a class that fails to load, is
                // stored as it is.
                linked = Linkage.keep(1, null, e);
            }
        }
        // Only this method writes slot 1, so the value is the MethodHandle found above; a stored
        // error is thrown here instead, outside any try.
        return (java.lang.invoke.MethodHandle) linked.get();
    }

    /**
     * Three Object parameters and an Object result. invokeWithArguments in site adapts the Lookup,
     * String and MethodType arguments to this type, so m6lj must accept them as Objects.
     */
    private static MethodType bootstrapType() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, Object.class, Object.class};
        return MethodType.methodType(Object.class, parameterTypes);
    }

    /**
     * Slot 0 links on its first call, then invokes a call site typed (Object)byte[]. Its name
     * string equals those of textBytes and keyBytesForDecrypt, so all three reach the same target,
     * but each stores its own CallSite.
     */
    private static byte[] keyBytes(Object key) {
        Linkage linked = Linkage.cells.get(0);
        if (linked == null) {
            try {
                linked = Linkage.keep(0,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab37\u11bc\uab24\u64e5\uab29\u11ad\uab35\u64d4\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64fc\uab12",
                                objectToBytes()), null);
            } catch (LinkageError e) {
                // Any LinkageError during linking is stored for slot 0, so linking is not retried.
                // That includes a BootstrapMethodError from site and an error rethrown by
                // bootstrapHandle.
                linked = Linkage.keep(0, null, e);
            }
        }
        try {
            // invokeExact needs the call type to match exactly. The Object argument and the byte[]
            // cast form (Object)byte[], the type checked in site, so changing the parameter type
            // or the cast here throws WrongMethodTypeException.
            return (byte[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable e) {
            // Anything the target throws, checked or not, is rethrown unchanged; a stored
            // LinkageError from get takes the same path.
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object)byte[], shared by slots 0, 6 and 22. site compares it with the target type, so
     * it must match the invocation in each of those helpers.
     */
    private static MethodType objectToBytes() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class};
        return MethodType.methodType(byte[].class, parameterTypes);
    }

    /**
     * Slot 2, typed (Object)String and given this by encrypt. Its name string is shared with
     * keyOfForDecrypt, so encrypt and decrypt read the key text through the same target.
     */
    private static String keyOf(Object cache) {
        Linkage linked = Linkage.cells.get(2);
        if (linked == null) {
            try {
                linked = Linkage.keep(2,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab3b\u11bc\uab29\u649b\uab6e\u11ed",
                                objectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(2, null, e);
            }
        }
        try {
            // The String cast and the Object argument give (Object)String, the type this slot was
            // linked with; the two must change together.
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object)String, shared by slots 2, 14, 17, 21, 23, 31, 35 and 36.
     */
    private static MethodType objectToString() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Slot 3, typed (Object)Cipher. The Object parameter receives the transformation string.
     * newCipherForDecrypt in slot 24 uses the same name string.
     */
    private static Cipher newCipher(Object transformation) {
        Linkage linked = Linkage.cells.get(3);
        if (linked == null) {
            try {
                linked = Linkage.keep(3,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab33\u11ab\uab29\u64d7\uab24\u11b6\uab7e\u64e4\uab39\u11a9\uab38\u64c2\uab22\u11e5\uab6e\u64c0\uab35\u11ad\uab19\u64c9\uab23\u11ad\uab31\u64c9\uab33\u11bc\uab6c\u6499\uab60\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab28\u11f6\uab33\u64d5\uab29\u11a9\uab24\u64c8\uab7f\u119a\uab39\u64d7\uab38\u11bc\uab22\u649c",
                                objectToCipher()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(3, null, e);
            }
        }
        try {
            // The declared return type of this helper and the Cipher cast must both stay Cipher to
            // match objectToCipher exactly.
            return (Cipher) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(transformation);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object)Cipher for slots 3 and 24.
     */
    private static MethodType objectToCipher() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class};
        return MethodType.methodType(Cipher.class, parameterTypes);
    }

    /**
     * Slot 4, typed (Object, int, Object)void. mode stays a primitive int because the call type
     * must match exactly, and boxing it would change that type. It shares its name string with
     * initCipherForDecrypt; only the mode value differs between encrypt and decrypt.
     */
    private static void initCipher(Object cipher, int mode, Object key) {
        Linkage linked = Linkage.cells.get(4);
        if (linked == null) {
            try {
                linked = Linkage.keep(4,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab33\u11ab\uab29\u64d7\uab24\u11b6\uab7e\u64e4\uab39\u11a9\uab38\u64c2\uab22\u11e5\uab6e\u64ce\uab3e\u11b0\uab24\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1190\uab1c\u64cd\uab31\u11af\uab31\u6488\uab23\u11bc\uab33\u64d2\uab22\u11b0\uab24\u64de\uab7f\u1192\uab35\u64de\uab6b\u11f0\uab06",
                                objectIntObjectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(4, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cipher, mode, key);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object, int, Object)void for slots 4 and 25. The int in the middle must stay primitive
     * to match both helpers' invokeExact calls.
     */
    private static MethodType objectIntObjectToVoid() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, int.class, Object.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Slot 5, typed (Object, byte[])byte[]. Its name string equals that of decryptBlock in slot
     * 26, so whether it encrypts or decrypts depends only on the mode the Cipher was initialised
     * with.
     */
    private static byte[] encryptBlock(Object cipher, byte[] input) {
        Linkage linked = Linkage.cells.get(5);
        if (linked == null) {
            try {
                linked = Linkage.keep(5,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab33\u11ab\uab29\u64d7\uab24\u11b6\uab7e\u64e4\uab39\u11a9\uab38\u64c2\uab22\u11e5\uab6e\u64c3\uab3f\u119f\uab39\u64c9\uab31\u11b5\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab0b\u119b\uab79\u64fc\uab12",
                                objectBytesToBytes()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(5, null, e);
            }
        }
        try {
            return (byte[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cipher, input);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object, byte[])byte[] for slots 5 and 26; the byte[] parameter keeps its exact class
     * rather than Object.
     */
    private static MethodType objectBytesToBytes() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, byte[].class};
        return MethodType.methodType(byte[].class, parameterTypes);
    }

    /**
     * Slot 6, typed (Object)byte[] and called by encrypt on the plain text. It shares its name
     * string with slot 0 but links and stores its call site on its own.
     */
    private static byte[] textBytes(Object text) {
        Linkage linked = Linkage.cells.get(6);
        if (linked == null) {
            try {
                linked = Linkage.keep(6,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab37\u11bc\uab24\u64e5\uab29\u11ad\uab35\u64d4\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64fc\uab12",
                                objectToBytes()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(6, null, e);
            }
        }
        try {
            return (byte[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(text);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 7, typed (Object, byte[])String. encrypt passes the encoder from slot 8 and the cipher
     * bytes, and returns the String as its own result.
     */
    private static String encodeString(Object encoder, byte[] bytes) {
        Linkage linked = Linkage.cells.get(7);
        if (linked == null) {
            try {
                linked = Linkage.keep(7,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab12\u11b8\uab23\u64c2\uab66\u11ed\uab74\u64e2\uab3e\u11ba\uab3f\u64c3\uab35\u11ab\uab6c\u6499\uab35\u11b7\uab33\u64c8\uab34\u11bc\uab04\u64c8\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab0b\u119b\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b",
                                objectBytesToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(7, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(encoder, bytes);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object, byte[])String, used only by slot 7.
     */
    private static MethodType objectBytesToString() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, byte[].class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Slot 8, typed ()Base64.Encoder. The call site is linked once, but the target is invoked on
     * every encrypt, so the encoder is asked for again each time.
     */
    private static java.util.Base64.Encoder base64Encoder() {
        Linkage linked = Linkage.cells.get(8);
        if (linked == null) {
            try {
                linked = Linkage.keep(8,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab12\u11b8\uab23\u64c2\uab66\u11ed\uab6c\u6499\uab37\u11bc\uab24\u64e2\uab3e\u11ba\uab3f\u64c3\uab35\u11ab\uab6c\u6499\uab60\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64d2\uab24\u11b0\uab3c\u6488\uab12\u11b8\uab23\u64c2\uab66\u11ed\uab74\u64e2\uab3e\u11ba\uab3f\u64c3\uab35\u11ab\uab6b",
                                encoderGetter()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(8, null, e);
            }
        }
        try {
            // With no arguments the call type is ()Base64.Encoder, so the cast must name that
            // exact class.
            return (java.util.Base64.Encoder) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * No-parameter type returning Base64.Encoder, used only by slot 8.
     */
    private static MethodType encoderGetter() {
        Class<?>[] parameterTypes
                = new Class<?>[]{};
        return MethodType.methodType(java.util.Base64.Encoder.class, parameterTypes);
    }

    /**
     * Slot 9, typed (Object, Object)String. writeNewContent passes this and the new content, then
     * writes the returned String to the file.
     */
    private static String encryptContent(Object cache, Object content) {
        Linkage linked = Linkage.cells.get(9);
        if (linked == null) {
            try {
                linked = Linkage.keep(9,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab35\u11b7\uab33\u64d5\uab29\u11a9\uab24\u649b\uab6e\u11eb\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab6c\u6499\uab34\u11b6\uab3e\u6480\uab24\u11f9\uab24\u64d5\uab29\u11f9\uab31\u64c0\uab31\u11b0\uab3e\u6487\uab3c\u11b6\uab3f\u64d4\uab35\u11ab\uab71\u6489\uab61\u1183\uab2a\u64e0",
                                objectObjectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(9, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache, content);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object, Object)String for slots 9, 16 and 38.
     */
    private static MethodType objectObjectToString() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Slot 10, typed (Object)File. writeNewContent passes this and opens a PrintWriter on the
     * result. Slots 13, 43, 45, 47 and 50 use the same name string, so every place that needs the
     * cache File goes through one target.
     */
    private static File writerFile(Object cache) {
        Linkage linked = Linkage.cells.get(10);
        if (linked == null) {
            try {
                linked = Linkage.keep(10,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab36\u11b0\uab3c\u64c2\uab6c\u11e7\uab64",
                                objectToFile()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(10, null, e);
            }
        }
        try {
            return (File) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object)File for slots 10, 13, 37, 43, 45, 47 and 50.
     */
    private static MethodType objectToFile() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class};
        return MethodType.methodType(File.class, parameterTypes);
    }

    /**
     * Slot 11, typed (Object, Object)void and called with the PrintWriter and the text from slot
     * 9. eraseText in slot 48 has the same name string.
     */
    private static void writeText(Object writer, Object text) {
        Linkage linked = Linkage.cells.get(11);
        if (linked == null) {
            try {
                linked = Linkage.keep(11,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f0\uab22\u11b0\uab24\u64c2\uab22\u11e5\uab6e\u64d0\uab22\u11b0\uab24\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u118f",
                                objectObjectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(11, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(writer, text);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object, Object)void for slots 11, 41 and 48.
     */
    private static MethodType objectObjectToVoid() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Slot 12, typed (Object)void and called last in writeNewContent. closeErase in slot 49 has
     * the same name string.
     */
    private static void closeWriter(Object writer) {
        Linkage linked = Linkage.cells.get(12);
        if (linked == null) {
            try {
                linked = Linkage.keep(12,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f0\uab22\u11b0\uab24\u64c2\uab22\u11e5\uab6e\u64c4\uab3c\u11b6\uab23\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64f1",
                                objectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(12, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(writer);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object)void for slots 12, 15, 39, 40, 46 and 49.
     */
    private static MethodType objectToVoid() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class};
        return MethodType.methodType(void.class, parameterTypes);
    }

    /**
     * Slot 13 gives the File that getContent opens. Anything it throws is caught there and turns
     * into the empty result.
     */
    private static File readerFile(Object cache) {
        Linkage linked = Linkage.cells.get(13);
        if (linked == null) {
            try {
                linked = Linkage.keep(13,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab36\u11b0\uab3c\u64c2\uab6c\u11e7\uab64",
                                objectToFile()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(13, null, e);
            }
        }
        try {
            return (File) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 14, typed (Object)String. getContent uses it for the first read and treats null as end
     * of input. readNextLine in slot 21 shares its name string, so the first read and later reads
     * reach one target through two stored call sites.
     */
    private static String readLine(Object reader) {
        Linkage linked = Linkage.cells.get(14);
        if (linked == null) {
            try {
                linked = Linkage.keep(14,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab35\u11bd\uab02\u64c2\uab31\u11bd\uab35\u64d5\uab6c\u11e7\uab22\u64c2\uab31\u11bd\uab1c\u64ce\uab3e\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b",
                                objectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(14, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(reader);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 15, typed (Object)void; getContent calls it once, after the loop.
     */
    private static void closeReader(Object reader) {
        Linkage linked = Linkage.cells.get(15);
        if (linked == null) {
            try {
                linked = Linkage.keep(15,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab35\u11bd\uab02\u64c2\uab31\u11bd\uab35\u64d5\uab6c\u11e7\uab33\u64cb\uab3f\u11aa\uab35\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab06",
                                objectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(15, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(reader);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 16, typed (Object, Object)String. getContent passes this and the joined line text and
     * returns the result, so anything it throws becomes the empty result there.
     */
    private static String decryptWith(Object cache, Object text) {
        Linkage linked = Linkage.cells.get(16);
        if (linked == null) {
            try {
                linked = Linkage.keep(16,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab34\u11bc\uab33\u64d5\uab29\u11a9\uab24\u649b\uab6e\u11eb\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab6c\u6499\uab34\u11b6\uab3e\u6480\uab24\u11f9\uab24\u64d5\uab29\u11f9\uab31\u64c0\uab31\u11b0\uab3e\u6487\uab3c\u11b6\uab3f\u64d4\uab35\u11ab\uab71\u6489\uab61\u1183\uab2a\u64e0",
                                objectObjectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(16, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache, text);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 17, typed (Object)String; getContent uses it to take the text out of its StringBuilder.
     * joinedPath in slot 31 has the same name string.
     */
    private static String builderText(Object builder) {
        Linkage linked = Linkage.cells.get(17);
        if (linked == null) {
            try {
                linked = Linkage.keep(17,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64d3\uab3f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c",
                                objectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(17, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(builder);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 18, typed (Object, Object)StringBuilder. getContent ignores the returned builder and
     * keeps using its own reference. Slots 19, 32, 33 and 34 share this name string.
     */
    private static StringBuilder appendContent(Object builder, Object text) {
        Linkage linked = Linkage.cells.get(18);
        if (linked == null) {
            try {
                linked = Linkage.keep(18,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b",
                                objectObjectToStringBuilder()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(18, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(builder, text);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object, Object)StringBuilder for slots 18, 19, 32, 33 and 34. The constructor feeds
     * each result into the next call, so each must return a usable builder.
     */
    private static MethodType objectObjectToStringBuilder() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(StringBuilder.class, parameterTypes);
    }

    /**
     * Slot 19 appends the separator after each line in getContent. It links apart from slot 18,
     * though both use one name string and type.
     */
    private static StringBuilder appendLine(Object builder, Object separator) {
        Linkage linked = Linkage.cells.get(19);
        if (linked == null) {
            try {
                linked = Linkage.keep(19,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b",
                                objectObjectToStringBuilder()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(19, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(builder, separator);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 20, typed ()String and called once per line read. Linking happens only on the first
     * call; later calls only invoke the stored target.
     */
    private static String lineSeparator() {
        Linkage linked = Linkage.cells.get(20);
        if (linked == null) {
            try {
                linked = Linkage.keep(20,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11a0\uab23\u64d3\uab35\u11b4\uab6c\u6499\uab3c\u11b0\uab3e\u64c2\uab03\u11bc\uab20\u64c6\uab22\u11b8\uab24\u64c8\uab22\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2",
                                noArgsToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(20, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * No-parameter type returning String, used only by slot 20.
     */
    private static MethodType noArgsToString() {
        Class<?>[] parameterTypes
                = new Class<?>[]{};
        return MethodType.methodType(String.class, parameterTypes);
    }

    /**
     * Slot 21 handles every read after the first in getContent; a null result ends the loop.
     */
    private static String readNextLine(Object reader) {
        Linkage linked = Linkage.cells.get(21);
        if (linked == null) {
            try {
                linked = Linkage.keep(21,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab35\u11bd\uab02\u64c2\uab31\u11bd\uab35\u64d5\uab6c\u11e7\uab22\u64c2\uab31\u11bd\uab1c\u64ce\uab3e\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b",
                                objectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(21, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(reader);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 22 gives the key bytes for decrypt. It shares name string and type with slot 0, so both
     * directions derive their key the same way, which decryption needs to reverse encryption.
     */
    private static byte[] keyBytesForDecrypt(Object key) {
        Linkage linked = Linkage.cells.get(22);
        if (linked == null) {
            try {
                linked = Linkage.keep(22,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab37\u11bc\uab24\u64e5\uab29\u11ad\uab35\u64d4\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64fc\uab12",
                                objectToBytes()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(22, null, e);
            }
        }
        try {
            return (byte[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(key);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 23 is decrypt's counterpart of slot 2, reading the key text from this through the same
     * target.
     */
    private static String keyOfForDecrypt(Object cache) {
        Linkage linked = Linkage.cells.get(23);
        if (linked == null) {
            try {
                linked = Linkage.keep(23,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab3b\u11bc\uab29\u649b\uab6e\u11ed",
                                objectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(23, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 24 is decrypt's Cipher, obtained with the same AES transformation string that encrypt
     * passes to slot 3.
     */
    private static Cipher newCipherForDecrypt(Object transformation) {
        Linkage linked = Linkage.cells.get(24);
        if (linked == null) {
            try {
                linked = Linkage.keep(24,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab33\u11ab\uab29\u64d7\uab24\u11b6\uab7e\u64e4\uab39\u11a9\uab38\u64c2\uab22\u11e5\uab6e\u64c0\uab35\u11ad\uab19\u64c9\uab23\u11ad\uab31\u64c9\uab33\u11bc\uab6c\u6499\uab60\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab28\u11f6\uab33\u64d5\uab29\u11a9\uab24\u64c8\uab7f\u119a\uab39\u64d7\uab38\u11bc\uab22\u649c",
                                objectToCipher()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(24, null, e);
            }
        }
        try {
            return (Cipher) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(transformation);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 25 shares slot 4's target. decrypt passes Cipher.DECRYPT_MODE and a key spec built from
     * slot 22's bytes.
     */
    private static void initCipherForDecrypt(Object cipher, int mode, Object key) {
        Linkage linked = Linkage.cells.get(25);
        if (linked == null) {
            try {
                linked = Linkage.keep(25,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab33\u11ab\uab29\u64d7\uab24\u11b6\uab7e\u64e4\uab39\u11a9\uab38\u64c2\uab22\u11e5\uab6e\u64ce\uab3e\u11b0\uab24\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1190\uab1c\u64cd\uab31\u11af\uab31\u6488\uab23\u11bc\uab33\u64d2\uab22\u11b0\uab24\u64de\uab7f\u1192\uab35\u64de\uab6b\u11f0\uab06",
                                objectIntObjectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(25, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cipher, mode, key);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 26 shares name string and type with slot 5; after DECRYPT_MODE it yields the plain
     * bytes.
     */
    private static byte[] decryptBlock(Object cipher, byte[] input) {
        Linkage linked = Linkage.cells.get(26);
        if (linked == null) {
            try {
                linked = Linkage.keep(26,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab28\u6489\uab33\u11ab\uab29\u64d7\uab24\u11b6\uab7e\u64e4\uab39\u11a9\uab38\u64c2\uab22\u11e5\uab6e\u64c3\uab3f\u119f\uab39\u64c9\uab31\u11b5\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab0b\u119b\uab79\u64fc\uab12",
                                objectBytesToBytes()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(26, null, e);
            }
        }
        try {
            return (byte[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cipher, input);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 27, typed (Object, Object)byte[]. decrypt passes the decoder from slot 28 and the
     * stored text, then feeds the bytes to the cipher.
     */
    private static byte[] decodeBase64(Object decoder, Object text) {
        Linkage linked = Linkage.cells.get(27);
        if (linked == null) {
            try {
                linked = Linkage.keep(27,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab12\u11b8\uab23\u64c2\uab66\u11ed\uab74\u64e3\uab35\u11ba\uab3f\u64c3\uab35\u11ab\uab6c\u6499\uab34\u11bc\uab33\u64c8\uab34\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64fc\uab12",
                                objectObjectToBytes()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(27, null, e);
            }
        }
        try {
            return (byte[]) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(decoder, text);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object, Object)byte[], used only by slot 27. Unlike slot 7, the data parameter here is
     * a plain Object.
     */
    private static MethodType objectObjectToBytes() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, Object.class};
        return MethodType.methodType(byte[].class, parameterTypes);
    }

    /**
     * Slot 28, typed ()Base64.Decoder; it is the decrypt-side counterpart of slot 8.
     */
    private static java.util.Base64.Decoder base64Decoder() {
        Linkage linked = Linkage.cells.get(28);
        if (linked == null) {
            try {
                linked = Linkage.keep(28,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab12\u11b8\uab23\u64c2\uab66\u11ed\uab6c\u6499\uab37\u11bc\uab24\u64ea\uab39\u11b4\uab35\u64e3\uab35\u11ba\uab3f\u64c3\uab35\u11ab\uab6c\u6499\uab60\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64d2\uab24\u11b0\uab3c\u6488\uab12\u11b8\uab23\u64c2\uab66\u11ed\uab74\u64e3\uab35\u11ba\uab3f\u64c3\uab35\u11ab\uab6b",
                                decoderGetter()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(28, null, e);
            }
        }
        try {
            return (java.util.Base64.Decoder) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact();
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * No-parameter type returning Base64.Decoder, used only by slot 28.
     */
    private static MethodType decoderGetter() {
        Class<?>[] parameterTypes
                = new Class<?>[]{};
        return MethodType.methodType(java.util.Base64.Decoder.class, parameterTypes);
    }

    /**
     * Slot 29, typed (Object, FileAttribute[])Path. Like createNewFile, it declares IOException,
     * so the constructor can catch the IOException that Linkage.pass forwards unchanged from the
     * target.
     */
    private static java.nio.file.Path createTempDir(Object prefix, java.nio.file.attribute.FileAttribute[] attributes) throws IOException {
        Linkage linked = Linkage.cells.get(29);
        if (linked == null) {
            try {
                linked = Linkage.keep(29,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab39\u11b6\uab7e\u64c1\uab39\u11b5\uab35\u6489\uab16\u11b0\uab3c\u64c2\uab23\u11e5\uab6e\u64c4\uab22\u11bc\uab31\u64d3\uab35\u118d\uab35\u64ca\uab20\u119d\uab39\u64d5\uab35\u11ba\uab24\u64c8\uab22\u11a0\uab6c\u6499\uab60\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab0b\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b7\uab39\u64c8\uab7f\u11bf\uab39\u64cb\uab35\u11f6\uab31\u64d3\uab24\u11ab\uab39\u64c5\uab25\u11ad\uab35\u6488\uab16\u11b0\uab3c\u64c2\uab11\u11ad\uab24\u64d5\uab39\u11bb\uab25\u64d3\uab35\u11e2\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b7\uab39\u64c8\uab7f\u11bf\uab39\u64cb\uab35\u11f6\uab00\u64c6\uab24\u11b1\uab6b",
                                createTempDirType()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(29, null, e);
            }
        }
        try {
            // The FileAttribute[] argument keeps its declared array type, so the call type stays
            // (Object, FileAttribute[])Path.
            return (java.nio.file.Path) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(prefix, attributes);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object, FileAttribute[])Path for slot 29; the array parameter keeps its exact class so
     * the constructor's empty array matches it.
     */
    private static MethodType createTempDirType() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class, java.nio.file.attribute.FileAttribute[].class};
        return MethodType.methodType(java.nio.file.Path.class, parameterTypes);
    }

    /**
     * Slot 30, typed (Object)Path. The constructor calls getParent on the result, and
     * Path.getParent returns null for a path with no parent.
     */
    private static java.nio.file.Path absolutePath(Object path) {
        Linkage linked = Linkage.cells.get(30);
        if (linked == null) {
            try {
                linked = Linkage.keep(30,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab39\u11b6\uab7e\u64c1\uab39\u11b5\uab35\u6489\uab00\u11b8\uab24\u64cf\uab6c\u11e7\uab37\u64c2\uab24\u1189\uab31\u64d5\uab35\u11b7\uab24\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3e\u11b0\uab3f\u6488\uab36\u11b0\uab3c\u64c2\uab7f\u1189\uab31\u64d3\uab38\u11e2",
                                objectToPath()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(30, null, e);
            }
        }
        try {
            return (java.nio.file.Path) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(path);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object)Path, used only by slot 30.
     */
    private static MethodType objectToPath() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class};
        return MethodType.methodType(java.nio.file.Path.class, parameterTypes);
    }

    /**
     * Slot 31 turns the finished path builder into the String given to new File. It has the same
     * name string as slot 17.
     */
    private static String joinedPath(Object builder) {
        Linkage linked = Linkage.cells.get(31);
        if (linked == null) {
            try {
                linked = Linkage.keep(31,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64d3\uab3f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c",
                                objectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(31, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(builder);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 32 is the last step of the file name chain and receives the literal .cache.
     */
    private static StringBuilder appendSuffix(Object builder, Object suffix) {
        Linkage linked = Linkage.cells.get(32);
        if (linked == null) {
            try {
                linked = Linkage.keep(32,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b",
                                objectObjectToStringBuilder()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(32, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(builder, suffix);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 33 receives the digest text after the separator; the builder it returns feeds slot 32.
     */
    private static StringBuilder appendHash(Object builder, Object hash) {
        Linkage linked = Linkage.cells.get(33);
        if (linked == null) {
            try {
                linked = Linkage.keep(33,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b",
                                objectObjectToStringBuilder()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(33, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(builder, hash);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 34 is the first step on the builder and receives File.separator, so the digest follows
     * the directory as a separate path element.
     */
    private static StringBuilder appendSeparator(Object builder, Object separator) {
        Linkage linked = Linkage.cells.get(34);
        if (linked == null) {
            try {
                linked = Linkage.keep(34,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b",
                                objectObjectToStringBuilder()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(34, null, e);
            }
        }
        try {
            return (StringBuilder) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(builder, separator);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 35, typed (Object)String; its result seeds the StringBuilder in the constructor.
     */
    private static String cleanPath(Object path) {
        Linkage linked = Linkage.cells.get(35);
        if (linked == null) {
            try {
                linked = Linkage.keep(35,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab26\u11b8\uab3c\u64d2\uab35\u1196\uab36\u649b\uab6e\u11e9\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab1f\u11bb\uab3a\u64c2\uab33\u11ad\uab6b\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2",
                                objectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(35, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(path);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 36, typed (Object)String. The constructor passes the File for the temp parent and hands
     * the String on to slot 35.
     */
    private static String pathOf(Object file) {
        Linkage linked = Linkage.cells.get(36);
        if (linked == null) {
            try {
                linked = Linkage.keep(36,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab37\u11bc\uab24\u64e6\uab32\u11aa\uab3f\u64cb\uab25\u11ad\uab35\u64f7\uab31\u11ad\uab38\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c",
                                objectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(36, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(file);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 37, typed (Object)File. In the constructor it takes the parent Path and returns the
     * File handed to slot 36.
     */
    private static File toFile(Object path) {
        Linkage linked = Linkage.cells.get(37);
        if (linked == null) {
            try {
                linked = Linkage.keep(37,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab39\u11b6\uab7e\u64c1\uab39\u11b5\uab35\u6489\uab00\u11b8\uab24\u64cf\uab6c\u11e7\uab24\u64c8\uab16\u11b0\uab3c\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b0\uab3f\u6488\uab16\u11b0\uab3c\u64c2\uab6b",
                                objectToFile()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(37, null, e);
            }
        }
        try {
            return (File) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(path);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 38, typed (Object, Object)String. The constructor passes HashAlgorithm.SHA512 and the
     * name, and the returned String becomes the body of the file name.
     */
    private static String digestHex(Object algorithm, Object text) {
        Linkage linked = Linkage.cells.get(38);
        if (linked == null) {
            try {
                linked = Linkage.keep(38,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab02\u64ff\uab31\u11bf\uab6c\u6499\uab33\u11b1\uab35\u64c4\uab3b\u11aa\uab25\u64ca\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b",
                                objectObjectToString()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(38, null, e);
            }
        }
        try {
            return (String) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(algorithm, text);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 39, typed (Object)void; it is the constructor's last step and receives this once file
     * has been assigned.
     */
    private static void checkFileAndCreateCall(Object cache) {
        Linkage linked = Linkage.cells.get(39);
        if (linked == null) {
            try {
                linked = Linkage.keep(39,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab33\u11b1\uab35\u64c4\uab3b\u119f\uab39\u64cb\uab35\u1198\uab3e\u64c3\uab13\u11ab\uab35\u64c6\uab24\u11bc\uab6c\u6499\uab62\u11e5\uab6e\u648f\uab79\u118f\uab6c\u6499\uab34\u11b6\uab3e\u6480\uab24\u11f9\uab24\u64d5\uab29\u11f9\uab31\u64c0\uab31\u11b0\uab3e\u6487\uab3c\u11b6\uab3f\u64d4\uab35\u11ab\uab71\u6489\uab61\u1183\uab2a\u64e0",
                                objectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(39, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 40, typed (Object)void; the constructor passes it a caught IOException.
     * printStackTraceQuietly in slot 46 has the same name string and type, so despite its name it
     * reaches the same target.
     */
    private static void printStackTrace(Object error) {
        Linkage linked = Linkage.cells.get(40);
        if (linked == null) {
            try {
                linked = Linkage.keep(40,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab19\u64e8\uab15\u11a1\uab33\u64c2\uab20\u11ad\uab39\u64c8\uab3e\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab03\u11ad\uab31\u64c4\uab3b\u118d\uab22\u64c6\uab33\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u118f",
                                objectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(40, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(error);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 41, typed (Object, Object)void. It forms the whole body of writeContentAtEndOfFile and
     * receives this and the text.
     */
    private static void appendToFile(Object cache, Object content) {
        Linkage linked = Linkage.cells.get(41);
        if (linked == null) {
            try {
                linked = Linkage.keep(41,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab27\u11ab\uab39\u64d3\uab35\u1197\uab35\u64d0\uab13\u11b6\uab3e\u64d3\uab35\u11b7\uab24\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab06",
                                objectObjectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(41, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache, content);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 42, typed (Object)boolean. The primitive boolean cast keeps the call type at exactly
     * (Object)boolean; a Boolean cast would not match.
     */
    private static boolean exists(Object file) {
        Linkage linked = Linkage.cells.get(42);
        if (linked == null) {
            try {
                linked = Linkage.keep(42,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab35\u11a1\uab39\u64d4\uab24\u11aa\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1183",
                                objectToBoolean()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(42, null, e);
            }
        }
        try {
            // The result decides whether checkFileAndCreate returns early; true leaves the
            // existing file untouched.
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(file);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Type (Object)boolean for slots 42 and 44.
     */
    private static MethodType objectToBoolean() {
        Class<?>[] parameterTypes
                = new Class<?>[]{Object.class};
        return MethodType.methodType(boolean.class, parameterTypes);
    }

    /**
     * Slot 43 gives the File that checkFileAndCreate tests first.
     */
    private static File fileForCheck(Object cache) {
        Linkage linked = Linkage.cells.get(43);
        if (linked == null) {
            try {
                linked = Linkage.keep(43,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab36\u11b0\uab3c\u64c2\uab6c\u11e7\uab64",
                                objectToFile()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(43, null, e);
            }
        }
        try {
            return (File) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 44, typed (Object)boolean and declaring IOException, so checkFileAndCreate can catch
     * what the target throws. The boolean result is ignored there.
     */
    private static boolean createNewFile(Object file) throws IOException {
        Linkage linked = Linkage.cells.get(44);
        if (linked == null) {
            try {
                linked = Linkage.keep(44,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab33\u11ab\uab35\u64c6\uab24\u11bc\uab1e\u64c2\uab27\u119f\uab39\u64cb\uab35\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab0a",
                                objectToBoolean()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(44, null, e);
            }
        }
        try {
            // Any IOException from the target leaves through pass unchanged and matches the throws
            // clause above.
            return (boolean) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(file);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 45 gives the File passed to slot 44. It links on its own, though it shares its name
     * string with slot 43.
     */
    private static File fileForCreate(Object cache) {
        Linkage linked = Linkage.cells.get(45);
        if (linked == null) {
            try {
                linked = Linkage.keep(45,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab36\u11b0\uab3c\u64c2\uab6c\u11e7\uab64",
                                objectToFile()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(45, null, e);
            }
        }
        try {
            return (File) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 46 receives the IOException caught in checkFileAndCreate. It is linked apart from slot
     * 40 but reaches the same target.
     */
    private static void printStackTraceQuietly(Object error) {
        Linkage linked = Linkage.cells.get(46);
        if (linked == null) {
            try {
                linked = Linkage.keep(46,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab19\u64e8\uab15\u11a1\uab33\u64c2\uab20\u11ad\uab39\u64c8\uab3e\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab03\u11ad\uab31\u64c4\uab3b\u118d\uab22\u64c6\uab33\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u118f",
                                objectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(46, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(error);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 47 gives the File that eraseContent opens with a truncating PrintWriter.
     */
    private static File fileForErase(Object cache) {
        Linkage linked = Linkage.cells.get(47);
        if (linked == null) {
            try {
                linked = Linkage.keep(47,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab36\u11b0\uab3c\u64c2\uab6c\u11e7\uab64",
                                objectToFile()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(47, null, e);
            }
        }
        try {
            return (File) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 48 receives the writer and the empty string from eraseContent. The emptying itself
     * comes from opening the writer.
     */
    private static void eraseText(Object writer, Object text) {
        Linkage linked = Linkage.cells.get(48);
        if (linked == null) {
            try {
                linked = Linkage.keep(48,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f0\uab22\u11b0\uab24\u64c2\uab22\u11e5\uab6e\u64d0\uab22\u11b0\uab24\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u118f",
                                objectObjectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(48, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(writer, text);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 49 closes the writer in eraseContent and shares its target with slot 12.
     */
    private static void closeErase(Object writer) {
        Linkage linked = Linkage.cells.get(49);
        if (linked == null) {
            try {
                linked = Linkage.keep(49,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f0\uab22\u11b0\uab24\u64c2\uab22\u11e5\uab6e\u64c4\uab3c\u11b6\uab23\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64f1",
                                objectToVoid()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(49, null, e);
            }
        }
        try {
            ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(writer);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }

    /**
     * Slot 50 is the highest index in the 51-slot array; getFile returns its result.
     */
    private static File fileOf(Object cache) {
        Linkage linked = Linkage.cells.get(50);
        if (linked == null) {
            try {
                linked = Linkage.keep(50,
                        Linkage.site(bootstrapHandle(), java.lang.invoke.MethodHandles.lookup(),
                                "\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab61\u64fd\uab2a\u119e\uab6c\u6499\uab36\u11b0\uab3c\u64c2\uab6c\u11e7\uab64",
                                objectToFile()), null);
            } catch (LinkageError e) {
                linked = Linkage.keep(50, null, e);
            }
        }
        try {
            // As in every helper, a stored error from get is rethrown through pass, and so is
            // anything the target throws.
            return (File) ((java.lang.invoke.CallSite) linked.get()).getTarget().invokeExact(cache);
        } catch (Throwable e) {
            throw Linkage.pass(e);
        }
    }
}
