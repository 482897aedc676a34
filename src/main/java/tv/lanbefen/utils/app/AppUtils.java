/*
 * Package-manager helpers for other apps and for this one: checking that a package is installed at
 * an exact version code, launching another app through a named activity or through its launcher
 * entry, and reading this app's version code and manifest meta-data. Each method takes a Context
 * and catches its package-lookup failures, returning false, 0 or null, or starting nothing,
 * instead of throwing them.
 */
package tv.lanbefen.utils.app;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.pm.ResolveInfo;

import java.util.List;

public class AppUtils {

  /**
   * 判断App是否安装
   * @param context Context
   * @param packageName 包名
   * @param version 版本号
   * @return
   */
	public static boolean isInstalledWithVersion(Context context, String packageName,int version) 
	{
	    PackageInfo packageInfo;
	    boolean isInstalled = false;
	    try {
	    	packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
	    } catch (NameNotFoundException e) {
	      packageInfo = null;
	    }
	    
	    // The match is exact: if version 12 is installed and 13 is asked for, the result is false,
	    // the same as when the package is missing.
	    if (packageInfo != null && version == packageInfo.versionCode) 
	    {
	    	isInstalled = true;
	    }
	    return isInstalled;
	}
	
	public static void launchApp(Context context, String packageName, String className) {
		// A className longer than five characters is treated as an explicit activity to start;
		// anything shorter, such as an empty string, makes the method look up the package's
		// launcher activity instead.
		if (className.length() > 5)
		{
			try {
				// Throws NameNotFoundException when the package is absent, and the catch below
				// then ends the call without launching anything.
				PackageInfo packageInfo = context.getPackageManager()
						.getPackageInfo(packageName, 0);
				Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
				resolveIntent.setPackage(packageInfo.packageName);

				Intent intent = new Intent(Intent.ACTION_MAIN);
				intent.setComponent(new ComponentName(packageName, className));
				// Required when the Context is not an Activity, because starting an activity from
				// such a Context outside a new task fails.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

				context.startActivity(intent);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}else {
			try {
				PackageInfo packageInfo = context.getPackageManager()
						.getPackageInfo(packageName, 0);
				Intent resolveIntent = new Intent(Intent.ACTION_MAIN, null);
				resolveIntent.addCategory(Intent.CATEGORY_LAUNCHER);
				resolveIntent.setPackage(packageInfo.packageName);

				// Asks the system for activities in that package that answer MAIN with the
				// LAUNCHER category; only the first match is used.
				List<ResolveInfo> resolveinfoList = context.getPackageManager()
						.queryIntentActivities(resolveIntent, 0);

				// Null when the package has no launcher activity, so nothing starts.
				ResolveInfo resolveinfo = resolveinfoList.isEmpty() ? null : resolveinfoList.get(0);

				if (resolveinfo != null) {
					String packageNameTemp = resolveinfo.activityInfo.packageName;
					String className2 = resolveinfo.activityInfo.name;

					Intent intent = new Intent(Intent.ACTION_MAIN);
					intent.addCategory(Intent.CATEGORY_LAUNCHER);
					ComponentName cn = new ComponentName(packageNameTemp,
							className2);
					intent.setComponent(cn);
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					context.startActivity(intent);
				}
			} catch (NameNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	
	public static int getVersionCode(Context context)
	{
		// Stays 0 when the lookup fails, so callers get 0 rather than an exception.
		int versionCode = 0;
		try {
			try {
				versionCode = context.getPackageManager().getPackageInfo(
						context.getPackageName(), 0).versionCode;

			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Throwable e) {
		}
		return versionCode;
	}
	
	public static String getMetaData(Context context, String key)
	{
		String value = null;
		try {
			ApplicationInfo appInfo = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(),
							PackageManager.GET_META_DATA);
			// If the manifest has no meta-data or no entry for key, this line throws, the
			// exception is caught and null is returned; numeric values come back as their toString
			// text.
			value = appInfo.metaData.get(key).toString();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return value;
	}
	
}
