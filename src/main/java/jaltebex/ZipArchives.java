/*
 * Public entry points take an archive File, build a zip4j ZipFile (or a java.util.zip.ZipFile for
 * the stream lookup) and, where needed, a ZipParameters, and hand these to private helpers typed
 * only on Object and primitives. On first use, each helper links a call site by invoking one
 * static bootstrap method with a lookup, a fixed string and a method type. It then calls the
 * site's target with invokeExact. Linked sites and link failures are cached per helper in the
 * shared Linkage.cells array, so later calls reuse the same target or rethrow the same error.
 * Exceptions raised by a target, checked ones included, reach the public caller unchanged through
 * Linkage.pass.
 */
package jaltebex;

import java.io.File;
import java.io.InputStream;
import java.lang.invoke.CallSite;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.lang.invoke.WrongMethodTypeException;
import java.util.Enumeration;
import java.util.concurrent.atomic.AtomicReferenceArray;
import java.util.zip.ZipEntry;

import net.lingala.zip4j.core.ZipFile;
import net.lingala.zip4j.exception.ZipException;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.util.Zip4jConstants;

/**
 * Holds only static members; instances carry no state, and the only shared state is the linkage
 * cache in the nested Linkage class.
 */
public class ZipArchives {
	public ZipArchives() {}

	/**
	 * 
	 * @param zipFile 待拆包的文件
	 * @param outputDir 保存的目标目录
	 * @throws Exception
	 */
	public static void unpackArchive(File zipFile, File outputDir) throws Exception {

		ZipFile file = new ZipFile(zipFile);
		// pathOf runs first and turns outputDir into a String through its own linked target; that
		// String and the ZipFile then go to extractAll, so a link failure in either helper
		// surfaces from this call.
		extractAll(file, pathOf(outputDir));

	}

	/**
	 * 移除压缩包内指定的文件
	 * 
	 * @param zipFile    待修改的压缩包
	 * @param name       待移除的内部文件名
	 * @param parentPath 父路径
	 * @throws ZipException
	 */
	public static void removeFileInZip(File zipFile, String name, String parentPath) throws ZipException {
		ZipFile archive = new ZipFile(zipFile);
		// 参数对象只把父路径补成目录前缀
		ZipParameters parameters = new ZipParameters();
		// The method and level play no part in the removal; only the root folder is read back.
		setCompressionMethod(parameters, Zip4jConstants.COMP_DEFLATE);
		setCompressionLevel(parameters, Zip4jConstants.DEFLATE_LEVEL_NORMAL);
		setRootFolderInZip(parameters, parentPath);
		// The entry removed is name under that folder, or name alone when parentPath is null.
		String folder = parameters.getRootFolderInZip();
		// For example, a folder read back as "docs/" and a name of "a.txt" give "docs/a.txt"; the
		// concatenation adds no separator, so whatever ends the folder string is what joins the
		// two.
		removeFile(archive, folder == null ? name : folder + name);

	}

	/**
	 * 获取内部指定文件输入流
	 * 
	 * @param zipFile
	 * @param name
	 */
	public static InputStream getFileStream(File zipFile, String name) throws Exception {

		// The JDK ZipFile supplies the Enumeration walked below and the stream that is returned.
		java.util.zip.ZipFile archive = new java.util.zip.ZipFile(zipFile);
		InputStream is = null;
		try {
			// Entries are visited in the order the enumeration yields them and the loop stops at
			// the first one nameMatches accepts, so with duplicate names only that first entry is
			// opened.
			Enumeration<?> entries = entries(archive);
			while (hasMoreElements(entries)) {
				ZipEntry next = (ZipEntry) nextElement(entries);
				if (nameMatches(getEntryName(next), name)) {
					is = openEntry(archive, next);
					// Leaving with is set makes the finally block below skip closing the archive;
					// if openEntry throws instead, is stays null and the archive is closed.
					break;
				}
			}
		} finally {
			// Without a returned stream, nothing reads the archive any more, so it is closed here.
			if (is == null) {
				archive.close();
			}
		}
		// Null when no entry matched. A returned stream reads from the archive opened above, which
		// this method does not close on that path.
		return is;
	}

