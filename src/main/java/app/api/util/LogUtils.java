/*
 * Formats one stack frame's file, line and method as a log prefix, or returns empty when the stack
 * is shallow.
 */
package app.api.util;

public class LogUtils {

	// "[File.java:line method] " of the caller
	public static String getPrefix() {
		StackTraceElement[] trace = Thread.currentThread().getStackTrace();
		if (trace.length < 4) {
			return "";
		}
		StackTraceElement e = trace[3];
		return "[" + e.getFileName() + ":" + e.getLineNumber() + " " + e.getMethodName() + "] ";
	}
}
