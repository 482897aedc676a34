/*
 * Holds one public, mutable static application key string shared app-wide.
 */
package tv.lanbefen.gym;

public class AppConstants {

	public static String appKey = "YOUR_APP_KEY";
}
