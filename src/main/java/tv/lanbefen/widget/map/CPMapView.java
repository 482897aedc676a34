/*
 * A RelativeLayout that shows either a Baidu or an AMap map, chosen at runtime. The constructors
 * only record the context; setMapStytle must be called afterwards to inflate the matching layout,
 * bind that provider's map object and add it as a child. Zoom is shared state: setZoom animates
 * the Baidu map to it, and createUserHead uses it to pick a fallback marker drawable when no
 * avatar URL is set.
 */
package tv.lanbefen.widget.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.maps2d.AMap;
import com.amap.api.services.route.RouteSearch;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.search.route.RoutePlanSearch;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.widget.R;

public class CPMapView extends RelativeLayout {

    public enum MapType {
        BaiduMap, AMap
    }

    private BaiduMap baiduMap;//百度
    private MapView baiduMapView;//百度
    private AMap aMap;//高德
    private com.amap.api.maps2d.MapView aMapView;//高德

    private RoutePlanSearch routePlanSearch = null; //百度路线规划搜索
    private RouteSearch routeSearch = null; //高德路线规划搜索

    private List<Marker> markers = new ArrayList<>();
    private MapType mapType;
    private int zoom;
    private Context context;
    private int pendingCount = 0;
    private boolean enabled = true;
    private List<Object> points;
    private String userAvatar;
    private BitmapDescriptor userHeadIcon;
    private BitmapUtil mapRideBiz;
    private AmapBiz amapBiz;


    /**
     * 根据不同e_mapType,设置地图类型
     *
     * @param e_mapType
     */
    public void setMapStytle(MapType e_mapType) {
        this.mapType = e_mapType;
        View mapView = null;
        // Each call inflates and adds a new child view; views added by earlier calls stay in the
        // layout.
        switch (mapType) {
            case BaiduMap:
                mapView = View.inflate(context, R.layout.baidumap_layout, null);
                baiduMapView = (MapView) mapView.findViewById(R.id.mapView_mv);
                baiduMap = baiduMapView.getMap();
                baiduMapView.showScaleControl(false);//隐藏比例尺
                baiduMapView.showZoomControls(false);
                MapStatus.Builder builder = new MapStatus.Builder();
                zoom = 17;
                builder.zoom(zoom);
                // Runs after mapType and baiduMap are assigned, so the switch in setZoom reaches
                // the Baidu branch and animates the map to level 17 instead of dereferencing a
                // null map.
                setZoom(17);
                addView(mapView);
                break;
            case AMap:
                mapView = View.inflate(context, R.layout.amap_layout, null);
                aMapView = (com.amap.api.maps2d.MapView) mapView.findViewById(R.id.map);
                // AMap gets no zoom setup here, and setZoom ignores this type.
                aMap = aMapView.getMap();
                addView(mapView);
                break;
        }
    }


    /**
     * 设置地图放大缩小
     *
     * @param i
     */
    public void setZoom(int i) {
        this.zoom = i;
        // Before a map type is chosen the level is only stored, and it still affects the marker
        // fallback in createUserHead.
        if (this.mapType != null) {
            switch (mapType) {
                case BaiduMap:
                    MapStatus.Builder builder = new MapStatus.Builder();
                    builder.zoom(i);
                    // zoomTo sets an absolute level, so repeated calls with the same value do not
                    // zoom further.
                    MapStatusUpdate mapStatus = MapStatusUpdateFactory.zoomTo(i);
                    baiduMap.animateMapStatus(mapStatus);
                    break;
                default:
            }
        }
    }

    private void setContext(Context context) {
        this.context = context;
    }

    public void setCPPoints(List<Object> mpoints) {
        this.points = mpoints;

    }

    private void useLargeUserHead() {
        // 80 and 40 are the square pixel sizes the avatar is scaled and cropped to.
        this.userHeadIcon = createUserHead(80);

    }

    private void useSmallUserHead() {
        this.userHeadIcon = createUserHead(40);

    }

    public BitmapUtil getMapRideBiz() {
        return mapRideBiz;
    }

    public AmapBiz getAmap_biz() {
        return amapBiz;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;

    }

    private BitmapDescriptor createUserHead(int size) {
        BitmapDescriptor bmHead = null;
        if (userAvatar != null && userAvatar.length() > 0) {
            // A one-element array lets the anonymous listener write the loaded image, because
            // locals captured by an inner class must be effectively final.
            final Bitmap[] bitmaps = new Bitmap[1];
            ImageLoader.getInstance().loadImage(userAvatar, new ImageLoadingListener() {
                @Override
                public void onLoadingStarted(String imageUri, View view) {

                }

                @Override
                public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                    bitmaps[0] = loadedImage;
                }

                @Override
                public void onLoadingFailed(String imageUri, View view, FailReason failReason) {

                }

                @Override
                public void onLoadingCancelled(String imageUri, View view) {

                }
            });

            // Scales to a size-by-size square without filtering, stretching non-square avatars,
            // then crops it to a circle of that diameter before wrapping it as a marker icon.
            bitmaps[0] = Bitmap.createScaledBitmap(bitmaps[0], size, size, false);
            bitmaps[0] = BitmapUtil.circleCrop(bitmaps[0], size);
            bmHead = BitmapDescriptorFactory.fromBitmap(bitmaps[0]);
        } else {
            // With no avatar URL, a zoom of exactly 17, the level setMapStytle sets for Baidu,
            // picks user_head1; any other level picks user_heads1.
            bmHead = zoom == 17 ? BitmapDescriptorFactory.fromResource(R.drawable.user_head1)
                    : BitmapDescriptorFactory.fromResource(R.drawable.user_heads1);
        }

        return bmHead;
    }


    public CPMapView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The stored context is what setMapStytle inflates the map layouts with.
        setContext(context);
    }

    public CPMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContext(context);

    }

}
