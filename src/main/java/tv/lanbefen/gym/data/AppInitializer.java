/*
 * Runs application setup in a fixed order. It starts the map SDK if present, reads the channel id
 * from manifest metadata and saves it, then derives the debug flag and app key from it. It then
 * seeds the preferences file from assets, sets and creates the external storage directories, and
 * sets up networking, the image loader and device info. configureImageCache reads the directory
 * fields set earlier in init, so it must run after them.
 */
package tv.lanbefen.gym.data;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.WeakMemoryCache;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.baidu.mapapi.SDKInitializer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import tv.lanbefen.gym.AppConstants;
import tv.lanbefen.gym.base.BaseApplication;
import tv.lanbefen.netmodule.api.NetworkApi;
import tv.lanbefen.utils.app.AppUtils;
import tv.lanbefen.utils.device.DeviceInfo;
import tv.lanbefen.utils.prefs.PrefsHelper;

/**
 * App初始化器
 */
public class AppInitializer {


    /**
     * 初始化
     *
     * @param context
     */
    public static void init(Context context) {
        //baiduSDK初始化，仅在其native类存在时进行
        try {
            // Class.forName throws when the native map class is absent, which skips
            // SDKInitializer; the empty catch makes the map SDK optional rather than fatal.
            Class.forName("com.baidu.platform.comjni.map.commonmemcache.JNICommonMemCache");
            SDKInitializer.initialize(context);
        } catch (Exception e) {
        }
        //获取渠道id
        BaseApplication.channel = AppUtils.getMetaData(context, "CP_CHANNELID");
        PrefsHelper.putString(context,"channelid", BaseApplication.channel);
        //测试版本
        if(BaseApplication.channel.equals("52cfa261f47419634200")){
            BaseApplication.debugMode = true;
        }

        // The app key is the channel id itself.
        AppConstants.appKey = BaseApplication.channel;

        initSharedPrefs(context);

        //建立应用目录
        BaseApplication.appDir = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "lanbefen";
        BaseApplication.imageCacheDir = BaseApplication.appDir + File.separator + "images";
        BaseApplication.filesDir = BaseApplication.appDir + File.separator + "files";

        // mkdirs creates any missing parents, so appDir exists afterwards as well; imageCacheDir
        // is not created here.
        File appPath = new File(BaseApplication.filesDir);
        if (!appPath.exists()) {
            appPath.mkdirs();
        }

        //网络请求初始化
        NetworkApi.configure(context);
        configureImageCache(context);
        //收集设备基本信息
        DeviceInfo.collectDeviceInfo();
    }

    private static void initSharedPrefs(Context context) {
        // Builds the shared_prefs path from the files directory by text replacement, e.g.
        // /data/data/pkg/files becomes /data/data/pkg/shared_prefs; replace swaps every occurrence
        // of "files" in the path.
        String sharedPath = context.getFilesDir().getAbsolutePath().replace("files", "shared_prefs");
        File shared = new File(sharedPath);
        // mkdir creates only the last level, so the parent directory must already exist.
        if (!shared.exists()) {
            shared.mkdir();
        }
        String sharedFilePath = sharedPath + File.separator + "tv.lanbefen.gym.xml";
        File sharedFile = new File(sharedFilePath);
        // The asset is copied only when the file is absent, so saved preferences are never
        // replaced by it.
        if (!sharedFile.exists()) {
            try {

                copyStream(context.getAssets().open("tv.lanbefen.gym.xml"), sharedFilePath);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void copyStream(InputStream input, String outpath) {
        // Any exception during the copy is printed and not rethrown, so the caller gets no signal
        // of failure.
        try {
            // Copies in chunks of at most 1444 bytes until read returns -1, writing only the bytes
            // read in each pass. out keeps a running total that is printed after each chunk: a
            // 3000-byte input read as 1444, 1444 and 112 prints 1444, 2888 and 3000.
            int BUFFER_SIZE = 1444;
            FileOutputStream output = new FileOutputStream(outpath);
            byte[] buffer = new byte[BUFFER_SIZE];
            int in = 0;
            int out = 0;
            while ((in = input.read(buffer)) != -1) {
                out += in;
                System.out.println(out);
                output.write(buffer, 0, in);
            }
            input.close();
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void configureImageCache(Context context) {
        String usbPath = PrefsHelper.getString(context, "usbpath");

        // A stored USB path moves the image cache to usbpath/lanbefen/images, replacing the
        // default set in init.
        if (usbPath.length() > 0) {

            BaseApplication.imageCacheDir = PrefsHelper.getString(context, "usbpath")
                    + File.separator + "lanbefen"
                    + File.separator + "images";

        }
        // Display defaults skip memory caching, cache on disk, downscale by in-sample factors and
        // decode as RGB_565, which uses 2 bytes per pixel.
        ImageLoader imageLoader = ImageLoader.getInstance();
        DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true)
                .build();

        // LIFO order loads the most recently requested images first. Disk file names are MD5
        // hashes, memory uses a weak-reference cache, and the unlimited disk cache is rooted at
        // imageCacheDir as chosen above.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
                .threadPriority(3)
                .denyCacheImageMultipleSizesInMemory()
                .diskCacheFileNameGenerator(new Md5FileNameGenerator())
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .memoryCache(new WeakMemoryCache())
                .memoryCacheSize(2 * 1024 * 1024)
                .memoryCacheSizePercentage(13)
                .diskCache(new UnlimitedDiskCache(new File(BaseApplication.imageCacheDir)))
                .defaultDisplayImageOptions(defaultOptions)
                .build();

        // ImageLoader is a singleton; init binds this configuration to it.
        imageLoader.init(config);
    }

}
