/*
 * Sends HTTP GET and POST requests and reads their responses, routing every library operation
 * through private static helpers that each link a call site once and then invoke it. The send
 * methods open a connection for a URL, pass it to a setter call site together with the instance,
 * set boolean options through further call sites and, for a POST with parameters, write a
 * form-encoded body. The read methods and disconnect first query a connection-returning call site
 * on the same instance and stop early when it gives null. getJsonContent and getContent build a
 * fresh instance per call and run the request, the line reading and the disconnect in that order.
 * All helpers share the static slot array in Linkage: slot 1 holds the bootstrap handle, and each
 * other slot holds one helper's call site or the error from linking it.
 */
package jaltebex;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * State set through an instance is shared only by calls on that same object, while getJsonContent
 * and getContent each create their own instance, so two concurrent calls to them never share one.
 */
public class wI5g {

	private HttpURLConnection httpConn;

	/**
	 * Returns every line the reader yields, in order; an empty array, not null, signals that the
	 * connection check failed.
	 */
	public String[] readMultipleLinesRespone() throws IOException {

		InputStream inputStream = null;
		// Checks that a request has stored a connection. If none has, a message is printed and
		// no lines are returned.
		if (connectionIfSetMulti(this) != null) {
			// The connection is fetched again through its own call site in slot 3 instead of
			// reusing the value just tested, so both call sites must agree for the check to mean
			// anything.
			inputStream = getInputStreamMulti(getConnectionMulti(this));
		} else {
			// System.out is passed as a plain Object so that the call matches the
			// (Object,Object)void type the slot 4 call site was linked with.
			printMessageMulti(System.out, "Connection not established with remote host");
			return new String[0];
		}
		// InputStreamReader without a charset argument decodes with the platform default charset;
		// a null stream from the call site would make this constructor throw NullPointerException
		// before any reading starts.
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

		List<String> list = new ArrayList<>();
		String readLine = "";
		try {
			// Only a null line ends the loop, so blank lines come back as empty strings and keep
			// their place in the result.
			while ((readLine = readLineMulti(reader)) != null) {
				addLine(list, readLine);
			}
		} finally {
			// The reader is closed whether the loop ends normally or a read throws.
			closeReaderMulti(reader);
		}

		// The zero-length String[] serves as the typed buffer, and the String[] cast succeeds only
		// if the call site hands back an array whose runtime type is String[].
		return (String[]) toArray(list, new String[0]);
	}