	/**
	 * 添加文件到输入压缩包中
	 * 
	 * @param zipFile 待修改压缩文件
	 * @param inputFile 待添加的文件
	 * @param folderInZip 压缩包内部目录路径
	 * @throws ZipException
	 */
	public static void addFileInZip(File zipFile, File inputFile, String folderInZip) throws ZipException {
		ZipFile archive = new ZipFile(zipFile);
		ZipParameters parameters = new ZipParameters();
		// Deflate at the normal level is passed unchanged to the parameters object before the
		// file is added.
		setCompressionMethodForFile(parameters, Zip4jConstants.COMP_DEFLATE);
		setCompressionLevelForFile(parameters, Zip4jConstants.DEFLATE_LEVEL_NORMAL);
		setRootFolderInZipForFile(parameters, folderInZip);
		// The setters run first so the parameters object carries method, level and folder when
		// addFileToZip receives it together with the archive and the source file, in that order.
		addFileToZip(archive, inputFile, parameters);

	}

	/**
	 * 将一个输入流压缩进当前压缩包指定目录下
	 * 
	 * @param zipFile
	 * @param inputStream 文件输入流
	 * @param fileNameInZip 压缩包内部文件名
	 * @param dir         压缩包内部目录路径
	 * @throws ZipException
	 */
	public static void addFileExternalStreamInputZip(File zipFile, InputStream inputStream, String fileNameInZip, String dir)
			throws ZipException {
		ZipFile archive = new ZipFile(zipFile);
		ZipParameters parameters = new ZipParameters();
		setCompressionMethodForStream(parameters, Zip4jConstants.COMP_DEFLATE);
		setCompressionLevelForStream(parameters, Zip4jConstants.DEFLATE_LEVEL_NORMAL);
		// The external-stream flag, name and folder are all set before addStreamToZip, which is
		// the only call that passes inputStream on.
		setSourceExternalStream(parameters, true);
		// fileNameInZip becomes the entry name and dir the folder it is placed under inside the
		// archive.
		setFileNameInZip(parameters, fileNameInZip);
		setRootFolderInZipForStream(parameters, dir);
		// This method does not close inputStream; it stays with the caller.
		addStreamToZip(archive, inputStream, parameters);

	}

	/**
	 * Links cell 0 on first call, then invokes its target with the archive and the path; both
	 * parameters are typed Object so the call's symbolic type is (Object, Object)void, exactly
	 * voidTwoObjects.
	 */
	private static void extractAll(Object zip, Object path) {
		// A null cell means no result has been stored yet; several threads may reach the bootstrap
		// at once, and keep makes them all use whichever result was stored first.
		Linkage linked = Linkage.cells.get(0);
		if (linked == null) {
			try {
				// bootstrapHandle is resolved inside this try, so if its lookup failed, its cached
				// LinkageError is caught below and cached in cell 0 as well.
				linked = Linkage.keep(0, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab33\u11b6\uab22\u64c2\uab7e\u1183\uab39\u64d7\uab16\u11b0\uab3c\u64c2\uab6c\u11e7\uab35\u64df\uab24\u11ab\uab31\u64c4\uab24\u1198\uab3c\u64cb\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u118f", voidTwoObjects()), null);
			} catch (LinkageError error) {
				// Caching the error means the bootstrap is not retried: every later call rethrows
				// this same error from get.
				linked = Linkage.keep(0, null, error);
			}
		}
		// get throws the cached error here if linking failed; being inside the try, it also leaves
		// through pass.
		try {
			((CallSite) linked.get()).getTarget().invokeExact(zip, path);
		} catch (Throwable thrown) {
			// pass never returns; writing throw spares a return or fall-through, and the original
			// exception, checked or not, reaches the caller unwrapped.
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The handle found here is the bootstrap every helper passes to site, so a failure in this
	 * lookup makes every link attempt fail with this cached error.
	 */
	private static MethodHandle bootstrapHandle() {
		Linkage linked = Linkage.cells.get(1);
		if (linked == null) {
			try {
				// findStatic needs the exact descriptor (Object, Object, Object)Object; site later
				// supplies the lookup, the string and the method type as those three arguments.
				linked = Linkage.keep(1, MethodHandles.lookup().findStatic(Nb7P$AttributeAccessor$ArAttributeAccessor.class, "m6lj", helperType()), null);
			} catch (ReflectiveOperationException error) {
				// Reflective failures such as NoSuchMethodException are converted to the matching
				// LinkageError, so this cell, like the others, stores only LinkageErrors.
				linked = Linkage.keep(1, null, Linkage.failure(error));
			} catch (LinkageError error) {
				linked = Linkage.keep(1, null, error);
			}
		}
		// Throws the cached error when the lookup failed; each helper calls this inside a try that
		// catches LinkageError.
		return (MethodHandle) linked.get();
	}

	private static MethodType helperType() {
		return MethodType.methodType(Object.class, new Class[] { Object.class, Object.class, Object.class });
	}

	/**
	 * The type built here is both the bootstrap's third argument and the type site requires of the
	 * returned target, which is also the exact type the invokeExact call must present.
	 */
	private static MethodType voidTwoObjects() {
		return MethodType.methodType(Void.TYPE, new Class[] { Object.class, Object.class });
	}

	private static String pathOf(Object file) {
		Linkage linked = Linkage.cells.get(2);
		if (linked == null) {
			try {
				linked = Linkage.keep(2, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64ce\uab3f\u11f7\uab16\u64ce\uab3c\u11bc\uab6c\u6499\uab37\u11bc\uab24\u64e6\uab32\u11aa\uab3f\u64cb\uab25\u11ad\uab35\u64f7\uab31\u11ad\uab38\u649b\uab6e\u11e8\uab6c\u6499\uab78\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c", stringOfObject()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(2, null, error);
			}
		}
		try {
			// The (String) cast is part of the call's symbolic type: with it the call is
			// (Object)String and matches stringOfObject; without it the call would be
			// (Object)Object and throw WrongMethodTypeException.
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(file);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType stringOfObject() {
		return MethodType.methodType(String.class, new Class[] { Object.class });
	}

	/**
	 * value stays a primitive int in the call, so the symbolic type (Object, int)void matches
	 * voidObjectInt; an Integer argument would not.
	 */
	private static void setCompressionMethod(Object parameters, int value) {
		Linkage linked = Linkage.cells.get(3);
		if (linked == null) {
			try {
				linked = Linkage.keep(3, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab13\u11b6\uab3d\u64d7\uab22\u11bc\uab23\u64d4\uab39\u11b6\uab3e\u64ea\uab35\u11ad\uab38\u64c8\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64ee\uab79\u118f", voidObjectInt()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(3, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType voidObjectInt() {
		return MethodType.methodType(Void.TYPE, new Class[] { Object.class, Integer.TYPE });
	}

	private static void setCompressionLevel(Object parameters, int value) {
		Linkage linked = Linkage.cells.get(4);
		if (linked == null) {
			try {
				linked = Linkage.keep(4, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab13\u11b6\uab3d\u64d7\uab22\u11bc\uab23\u64d4\uab39\u11b6\uab3e\u64eb\uab35\u11af\uab35\u64cb\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab19\u648e\uab06", voidObjectInt()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(4, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setRootFolderInZip(Object parameters, Object value) {
		Linkage linked = Linkage.cells.get(5);
		if (linked == null) {
			try {
				linked = Linkage.keep(5, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab02\u11b6\uab3f\u64d3\uab16\u11b6\uab3c\u64c3\uab35\u11ab\uab19\u64c9\uab0a\u11b0\uab20\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab06", voidTwoObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(5, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void removeFile(Object zip, Object name) {
		Linkage linked = Linkage.cells.get(6);
		if (linked == null) {
			try {
				linked = Linkage.keep(6, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab33\u11b6\uab22\u64c2\uab7e\u1183\uab39\u64d7\uab16\u11b0\uab3c\u64c2\uab6c\u11e7\uab22\u64c2\uab3d\u11b6\uab26\u64c2\uab16\u11b0\uab3c\u64c2\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u118a\uab24\u64d5\uab39\u11b7\uab37\u649c\uab79\u118f", voidTwoObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(6, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(zip, name);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The raw Enumeration matches the linked type; getFileStream casts each element to ZipEntry
	 * itself.
	 */
	private static Enumeration entries(Object zip) {
		Linkage linked = Linkage.cells.get(7);
		if (linked == null) {
			try {
				linked = Linkage.keep(7, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab2a\u11b0\uab20\u6489\uab0a\u11b0\uab20\u64e1\uab39\u11b5\uab35\u649b\uab6e\u11bc\uab3e\u64d3\uab22\u11b0\uab35\u64d4\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11ac\uab24\u64ce\uab3c\u11f6\uab15\u64c9\uab25\u11b4\uab35\u64d5\uab31\u11ad\uab39\u64c8\uab3e\u11e2", enumerationOfObject()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(7, null, error);
			}
		}
		try {
			// The (Enumeration) cast sets the symbolic return type so the call matches
			// enumerationOfObject.
			return (Enumeration) ((CallSite) linked.get()).getTarget().invokeExact(zip);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType enumerationOfObject() {
		return MethodType.methodType(Enumeration.class, new Class[] { Object.class });
	}

	private static boolean hasMoreElements(Object enumeration) {
		Linkage linked = Linkage.cells.get(8);
		if (linked == null) {
			try {
				linked = Linkage.keep(8, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab15\u11b7\uab25\u64ca\uab35\u11ab\uab31\u64d3\uab39\u11b6\uab3e\u649b\uab6e\u11b1\uab31\u64d4\uab1d\u11b6\uab22\u64c2\uab15\u11b5\uab35\u64ca\uab35\u11b7\uab24\u64d4\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64fd", booleanOfObject()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(8, null, error);
			}
		}
		try {
			// The primitive (boolean) cast gives (Object)boolean as booleanOfObject requires; a
			// Boolean cast would not match.
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(enumeration);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType booleanOfObject() {
		return MethodType.methodType(Boolean.TYPE, new Class[] { Object.class });
	}

	private static Object nextElement(Object enumeration) {
		Linkage linked = Linkage.cells.get(9);
		if (linked == null) {
			try {
				linked = Linkage.keep(9, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab15\u11b7\uab25\u64ca\uab35\u11ab\uab31\u64d3\uab39\u11b6\uab3e\u649b\uab6e\u11b7\uab35\u64df\uab24\u119c\uab3c\u64c2\uab3d\u11bc\uab3e\u64d3\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab79\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab1f\u64c5\uab3a\u11bc\uab33\u64d3\uab6b", objectOfObject()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(9, null, error);
			}
		}
		try {
			// The (Object) cast fixes the symbolic return type to Object, as objectOfObject
			// expects.
			return (Object) ((CallSite) linked.get()).getTarget().invokeExact(enumeration);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType objectOfObject() {
		return MethodType.methodType(Object.class, new Class[] { Object.class });
	}

	/**
	 * Both names are taken as Object so the call matches booleanTwoObjects; getFileStream passes
	 * the entry's name first and the requested name second, and that order reaches the target
	 * unchanged.
	 */
	private static boolean nameMatches(Object entryName, Object name) {
		Linkage linked = Linkage.cells.get(10);
		if (linked == null) {
			try {
				linked = Linkage.keep(10, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64cb\uab31\u11b7\uab37\u6489\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6c\u6499\uab33\u11b6\uab3e\u64d3\uab31\u11b0\uab3e\u64d4\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab1c\u64cd\uab31\u11af\uab31\u6488\uab3c\u11b8\uab3e\u64c0\uab7f\u119a\uab38\u64c6\uab22\u118a\uab35\u64d6\uab25\u11bc\uab3e\u64c4\uab35\u11e2\uab79\u64fd", booleanTwoObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(10, null, error);
			}
		}
		try {
			return (boolean) ((CallSite) linked.get()).getTarget().invokeExact(entryName, name);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType booleanTwoObjects() {
		return MethodType.methodType(Boolean.TYPE, new Class[] { Object.class, Object.class });
	}

	private static String getEntryName(Object entry) {
		Linkage linked = Linkage.cells.get(11);
		if (linked == null) {
			try {
				linked = Linkage.keep(11, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab2a\u11b0\uab20\u6489\uab0a\u11b0\uab20\u64e2\uab3e\u11ad\uab22\u64de\uab6c\u11e7\uab37\u64c2\uab24\u1197\uab31\u64ca\uab35\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u648e\uab1c\u11b3\uab31\u64d1\uab31\u11f6\uab3c\u64c6\uab3e\u11be\uab7f\u64f4\uab24\u11ab\uab39\u64c9\uab37\u11e2", stringOfObject()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(11, null, error);
			}
		}
		try {
			return (String) ((CallSite) linked.get()).getTarget().invokeExact(entry);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * The returned stream is what getFileStream hands to its caller, and it reads from the archive
	 * passed in here.
	 */
	private static InputStream openEntry(Object zip, Object entry) {
		Linkage linked = Linkage.cells.get(12);
		if (linked == null) {
			try {
				linked = Linkage.keep(12, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3a\u64c6\uab26\u11b8\uab7e\u64d2\uab24\u11b0\uab3c\u6489\uab2a\u11b0\uab20\u6489\uab0a\u11b0\uab20\u64e1\uab39\u11b5\uab35\u649b\uab6e\u11be\uab35\u64d3\uab19\u11b7\uab20\u64d2\uab24\u118a\uab24\u64d5\uab35\u11b8\uab3d\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64d2\uab24\u11b0\uab3c\u6488\uab2a\u11b0\uab20\u6488\uab0a\u11b0\uab20\u64e2\uab3e\u11ad\uab22\u64de\uab6b\u11f0\uab1c\u64cd\uab31\u11af\uab31\u6488\uab39\u11b6\uab7f\u64ee\uab3e\u11a9\uab25\u64d3\uab03\u11ad\uab22\u64c2\uab31\u11b4\uab6b", inputStreamTwoObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(12, null, error);
			}
		}
		try {
			return (InputStream) ((CallSite) linked.get()).getTarget().invokeExact(zip, entry);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType inputStreamTwoObjects() {
		return MethodType.methodType(InputStream.class, new Class[] { Object.class, Object.class });
	}

	/**
	 * Uses its own cell, 13, apart from setCompressionMethod's cell 3, so linking or failing one
	 * does not affect the other.
	 */
	private static void setCompressionMethodForFile(Object parameters, int value) {
		Linkage linked = Linkage.cells.get(13);
		if (linked == null) {
			try {
				linked = Linkage.keep(13, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab13\u11b6\uab3d\u64d7\uab22\u11bc\uab23\u64d4\uab39\u11b6\uab3e\u64ea\uab35\u11ad\uab38\u64c8\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64ee\uab79\u118f", voidObjectInt()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(13, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setCompressionLevelForFile(Object parameters, int value) {
		Linkage linked = Linkage.cells.get(14);
		if (linked == null) {
			try {
				linked = Linkage.keep(14, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab13\u11b6\uab3d\u64d7\uab22\u11bc\uab23\u64d4\uab39\u11b6\uab3e\u64eb\uab35\u11af\uab35\u64cb\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab19\u648e\uab06", voidObjectInt()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(14, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setRootFolderInZipForFile(Object parameters, Object value) {
		Linkage linked = Linkage.cells.get(15);
		if (linked == null) {
			try {
				linked = Linkage.keep(15, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab02\u11b6\uab3f\u64d3\uab16\u11b6\uab3c\u64c3\uab35\u11ab\uab19\u64c9\uab0a\u11b0\uab20\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab06", voidTwoObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(15, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Three Object parameters match voidThreeObjects; addFileInZip passes the archive, the source
	 * File and the parameters in that order.
	 */
	private static void addFileToZip(Object zip, Object file, Object parameters) {
		Linkage linked = Linkage.cells.get(16);
		if (linked == null) {
			try {
				linked = Linkage.keep(16, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab33\u11b6\uab22\u64c2\uab7e\u1183\uab39\u64d7\uab16\u11b0\uab3c\u64c2\uab6c\u11e7\uab31\u64c3\uab34\u119f\uab39\u64cb\uab35\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b0\uab3f\u6488\uab16\u11b0\uab3c\u64c2\uab6b\u1195\uab3e\u64c2\uab24\u11f6\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f6\uab2a\u64ce\uab20\u11ed\uab3a\u6488\uab3d\u11b6\uab34\u64c2\uab3c\u11f6\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649c\uab79\u118f", voidThreeObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(16, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(zip, file, parameters);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setCompressionMethodForStream(Object parameters, int value) {
		Linkage linked = Linkage.cells.get(17);
		if (linked == null) {
			try {
				linked = Linkage.keep(17, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab13\u11b6\uab3d\u64d7\uab22\u11bc\uab23\u64d4\uab39\u11b6\uab3e\u64ea\uab35\u11ad\uab38\u64c8\uab34\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64ee\uab79\u118f", voidObjectInt()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(17, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setCompressionLevelForStream(Object parameters, int value) {
		Linkage linked = Linkage.cells.get(18);
		if (linked == null) {
			try {
				linked = Linkage.keep(18, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab13\u11b6\uab3d\u64d7\uab22\u11bc\uab23\u64d4\uab39\u11b6\uab3e\u64eb\uab35\u11af\uab35\u64cb\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab19\u648e\uab06", voidObjectInt()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(18, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * value is kept a primitive boolean so the call matches voidObjectBoolean.
	 */
	private static void setSourceExternalStream(Object parameters, boolean value) {
		Linkage linked = Linkage.cells.get(19);
		if (linked == null) {
			try {
				linked = Linkage.keep(19, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab03\u11b6\uab25\u64d5\uab33\u11bc\uab15\u64df\uab24\u11bc\uab22\u64c9\uab31\u11b5\uab03\u64d3\uab22\u11bc\uab31\u64ca\uab6c\u11e7\uab61\u649b\uab6e\u11f1\uab0a\u648e\uab06", voidObjectBoolean()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(19, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType voidObjectBoolean() {
		return MethodType.methodType(Void.TYPE, new Class[] { Object.class, Boolean.TYPE });
	}

	private static void setFileNameInZip(Object parameters, Object value) {
		Linkage linked = Linkage.cells.get(20);
		if (linked == null) {
			try {
				linked = Linkage.keep(20, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab16\u11b0\uab3c\u64c2\uab1e\u11b8\uab3d\u64c2\uab19\u11b7\uab0a\u64ce\uab20\u11e5\uab6e\u6496\uab6c\u11e7\uab78\u64eb\uab3a\u11b8\uab26\u64c6\uab7f\u11b5\uab31\u64c9\uab37\u11f6\uab03\u64d3\uab22\u11b0\uab3e\u64c0\uab6b\u11f0\uab06", voidTwoObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(20, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static void setRootFolderInZipForStream(Object parameters, Object value) {
		Linkage linked = Linkage.cells.get(21);
		if (linked == null) {
			try {
				linked = Linkage.keep(21, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab3d\u11b6\uab34\u64c2\uab3c\u11f7\uab0a\u64ce\uab20\u1189\uab31\u64d5\uab31\u11b4\uab35\u64d3\uab35\u11ab\uab23\u649b\uab6e\u11aa\uab35\u64d3\uab02\u11b6\uab3f\u64d3\uab16\u11b6\uab3c\u64c3\uab35\u11ab\uab19\u64c9\uab0a\u11b0\uab20\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64cb\uab31\u11b7\uab37\u6488\uab03\u11ad\uab22\u64ce\uab3e\u11be\uab6b\u648e\uab06", voidTwoObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(21, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(parameters, value);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	/**
	 * Called with the archive, the caller's stream and the parameters, in that order, matching
	 * voidThreeObjects.
	 */
	private static void addStreamToZip(Object zip, Object stream, Object parameters) {
		Linkage linked = Linkage.cells.get(22);
		if (linked == null) {
			try {
				linked = Linkage.keep(22, Linkage.site(bootstrapHandle(), MethodHandles.lookup(), "\uab3e\u64c2\uab24\u11f7\uab3c\u64ce\uab3e\u11be\uab31\u64cb\uab31\u11f7\uab2a\u64ce\uab20\u11ed\uab3a\u6489\uab33\u11b6\uab22\u64c2\uab7e\u1183\uab39\u64d7\uab16\u11b0\uab3c\u64c2\uab6c\u11e7\uab31\u64c3\uab34\u118a\uab24\u64d5\uab35\u11b8\uab3d\u649b\uab6e\u11e8\uab6c\u6499\uab78\u1195\uab3a\u64c6\uab26\u11b8\uab7f\u64ce\uab3f\u11f6\uab19\u64c9\uab20\u11ac\uab24\u64f4\uab24\u11ab\uab35\u64c6\uab3d\u11e2\uab1c\u64c9\uab35\u11ad\uab7f\u64cb\uab39\u11b7\uab37\u64c6\uab3c\u11b8\uab7f\u64dd\uab39\u11a9\uab64\u64cd\uab7f\u11b4\uab3f\u64c3\uab35\u11b5\uab7f\u64fd\uab39\u11a9\uab00\u64c6\uab22\u11b8\uab3d\u64c2\uab24\u11bc\uab22\u64d4\uab6b\u11f0\uab06", voidThreeObjects()), null);
			} catch (LinkageError error) {
				linked = Linkage.keep(22, null, error);
			}
		}
		try {
			((CallSite) linked.get()).getTarget().invokeExact(zip, stream, parameters);
		} catch (Throwable thrown) {
			throw Linkage.pass(thrown);
		}
	}

	private static MethodType voidThreeObjects() {
		return MethodType.methodType(Void.TYPE, new Class[] { Object.class, Object.class, Object.class });
	}

	// 按调用点缓存链接结果或链接错误
	private static final class Linkage {
		/**
		 * One slot per link: 1 for the bootstrap handle, 0 and 2 to 22 for the helpers; a helper
		 * added with a new index needs the length raised past 23.
		 */
		static final AtomicReferenceArray<Linkage> cells = new AtomicReferenceArray<>(23);
		/**
		 * A CallSite, or in cell 1 the bootstrap MethodHandle; null when error is set.
		 */
		final Object value;
		/**
		 * Non-null marks a failed link; get rethrows it on every use.
		 */
		final LinkageError error;

		Linkage(Object value, LinkageError error) {
			this.value = value;
			this.error = error;
		}

		static Linkage keep(int cell, Object value, LinkageError error) {
			// compareAndSet from null keeps only the first Linkage stored; a thread that loses the
			// race drops its own and returns the winner's, so whichever result lands first,
			// success or error, is what all threads use afterwards.
			cells.compareAndSet(cell, null, new Linkage(value, error));
			return cells.get(cell);
		}

		/**
		 * Exactly one of value and error is non-null, since every keep call passes null for one of
		 * them and the non-null value it passes comes from site or findStatic.
		 */
		Object get() {
			if (this.error != null) {
				throw this.error;
			} else {
				return this.value;
			}
		}

		/**
		 * arguments holds the lookup, the string and the expected type, in that order; index 2 is
		 * what the target's type is compared with.
		 */
		static Object site(MethodHandle bootstrap, Object... arguments) {
			try {
				// invokeWithArguments spreads the array over the bootstrap's three Object
				// parameters.
				Object made = bootstrap.invokeWithArguments(arguments);
				// A null result fails this check too, since instanceof is false for null.
				if (!(made instanceof CallSite)) {
					throw new ClassCastException();
				} else if (!((CallSite)made).getTarget().type().equals(arguments[2])) {
					throw new WrongMethodTypeException();
				} else {
					return made;
				}
			} catch (Error error) {
				// Errors, LinkageErrors among them, pass through unwrapped so the calling helper's
				// catch of LinkageError can cache them.
				throw error;
			} catch (Throwable thrown) {
				// Everything else, including the ClassCastException and WrongMethodTypeException
				// above, becomes a BootstrapMethodError, which is a LinkageError and therefore
				// gets cached by the calling helper.
				throw new BootstrapMethodError(thrown);
			}
		}

		static Object constant(MethodHandle bootstrap, Object... arguments) {
			try {
				if (bootstrap.type().parameterCount() >= 2 && bootstrap.type().parameterType(0) == MethodHandles.Lookup.class) {
					return MethodHandles.identity((Class<?>)arguments[2]).invoke(bootstrap.invokeWithArguments(arguments));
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
		 * Maps a reflective lookup failure to a LinkageError: a LinkageError cause is returned as
		 * is; otherwise the error class follows the exception's class, with
		 * IncompatibleClassChangeError as the default.
		 */
		static LinkageError failure(ReflectiveOperationException thrown) {
			if (thrown.getCause() instanceof LinkageError) {
				return (LinkageError)thrown.getCause();
			} else {
				LinkageError error = new IncompatibleClassChangeError(thrown.getMessage());
				if (thrown instanceof IllegalAccessException) {
					error = new IllegalAccessError(thrown.getMessage());
				}

				// The checks run in order and a later match would overwrite an earlier one, but
				// each of the three exception types matches only its own check.
				if (thrown instanceof NoSuchMethodException) {
					error = new NoSuchMethodError(thrown.getMessage());
				}

				if (thrown instanceof NoSuchFieldException) {
					error = new NoSuchFieldError(thrown.getMessage());
				}

				// The cause is the exception's own cause when present, else the exception itself;
				// a NoSuchMethodException with no cause becomes a NoSuchMethodError caused by that
				// exception.
				error.initCause(thrown.getCause() == null ? thrown : thrown.getCause());
				return error;
			}
		}

		/**
		 * T is erased, so the cast is unchecked and thrown is rethrown as is, letting checked
		 * exceptions leave methods that declare none; the RuntimeException return type only lets
		 * callers write throw before the call.
		 */
		@SuppressWarnings("unchecked")
		static <T extends Throwable> RuntimeException pass(Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