	/**
	 * Reads at most one line and closes the reader afterwards, so any later lines in the stream
	 * are left unread.
	 */
	public String readSingleLineRespone() throws IOException {

		InputStream inputStream = null;
		// This check uses slot 9, separate from slot 0 in the multi-line reader, so the two read
		// methods link and cache their call sites independently.
		if (connectionIfSetSingle(this) != null) {
			inputStream = getInputStreamSingle(getConnectionSingle(this));
		} else {
			printMessageSingle(System.out, "Connection not established with remote host");
			// Null means "no connection" here; if the slot 13 call site also returns null for an
			// empty stream, callers cannot tell the two cases apart from the result alone.
			return null;
		}
		BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));

		String readLine;
		try {
			// If the read throws, the finally block still closes the reader and the exception then
			// leaves the method unchanged.
			readLine = readLineSingle(reader);
		} finally {
			closeReaderSingle(reader);
		}

		return readLine;
	}

	public static String getJsonContent(String url) throws IOException {
		// A new instance per call keeps this method's connection state apart from any other caller
		// and from other concurrent calls.
		wI5g helper = new wI5g();
		StringBuilder jsonResponse = new StringBuilder();

		try {
			// The connection returned by the slot 15 call site is ignored; the following read and
			// disconnect calls reach the connection through the helper instance.
			requestGet(helper, url);

			// A null array from readLinesMulti would make the for-each throw NullPointerException,
			// and the finally block would still disconnect before it propagates.
			for (String line : readLinesMulti(helper)) {
				appendJson(jsonResponse, line);
			}
		} finally {
			// Disconnects after every line has been read, or when the request or a read throws.
			disconnectJson(helper);
		}
		// The builder already holds every appended line, so converting it to text after the
		// disconnect needs no open connection.
		return builderToString(jsonResponse);
	}

	public static String getContent(String url) throws IOException {
		// Mirrors getJsonContent step by step, but through its own call sites in slots 20 to 24,
		// so each method keeps separately cached linkage.
		wI5g helper = new wI5g();
		StringBuilder content = new StringBuilder();

		try {
			// As in getJsonContent, the returned connection is discarded and later steps work
			// through the helper instance.
			requestGetContent(helper, url);

			for (String line : readLinesContent(helper)) {
				appendContent(content, line);
			}
		} finally {
			disconnectContent(helper);
		}
		// The text is produced from the builder after the finally block, so a failed request or
		// read never reaches this line.
		return toStringContent(content);
	}

	/**
	 * Opens a connection, records it through a setter call site and sets three boolean options;
	 * the same connection is then fetched back through a further call site and returned.
	 */
	public HttpURLConnection sendGetRequest(String url) throws IOException {
		// A malformed address makes the URL constructor throw MalformedURLException, which is an
		// IOException and matches the declared throws clause.
		URL urlObj = new URL(url);
		// The cast fails with ClassCastException when the opened connection is not an
		// HttpURLConnection, and nothing is stored in that case.
		setConnectionGet(this, (HttpURLConnection) openConnectionGet(urlObj));

		// The expression subtracts a number from itself, giving 0, and 0 != 0 yields false.
		setFirstFlagGet(connectionForFirstFlagGet(this), 811510794 - 811510794 != 0);
		// 620730735 minus 620730734 is 1, and 1 != 0 yields true.
		setSecondFlagGet(connectionForSecondFlagGet(this), 620730735 - 620730734 != 0);
		// Equal operands again give 0, so the value passed is false.
		setThirdFlagGet(connectionForThirdFlagGet(this), 1859225383 - 1859225383 != 0);

		// The connection is read back through slot 33, so what is returned is whatever that call
		// site yields for this instance.
		return currentConnectionGet(this);
	}

	/**
	 * Like sendGetRequest, but when params is non-empty it also sets a third option and writes the
	 * URL-encoded pairs to the connection's output stream before returning.
	 */
	public HttpURLConnection sendPostRequest(String url, Map params) throws IOException {
		URL urlObj = new URL(url);
		setConnectionPost(this, (HttpURLConnection) openConnectionPost(urlObj));

		// Equal operands give 0, and 0 != 0 yields false.
		setFirstFlagPost(connectionForFirstFlagPost(this), 705477428 - 705477428 != 0);
		// 107145574 minus 107145573 is 1, so true is passed.
		setSecondFlagPost(connectionForSecondFlagPost(this), 107145574 - 107145573 != 0);

		// A StringBuffer is used because the append call sites were linked with StringBuffer as
		// the return type, and their results flow back into later appends.
		StringBuffer postData = new StringBuffer();
		// The null test comes first, so sizeOf is never invoked with null; a null or empty map
		// skips the body and the output stream entirely.
		if (params != null && sizeOf(params) > 0) {
			// 2038490956 minus 2038490955 is 1, so true is passed; this third option is set only
			// when there are parameters to write.
			setThirdFlagPost(connectionForThirdFlagPost(this), 2038490956 - 2038490955 != 0);

			// Keys are visited in the map's own key-set iteration order, so the order of pairs in
			// the body follows the Map implementation passed in.
			Iterator<String> keys = iteratorOf(keySetOf(params));
			while (hasNextKey(keys)) {
				// Each key and value is cast to String; a non-String entry makes the cast throw
				// ClassCastException partway through building the body, before anything is
				// written.
				String key = (String) nextKey(keys);
				String value = (String) mapGet(params, key);
				// For each entry k to v, four pieces are passed in turn: the encoded key, "=", the
				// encoded value and "&". Two entries therefore pass eight pieces, and "&" comes
				// last.
				appendBuffer(postData, urlEncode(key, "UTF-8"));
				// appendEquals receives the buffer, and whatever it returns is the target the
				// encoded value is appended to.
				appendValue(appendEquals(postData, "="), urlEncodeValue(value, "UTF-8"));
				appendAmpersand(postData, "&");
			}
			// The output stream is requested only after every option call has run;
			// OutputStreamWriter without a charset encodes with the platform default charset.
			OutputStreamWriter writer = new OutputStreamWriter(outputStreamOf(connectionForWriter(this)));
			try {
				// The whole body is written in one call after the loop, so a failure while
				// encoding a pair leaves the stream untouched.
				writeTo(writer, toStringBuffer(postData));
			} finally {
				// The writer is closed even when the write throws, and the original exception then
				// propagates.
				closeWriter(writer);
			}
		}

		return currentConnectionPost(this);
	}

	/**
	 * Does nothing unless the slot 60 call site yields a non-null connection for this instance;
	 * the connection to disconnect is then fetched again through slot 62.
	 */
	public void disconnect() {
		if (connectionOrNullDisconnect(this) != null) {
			disconnectConnection(connectionForDisconnect(this));
		}
	}

	/**
	 * Each helper follows one pattern: it looks up its fixed slot in Linkage.cells and, if the
	 * slot is empty, links a call site through the shared bootstrap with a descriptor string and
	 * the method type from a builder method. It stores the result or the LinkageError in that slot
	 * and invokes the call site's current target exactly. Once a slot is filled it is never
	 * relinked, so a cached linkage error is rethrown on every later call.
	 */
	private static HttpURLConnection connectionIfSetMulti(Object target) {
		// The slot is read without locking; null means no thread has finished linking it yet.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// bootstrap() is consulted only on this first-link path, and Linkage.site rejects
				// any result that is not a CallSite whose target type equals objectToConnection().
				linked = Linkage.keep(0,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				// This also catches a linkage error coming from bootstrap() itself, so a failed
				// bootstrap lookup is cached in this slot too.
				linked = Linkage.keep(0, null, e);
			}
		}

		// The target is read from the CallSite on every call, not once at link time, so a call
		// site whose target changes is followed.
		try {
			// invokeExact needs the call's static types to match the linked type exactly: target
			// is declared Object and the result is cast to HttpURLConnection, giving
			// (Object)HttpURLConnection. Changing the parameter's declared type would throw
			// WrongMethodTypeException.
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			// Every throwable, whether a checked IOException from the target or a cached
			// LinkageError, leaves the helper unchanged; the throw keyword only satisfies the
			// compiler.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Resolves and caches the static method m6lj of Nb7P$AttributeAccessor$ArAttributeAccessor.
	 * Unlike the other slots, slot 1 holds a MethodHandle rather than a CallSite.
	 */
	private static MethodHandle bootstrap() {
		Linkage linked = Linkage.cells.get(1);

		if (linked == null) {
			try {
				// findStatic must find a static method of exactly the (Object,Object,Object)Object
				// type; a different declared signature fails the lookup.
				linked = Linkage.keep(1,
						MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj",
								bootstrapType()),
						null);
			} catch (ReflectiveOperationException err) {
				// Reflection failures such as a missing method or denied access are turned into
				// the matching LinkageError subclass so they can be cached like any other linkage
				// error.
				linked = Linkage.keep(1, null, Linkage.failure(err));
			} catch (LinkageError err) {
				linked = Linkage.keep(1, null, err);
			}
		}
		// When the slot holds an error, get() rethrows that same error object, and every helper
		// that is still linking receives it.
		return (MethodHandle) linked.get();
	}

	/**
	 * Three Object parameters accept the lookup, the descriptor string and the MethodType that
	 * Linkage.site passes through invokeWithArguments.
	 */
	private static MethodType bootstrapType() {
		Class<?>[] types = new Class<?>[3];
		types[0] = Object.class;
		types[1] = Object.class;
		types[2] = Object.class;

		return MethodType.methodType(Object.class, types);
	}

	/**
	 * This type is used by every slot that yields an HttpURLConnection from one Object argument,
	 * and it must equal the descriptor of the matching invokeExact call.
	 */
	private static MethodType objectToConnection() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(HttpURLConnection.class, types);
	}

	/**
	 * Slot 2 links a call site of type (Object)InputStream; the multi-line reader passes it the
	 * connection returned by slot 3.
	 */
	private static InputStream getInputStreamMulti(Object target) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab37\u64c2\uab24\u1190\uab3e\u64d7\uab25\u11ad\uab03\u64d3\uab22\u11bc\uab31\u64ca\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b0\uab3f\u6488\uab19\u11b7\uab20\u64d2\uab24\u118a\uab24\u64d5\uab35\u11b8\uab3d\u649c",
								objectToStream()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(2, null, e);
			}
		}

		try {
			return (InputStream) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The type for slots 2 and 10, whose invokeExact calls cast the result to InputStream.
	 */
	private static MethodType objectToStream() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(InputStream.class, types);
	}

	/**
	 * Slot 3 is the second connection lookup in the multi-line reader, used only after slot 0 has
	 * returned non-null.
	 */
	private static HttpURLConnection getConnectionMulti(Object target) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(3, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 4 takes two Object arguments and returns nothing; the caller passes System.out and a
	 * message string.
	 */
	private static void printMessageMulti(Object target, Object reason) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab3c\u11b7\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64f1",
								objectObjectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(4, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, reason);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The two-argument void type shared by slots 4, 12 and 48.
	 */
	private static MethodType objectObjectToVoid() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = Object.class;

		return MethodType.methodType(void.class, types);
	}

	/**
	 * Slot 5 returns one String per call; the multi-line loop treats null as the end of input.
	 */
	private static String readLineMulti(Object target) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab35\u11bd\uab02\u64c2\uab31\u11bd\uab35\u64d5\uab6c\u11e7\uab22\u64c2\uab31\u11bd\uab1c\u64ce\uab3e\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b",
								objectToString()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(5, null, e);
			}
		}

		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The one-argument String type used by slots 5, 13, 18, 23 and 49.
	 */
	private static MethodType objectToString() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(String.class, types);
	}

	/**
	 * Slot 6 is called from the finally block of the multi-line reader, so anything it throws
	 * replaces an exception already thrown by the loop.
	 */
	private static void closeReaderMulti(Object target) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab35\u11bd\uab02\u64c2\uab31\u11bd\uab35\u64d5\uab6c\u11e7\uab33\u64cb\uab3f\u11aa\uab35\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab06",
								objectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(6, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The one-argument void type shared by slots 6, 14, 17, 22, 50 and 61.
	 */
	private static MethodType objectToVoid() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(void.class, types);
	}

	/**
	 * Slot 7 takes the list and a typed buffer. The buffer is declared Object[] so that passing a
	 * String[] still matches the (Object,Object[])Object[] type exactly.
	 */
	private static Object[] toArray(Object target, Object[] buffer) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab1c\u11b0\uab23\u64d3\uab6c\u11e7\uab24\u64c8\uab11\u11ab\uab22\u64c6\uab29\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64fc\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64e8\uab32\u11b3\uab35\u64c4\uab24\u11e2\uab79\u64fc\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64e8\uab32\u11b3\uab35\u64c4\uab24\u11e2",
								objectAndArrayToArray()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(7, null, e);
			}
		}

		try {
			return (Object[]) ((CallSite) linked.get()).getTarget().invokeExact(target, buffer);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The second parameter is Object[] rather than Object, so this type differs from the other
	 * two-argument builders and must stay in step with toArray's signature.
	 */
	private static MethodType objectAndArrayToArray() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = Object[].class;

		return MethodType.methodType(Object[].class, types);
	}

	/**
	 * Slot 8 returns a boolean that the multi-line reader ignores; the (boolean) cast is required
	 * so invokeExact sees a boolean return.
	 */
	private static boolean addLine(Object target, Object line) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab1c\u11b0\uab23\u64d3\uab6c\u11e7\uab31\u64c3\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab1f\u64c5\uab3a\u11bc\uab33\u64d3\uab6b\u11f0\uab0a",
								objectObjectToBoolean()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(8, null, e);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target, line);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The boolean return here is primitive, so the invokeExact cast in addLine must be to boolean,
	 * not Boolean.
	 */
	private static MethodType objectObjectToBoolean() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = Object.class;

		return MethodType.methodType(boolean.class, types);
	}

	/**
	 * Slot 9 is the connection check for the single-line reader and mirrors slot 0 in a separate
	 * cache entry.
	 */
	private static HttpURLConnection connectionIfSetSingle(Object target) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(9, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 10 mirrors slot 2 for the single-line reader and receives the connection returned by
	 * slot 11.
	 */
	private static InputStream getInputStreamSingle(Object target) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab37\u64c2\uab24\u1190\uab3e\u64d7\uab25\u11ad\uab03\u64d3\uab22\u11bc\uab31\u64ca\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b0\uab3f\u6488\uab19\u11b7\uab20\u64d2\uab24\u118a\uab24\u64d5\uab35\u11b8\uab3d\u649c",
								objectToStream()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(10, null, e);
			}
		}

		try {
			return (InputStream) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 11 re-fetches the connection for the single-line reader after slot 9 has returned
	 * non-null.
	 */
	private static HttpURLConnection getConnectionSingle(Object target) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(11, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 12 mirrors slot 4 and is reached only when the single-line reader finds no connection.
	 */
	private static void printMessageSingle(Object target, Object reason) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab00\u64d5\uab39\u11b7\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e5\uab6e\u64d7\uab22\u11b0\uab3e\u64d3\uab3c\u11b7\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64f1",
								objectObjectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(12, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, reason);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 13 is invoked once per readSingleLineRespone call, and its result, null included, is
	 * returned unchanged.
	 */
	private static String readLineSingle(Object target) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab35\u11bd\uab02\u64c2\uab31\u11bd\uab35\u64d5\uab6c\u11e7\uab22\u64c2\uab31\u11bd\uab1c\u64ce\uab3e\u11bc\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b",
								objectToString()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(13, null, e);
			}
		}

		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 14 runs in a finally block, so it also runs when the single read throws.
	 */
	private static void closeReaderSingle(Object target) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab35\u11bd\uab02\u64c2\uab31\u11bd\uab35\u64d5\uab6c\u11e7\uab33\u64cb\uab3f\u11aa\uab35\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab06",
								objectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(14, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 15 takes the helper instance and the URL string, both as Object; getJsonContent calls
	 * it first and discards the HttpURLConnection it returns.
	 */
	private static HttpURLConnection requestGet(Object target, Object address) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab23\u11bc\uab3e\u64c3\uab17\u11bc\uab24\u64f5\uab35\u11a8\uab25\u64c2\uab23\u11ad\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b7\uab35\u64d3\uab7f\u1191\uab24\u64d3\uab20\u118c\uab02\u64eb\uab13\u11b6\uab3e\u64c9\uab35\u11ba\uab24\u64ce\uab3f\u11b7\uab6b",
								objectObjectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(15, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target, address);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The two-argument HttpURLConnection type shared by slots 15 and 20.
	 */
	private static MethodType objectObjectToConnection() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = Object.class;

		return MethodType.methodType(HttpURLConnection.class, types);
	}

	/**
	 * Slot 16 returns the whole response as a String[] that getJsonContent iterates; each element
	 * is then appended through slot 19.
	 */
	private static String[] readLinesMulti(Object target) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab22\u11bc\uab31\u64c3\uab1d\u11ac\uab3c\u64d3\uab39\u11a9\uab3c\u64c2\uab1c\u11b0\uab3e\u64c2\uab23\u118b\uab35\u64d4\uab20\u11b6\uab3e\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64fc\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2",
								objectToStringArray()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(16, null, e);
			}
		}

		try {
			return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The one-argument String[] type for slots 16 and 21, whose results feed for-each loops.
	 */
	private static MethodType objectToStringArray() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(String[].class, types);
	}

	/**
	 * Slot 17 runs in getJsonContent's finally block, after the reading loop or after any
	 * exception from the request or the read.
	 */
	private static void disconnectJson(Object target) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab34\u11b0\uab23\u64c4\uab3f\u11b7\uab3e\u64c2\uab33\u11ad\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u118f",
								objectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(17, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 18 produces getJsonContent's return value from the builder, and it runs only when the
	 * request and the loop both completed.
	 */
	private static String builderToString(Object target) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64d3\uab3f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c",
								objectToString()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(18, null, e);
			}
		}

		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 19 returns a StringBuilder that getJsonContent ignores; the declared return type is
	 * still needed for the exact invocation.
	 */
	private static StringBuilder appendJson(Object target, Object line) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b",
								objectObjectToBuilder()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(19, null, e);
			}
		}

		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(target, line);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The two-argument StringBuilder type shared by slots 19 and 24.
	 */
	private static MethodType objectObjectToBuilder() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = Object.class;

		return MethodType.methodType(StringBuilder.class, types);
	}

	/**
	 * Slot 20 plays the role of slot 15 for getContent and is linked and cached separately.
	 */
	private static HttpURLConnection requestGetContent(Object target, Object address) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab23\u11bc\uab3e\u64c3\uab17\u11bc\uab24\u64f5\uab35\u11a8\uab25\u64c2\uab23\u11ad\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b7\uab35\u64d3\uab7f\u1191\uab24\u64d3\uab20\u118c\uab02\u64eb\uab13\u11b6\uab3e\u64c9\uab35\u11ba\uab24\u64ce\uab3f\u11b7\uab6b",
								objectObjectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(20, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target, address);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 21 supplies the lines that getContent appends one at a time through slot 24.
	 */
	private static String[] readLinesContent(Object target) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab22\u11bc\uab31\u64c3\uab1d\u11ac\uab3c\u64d3\uab39\u11a9\uab3c\u64c2\uab1c\u11b0\uab3e\u64c2\uab23\u118b\uab35\u64d4\uab20\u11b6\uab3e\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64fc\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2",
								objectToStringArray()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(21, null, e);
			}
		}

		try {
			return (String[]) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 22 runs in getContent's finally block, whether the loop finishes or throws.
	 */
	private static void disconnectContent(Object target) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab34\u11b0\uab23\u64c4\uab3f\u11b7\uab3e\u64c2\uab33\u11ad\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u118f",
								objectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(22, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 23 turns getContent's builder into the returned text after the disconnect has run.
	 */
	private static String toStringContent(Object target) {
		Linkage linked = Linkage.cells.get(23);
		if (linked == null) {
			try {
				linked = Linkage.keep(23,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64d3\uab3f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c",
								objectToString()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(23, null, e);
			}
		}

		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 24's StringBuilder result is discarded by getContent's loop.
	 */
	private static StringBuilder appendContent(Object target, Object line) {
		Linkage linked = Linkage.cells.get(24);
		if (linked == null) {
			try {
				linked = Linkage.keep(24,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab39\u11b5\uab34\u64c2\uab22\u11e5\uab6e\u64c6\uab20\u11a9\uab35\u64c9\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u64e5\uab25\u11b0\uab3c\u64c3\uab35\u11ab\uab6b",
								objectObjectToBuilder()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(24, null, e);
			}
		}

		try {
			return (StringBuilder) ((CallSite) linked.get()).getTarget().invokeExact(target, line);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 25 receives the instance and the freshly opened connection. The second parameter is
	 * declared HttpURLConnection, so the cast in sendGetRequest must come before this call for the
	 * types to match.
	 */
	private static void setConnectionGet(Object target, HttpURLConnection connection) {
		Linkage linked = Linkage.cells.get(25);
		if (linked == null) {
			try {
				linked = Linkage.keep(25,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab66",
								objectConnectionToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(25, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, connection);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The only builder whose second parameter is HttpURLConnection, used by slots 25 and 34.
	 */
	private static MethodType objectConnectionToVoid() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = HttpURLConnection.class;

		return MethodType.methodType(void.class, types);
	}

	/**
	 * Slot 26 receives the URL object as an Object and returns a URLConnection, which
	 * sendGetRequest narrows with a cast.
	 */
	private static URLConnection openConnectionGet(Object target) {
		Linkage linked = Linkage.cells.get(26);
		if (linked == null) {
			try {
				linked = Linkage.keep(26,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64f2\uab02\u1195\uab6c\u6499\uab3f\u11a9\uab35\u64c9\uab13\u11b6\uab3e\u64c9\uab35\u11ba\uab24\u64ce\uab3f\u11b7\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64c9\uab35\u11ad\uab7f\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6b",
								objectToUrlConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(26, null, e);
			}
		}

		try {
			return (URLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The type for slots 26 and 35; the URLConnection return lets non-HTTP connections come back
	 * before the caller's cast checks them.
	 */
	private static MethodType objectToUrlConnection() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(URLConnection.class, types);
	}

	/**
	 * Slot 27 takes the connection from slot 28 and a primitive boolean, which is false when
	 * called from sendGetRequest.
	 */
	private static void setFirstFlagGet(Object target, boolean value) {
		Linkage linked = Linkage.cells.get(27);
		if (linked == null) {
			try {
				linked = Linkage.keep(27,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab23\u64c2\uab24\u118c\uab23\u64c2\uab13\u11b8\uab33\u64cf\uab35\u11aa\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab0a\u11f0\uab06",
								objectBooleanToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(27, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The (Object,boolean)void type for slots 27, 29, 31, 36, 38 and 41; a boxed Boolean argument
	 * would not match it.
	 */
	private static MethodType objectBooleanToVoid() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = boolean.class;

		return MethodType.methodType(void.class, types);
	}

	/**
	 * Slot 28 re-fetches the connection just before the first option is set, rather than the
	 * caller keeping it in a local variable.
	 */
	private static HttpURLConnection connectionForFirstFlagGet(Object target) {
		Linkage linked = Linkage.cells.get(28);
		if (linked == null) {
			try {
				linked = Linkage.keep(28,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(28, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 29 receives true from sendGetRequest, the result of 620730735 minus 620730734 being
	 * non-zero.
	 */
	private static void setSecondFlagGet(Object target, boolean value) {
		Linkage linked = Linkage.cells.get(29);
		if (linked == null) {
			try {
				linked = Linkage.keep(29,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab23\u64c2\uab24\u119d\uab3f\u64ee\uab3e\u11a9\uab25\u64d3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab0a\u648e\uab06",
								objectBooleanToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(29, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 30 supplies the connection for the second GET option.
	 */
	private static HttpURLConnection connectionForSecondFlagGet(Object target) {
		Linkage linked = Linkage.cells.get(30);
		if (linked == null) {
			try {
				linked = Linkage.keep(30,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(30, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 31 receives false from sendGetRequest.
	 */
	private static void setThirdFlagGet(Object target, boolean value) {
		Linkage linked = Linkage.cells.get(31);
		if (linked == null) {
			try {
				linked = Linkage.keep(31,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab23\u64c2\uab24\u119d\uab3f\u64e8\uab25\u11ad\uab20\u64d2\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64fd\uab79\u118f",
								objectBooleanToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(31, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 32 supplies the connection for the third GET option.
	 */
	private static HttpURLConnection connectionForThirdFlagGet(Object target) {
		Linkage linked = Linkage.cells.get(32);
		if (linked == null) {
			try {
				linked = Linkage.keep(32,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(32, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 33 yields the value that sendGetRequest returns to its caller.
	 */
	private static HttpURLConnection currentConnectionGet(Object target) {
		Linkage linked = Linkage.cells.get(33);
		if (linked == null) {
			try {
				linked = Linkage.keep(33,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(33, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 34 is sendPostRequest's counterpart of slot 25, linked separately even though it has
	 * the same method type.
	 */
	private static void setConnectionPost(Object target, HttpURLConnection connection) {
		Linkage linked = Linkage.cells.get(34);
		if (linked == null) {
			try {
				linked = Linkage.keep(34,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab66",
								objectConnectionToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(34, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, connection);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 35 opens the POST connection; as with slot 26, the caller's cast rejects non-HTTP
	 * results.
	 */
	private static URLConnection openConnectionPost(Object target) {
		Linkage linked = Linkage.cells.get(35);
		if (linked == null) {
			try {
				linked = Linkage.keep(35,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64f2\uab02\u1195\uab6c\u6499\uab3f\u11a9\uab35\u64c9\uab13\u11b6\uab3e\u64c9\uab35\u11ba\uab24\u64ce\uab3f\u11b7\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64c9\uab35\u11ad\uab7f\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6b",
								objectToUrlConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(35, null, e);
			}
		}

		try {
			return (URLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 36 receives false from sendPostRequest, since its two operands are equal.
	 */
	private static void setFirstFlagPost(Object target, boolean value) {
		Linkage linked = Linkage.cells.get(36);
		if (linked == null) {
			try {
				linked = Linkage.keep(36,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab23\u64c2\uab24\u118c\uab23\u64c2\uab13\u11b8\uab33\u64cf\uab35\u11aa\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab0a\u11f0\uab06",
								objectBooleanToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(36, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 37 supplies the connection for the first POST option.
	 */
	private static HttpURLConnection connectionForFirstFlagPost(Object target) {
		Linkage linked = Linkage.cells.get(37);
		if (linked == null) {
			try {
				linked = Linkage.keep(37,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(37, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 38 receives true from sendPostRequest.
	 */
	private static void setSecondFlagPost(Object target, boolean value) {
		Linkage linked = Linkage.cells.get(38);
		if (linked == null) {
			try {
				linked = Linkage.keep(38,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab23\u64c2\uab24\u119d\uab3f\u64ee\uab3e\u11a9\uab25\u64d3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab0a\u648e\uab06",
								objectBooleanToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(38, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 39 supplies the connection for the second POST option.
	 */
	private static HttpURLConnection connectionForSecondFlagPost(Object target) {
		Linkage linked = Linkage.cells.get(39);
		if (linked == null) {
			try {
				linked = Linkage.keep(39,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(39, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 40 returns an int that sendPostRequest compares with 0; it is reached only after params
	 * has passed the null test.
	 */
	private static int sizeOf(Object target) {
		Linkage linked = Linkage.cells.get(40);
		if (linked == null) {
			try {
				linked = Linkage.keep(40,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab1d\u11b8\uab20\u649b\uab6e\u11aa\uab39\u64dd\uab35\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab19",
								objectToInt()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(40, null, e);
			}
		}

		try {
			return (int) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Primitive int return, so sizeOf casts to int, not Integer, to keep the invocation exact.
	 */
	private static MethodType objectToInt() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(int.class, types);
	}

	/**
	 * Slot 41 runs only for a non-empty params map, receiving true because 2038490956 minus
	 * 2038490955 is 1.
	 */
	private static void setThirdFlagPost(Object target, boolean value) {
		Linkage linked = Linkage.cells.get(41);
		if (linked == null) {
			try {
				linked = Linkage.keep(41,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab23\u64c2\uab24\u119d\uab3f\u64e8\uab25\u11ad\uab20\u64d2\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64fd\uab79\u118f",
								objectBooleanToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(41, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 42 supplies the connection for the third POST option.
	 */
	private static HttpURLConnection connectionForThirdFlagPost(Object target) {
		Linkage linked = Linkage.cells.get(42);
		if (linked == null) {
			try {
				linked = Linkage.keep(42,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(42, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 43 returns a raw Iterator that sendPostRequest assigns to an Iterator<String> with an
	 * unchecked conversion.
	 */
	private static Iterator iteratorOf(Object target) {
		Linkage linked = Linkage.cells.get(43);
		if (linked == null) {
			try {
				linked = Linkage.keep(43,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab03\u11bc\uab24\u649b\uab6e\u11b0\uab24\u64c2\uab22\u11b8\uab24\u64c8\uab22\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab25\u64d3\uab39\u11b5\uab7f\u64ee\uab24\u11bc\uab22\u64c6\uab24\u11b6\uab22\u649c",
								objectToIterator()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(43, null, e);
			}
		}

		try {
			return (Iterator) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The Iterator type for slot 43.
	 */
	private static MethodType objectToIterator() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(Iterator.class, types);
	}

	/**
	 * Slot 44 returns the key set that slot 43 then iterates.
	 */
	private static Set keySetOf(Object target) {
		Linkage linked = Linkage.cells.get(44);
		if (linked == null) {
			try {
				linked = Linkage.keep(44,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab1d\u11b8\uab20\u649b\uab6e\u11b2\uab35\u64de\uab03\u11bc\uab24\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab25\u11ad\uab39\u64cb\uab7f\u118a\uab35\u64d3\uab6b",
								objectToSet()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(44, null, e);
			}
		}

		try {
			return (Set) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The Set type for slot 44.
	 */
	private static MethodType objectToSet() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(Set.class, types);
	}

	/**
	 * Slot 45 decides whether the loop in sendPostRequest continues, and it is called once per
	 * entry plus once more to end the loop.
	 */
	private static boolean hasNextKey(Object target) {
		Linkage linked = Linkage.cells.get(45);
		if (linked == null) {
			try {
				linked = Linkage.keep(45,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab19\u11ad\uab35\u64d5\uab31\u11ad\uab3f\u64d5\uab6c\u11e7\uab38\u64c6\uab23\u1197\uab35\u64df\uab24\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab0a",
								objectToBoolean()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(45, null, e);
			}
		}

		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Primitive boolean return for slot 45, matching the (boolean) cast in hasNextKey.
	 */
	private static MethodType objectToBoolean() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(boolean.class, types);
	}

	/**
	 * Slot 46 returns the stream the form body is written to, and it is reached only when there
	 * are parameters.
	 */
	private static OutputStream outputStreamOf(Object target) {
		Linkage linked = Linkage.cells.get(46);
		if (linked == null) {
			try {
				linked = Linkage.keep(46,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab37\u64c2\uab24\u1196\uab25\u64d3\uab20\u11ac\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab39\u64c8\uab7f\u1196\uab25\u64d3\uab20\u11ac\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e2",
								objectToOutputStream()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(46, null, e);
			}
		}

		try {
			return (OutputStream) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The OutputStream type for slot 46.
	 */
	private static MethodType objectToOutputStream() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(OutputStream.class, types);
	}

	/**
	 * Slot 47 re-fetches the POST connection once the body is fully built, right before its output
	 * stream is requested.
	 */
	private static HttpURLConnection connectionForWriter(Object target) {
		Linkage linked = Linkage.cells.get(47);
		if (linked == null) {
			try {
				linked = Linkage.keep(47,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(47, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 48 receives the writer and the finished body text in a single call.
	 */
	private static void writeTo(Object target, Object text) {
		Linkage linked = Linkage.cells.get(48);
		if (linked == null) {
			try {
				linked = Linkage.keep(48,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab1f\u64d2\uab24\u11a9\uab25\u64d3\uab03\u11ad\uab22\u64c2\uab31\u11b4\uab07\u64d5\uab39\u11ad\uab35\u64d5\uab6c\u11e7\uab27\u64d5\uab39\u11ad\uab35\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab06",
								objectObjectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(48, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target, text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 49 turns the StringBuffer into the text written by slot 48.
	 */
	private static String toStringBuffer(Object target) {
		Linkage linked = Linkage.cells.get(49);
		if (linked == null) {
			try {
				linked = Linkage.keep(49,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6c\u11e7\uab24\u64c8\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b",
								objectToString()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(49, null, e);
			}
		}

		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 50 runs in a finally block, so it also runs when the write throws.
	 */
	private static void closeWriter(Object target) {
		Linkage linked = Linkage.cells.get(50);
		if (linked == null) {
			try {
				linked = Linkage.keep(50,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab1f\u64d2\uab24\u11a9\uab25\u64d3\uab03\u11ad\uab22\u64c2\uab31\u11b4\uab07\u64d5\uab39\u11ad\uab35\u64d5\uab6c\u11e7\uab36\u64cb\uab25\u11aa\uab38\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab06",
								objectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(50, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 51 returns a plain Object that sendPostRequest casts to String.
	 */
	private static Object nextKey(Object target) {
		Linkage linked = Linkage.cells.get(51);
		if (linked == null) {
			try {
				linked = Linkage.keep(51,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab19\u11ad\uab35\u64d5\uab31\u11ad\uab3f\u64d5\uab6c\u11e7\uab3e\u64c2\uab28\u11ad\uab6c\u6499\uab61\u11e5\uab6e\u648f\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab1f\u11bb\uab3a\u64c2\uab33\u11ad\uab6b",
								objectToObject()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(51, null, e);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The (Object)Object type for slot 51.
	 */
	private static MethodType objectToObject() {
		Class<?>[] types = new Class<?>[1];
		types[0] = Object.class;

		return MethodType.methodType(Object.class, types);
	}

	/**
	 * Slot 52 looks up the value for a key; the caller casts the result to String, so a null value
	 * stays null.
	 */
	private static Object mapGet(Object target, Object key) {
		Linkage linked = Linkage.cells.get(52);
		if (linked == null) {
			try {
				linked = Linkage.keep(52,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab1d\u11b8\uab20\u649b\uab6e\u11be\uab35\u64d3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u1196\uab32\u64cd\uab35\u11ba\uab24\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab1f\u11bb\uab3a\u64c2\uab33\u11ad\uab6b",
								objectObjectToObject()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(52, null, e);
			}
		}

		try {
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(target, key);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The (Object,Object)Object type for slot 52.
	 */
	private static MethodType objectObjectToObject() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = Object.class;

		return MethodType.methodType(Object.class, types);
	}

	/**
	 * Slot 53 receives the body buffer and the encoded key, and the caller ignores the returned
	 * StringBuffer.
	 */
	private static StringBuffer appendBuffer(Object target, Object text) {
		Linkage linked = Linkage.cells.get(53);
		if (linked == null) {
			try {
				linked = Linkage.keep(53,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6c\u11e7\uab31\u64d7\uab20\u11bc\uab3e\u64c3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6b",
								objectObjectToBuffer()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(53, null, e);
			}
		}

		try {
			return (StringBuffer) ((CallSite) linked.get()).getTarget().invokeExact(target, text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The two-argument StringBuffer type shared by slots 53, 55, 56 and 58.
	 */
	private static MethodType objectObjectToBuffer() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = Object.class;

		return MethodType.methodType(StringBuffer.class, types);
	}

	/**
	 * Slot 54 takes the key and the charset name, both passed as Object; the caller supplies
	 * "UTF-8".
	 */
	private static String urlEncode(Object target, Object charset) {
		Linkage linked = Linkage.cells.get(54);
		if (linked == null) {
			try {
				linked = Linkage.keep(54,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64f2\uab02\u1195\uab15\u64c9\uab33\u11b6\uab34\u64c2\uab22\u11e5\uab6e\u64c2\uab3e\u11ba\uab3f\u64c3\uab35\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2",
								objectObjectToString()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(54, null, e);
			}
		}

		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, charset);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The (Object,Object)String type shared by slots 54 and 57.
	 */
	private static MethodType objectObjectToString() {
		Class<?>[] types = new Class<?>[2];
		types[0] = Object.class;
		types[1] = Object.class;

		return MethodType.methodType(String.class, types);
	}

	/**
	 * Slot 55's target is the StringBuffer returned by slot 56, not necessarily the buffer
	 * variable itself.
	 */
	private static StringBuffer appendValue(Object target, Object text) {
		Linkage linked = Linkage.cells.get(55);
		if (linked == null) {
			try {
				linked = Linkage.keep(55,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6c\u11e7\uab31\u64d7\uab20\u11bc\uab3e\u64c3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6b",
								objectObjectToBuffer()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(55, null, e);
			}
		}

		try {
			return (StringBuffer) ((CallSite) linked.get()).getTarget().invokeExact(target, text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 56 receives "=" and returns the StringBuffer that the value is then appended to.
	 */
	private static StringBuffer appendEquals(Object target, Object text) {
		Linkage linked = Linkage.cells.get(56);
		if (linked == null) {
			try {
				linked = Linkage.keep(56,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6c\u11e7\uab31\u64d7\uab20\u11bc\uab3e\u64c3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6b",
								objectObjectToBuffer()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(56, null, e);
			}
		}

		try {
			return (StringBuffer) ((CallSite) linked.get()).getTarget().invokeExact(target, text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 57 encodes each value with "UTF-8", linked separately from the key encoder in slot 54.
	 */
	private static String urlEncodeValue(Object target, Object charset) {
		Linkage linked = Linkage.cells.get(57);
		if (linked == null) {
			try {
				linked = Linkage.keep(57,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64f2\uab02\u1195\uab15\u64c9\uab33\u11b6\uab34\u64c2\uab22\u11e5\uab6e\u64c2\uab3e\u11ba\uab3f\u64c3\uab35\u11e5\uab6e\u6497\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2",
								objectObjectToString()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(57, null, e);
			}
		}

		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(target, charset);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 58 receives "&" after every pair, the last one included.
	 */
	private static StringBuffer appendAmpersand(Object target, Object text) {
		Linkage linked = Linkage.cells.get(58);
		if (linked == null) {
			try {
				linked = Linkage.keep(58,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6c\u11e7\uab31\u64d7\uab20\u11bc\uab3e\u64c3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab12\u64d2\uab36\u11bf\uab35\u64d5\uab6b",
								objectObjectToBuffer()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(58, null, e);
			}
		}

		try {
			return (StringBuffer) ((CallSite) linked.get()).getTarget().invokeExact(target, text);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 59 yields sendPostRequest's return value, and it is reached whether or not a body was
	 * written.
	 */
	private static HttpURLConnection currentConnectionPost(Object target) {
		Linkage linked = Linkage.cells.get(59);
		if (linked == null) {
			try {
				linked = Linkage.keep(59,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(59, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 60 is disconnect's guard; a null result makes disconnect return without further calls.
	 */
	private static HttpURLConnection connectionOrNullDisconnect(Object target) {
		Linkage linked = Linkage.cells.get(60);
		if (linked == null) {
			try {
				linked = Linkage.keep(60,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(60, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 61 receives the connection obtained from slot 62.
	 */
	private static void disconnectConnection(Object target) {
		Linkage linked = Linkage.cells.get(61);
		if (linked == null) {
			try {
				linked = Linkage.keep(61,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab3a\u64c6\uab26\u11b8\uab7e\u64c9\uab35\u11ad\uab7e\u64ef\uab24\u11ad\uab20\u64f2\uab02\u1195\uab13\u64c8\uab3e\u11b7\uab35\u64c4\uab24\u11b0\uab3f\u64c9\uab6c\u11e7\uab34\u64ce\uab23\u11ba\uab3f\u64c9\uab3e\u11bc\uab33\u64d3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64f1",
								objectToVoid()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(61, null, e);
			}
		}

		try {
			((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Slot 62 is the highest slot in use, which is why Linkage.cells has 63 entries.
	 */
	private static HttpURLConnection connectionForDisconnect(Object target) {
		Linkage linked = Linkage.cells.get(62);
		if (linked == null) {
			try {
				linked = Linkage.keep(62,
						Linkage.site(bootstrap(), MethodHandles.lookup(),
								"\uab34\u64c8\uab3e\u11fe\uab24\u6487\uab24\u11ab\uab29\u6487\uab31\u11be\uab31\u64ce\uab3e\u11f9\uab3c\u64c8\uab3f\u11aa\uab35\u64d5\uab71\u11f7\uab27\u64ee\uab65\u11be\uab6c\u6499\uab38\u11ad\uab24\u64d7\uab13\u11b6\uab3e\u64c9\uab6c\u11e7\uab64",
								objectToConnection()),
						null);
			} catch (LinkageError e) {
				linked = Linkage.keep(62, null, e);
			}
		}

		try {
			return (HttpURLConnection) ((CallSite) linked.get()).getTarget().invokeExact(target);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	// Caches each linked call site, or the error from linking it, in a fixed slot.
	private static final class Linkage {

		/**
		 * Indexes 0 to 62 match the slot numbers the helpers use; AtomicReferenceArray lets
		 * threads publish and read entries without locks.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(63);

		/**
		 * The linked object, a CallSite or, in slot 1, a MethodHandle, and null when linking
		 * failed.
		 */
		final Object value;
		/**
		 * Set only when linking failed; each keep call passes either a value or an error, never
		 * both.
		 */
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		// The first value stored in a slot wins; later attempts get that one back.
		static Linkage keep(int offset, Object value, LinkageError error) {
			// A thread that loses the race gets the winning entry back and its own object is
			// dropped, so once a failure is stored first it stays even if another thread linked
			// successfully.
			Linkage next = new Linkage(value, error);
			cells.compareAndSet(offset, null, next);
			return cells.get(offset);
		}

		Object get() {
			// The same error object is rethrown each time, so its stack trace points at the first
			// failed link.
			if (error != null) throw error;
			return value;
		}

		/**
		 * Invokes the bootstrap with the lookup, descriptor string and expected MethodType, then
		 * checks the result before it is cached.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				// invokeWithArguments spreads the array into the bootstrap's three Object
				// parameters.
				Object made = bootstrap.invokeWithArguments(arguments);
				// A result that is not a CallSite is turned into a ClassCastException, which the
				// catch below then wraps.
				if (made instanceof CallSite == false) throw new ClassCastException();
				// arguments[2] is the expected MethodType; the equality check makes sure the later
				// invokeExact calls can never see a mismatched target at link time.
				if (((CallSite) made).getTarget().type().equals(arguments[2]) == false) throw new WrongMethodTypeException();
				return made;
			} catch (Error e) {
				// Errors pass through unchanged; an Error that is not a LinkageError is not caught
				// by the helpers, so nothing is cached and the next call tries to link again.
				throw e;
			} catch (Throwable t) {
				// Any other throwable is wrapped in BootstrapMethodError, a LinkageError, so the
				// helpers cache it.
				throw new BootstrapMethodError(t);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() < 2 || bootstrap.type().parameterType(0) != MethodHandles.Lookup.class) throw new BootstrapMethodError();
				Class<?> type = (Class<?>) arguments[2];
				return MethodHandles.identity(type).invoke(bootstrap.invokeWithArguments(arguments));
			} catch (Error e) {
				throw e;
			} catch (Throwable t) {
				throw new BootstrapMethodError(t);
			}
		}

		/**
		 * Maps a reflection failure to a LinkageError: for example, a NoSuchMethodException with
		 * no cause becomes a NoSuchMethodError with the same message, whose cause is the exception
		 * itself.
		 */
		static LinkageError failure(ReflectiveOperationException roe) {
			// A LinkageError that is already the cause is returned as it is, without a new
			// wrapper.
			if (roe.getCause() instanceof LinkageError) return (LinkageError) roe.getCause();
			// The default covers reflective exception types not matched below; each later match
			// replaces it with a more specific error.
			LinkageError error = new IncompatibleClassChangeError(roe.getMessage());
			if (roe instanceof IllegalAccessException) error = new IllegalAccessError(roe.getMessage());
			if (roe instanceof NoSuchMethodException) error = new NoSuchMethodError(roe.getMessage());
			if (roe instanceof NoSuchFieldException) error = new NoSuchFieldError(roe.getMessage());
			// The new error has no cause yet, so initCause succeeds; the exception's own cause is
			// preferred when there is one.
			error.initCause(roe.getCause() != null ? roe.getCause() : roe);
			return error;
		}

		// Rethrows any throwable, checked ones included, without wrapping it.
		static <T extends Throwable> RuntimeException pass(Throwable t) throws T {
			// The cast to T is unchecked and erased, so no runtime check happens and t is thrown
			// with its original type.
			throw (T) t;
		}
	}
}
