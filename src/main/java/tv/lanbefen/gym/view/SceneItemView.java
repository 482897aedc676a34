/*
 * Wraps one inflated list item that shows a scene's image and name. The image frame and the video
 * area share the given click listener and both carry the scene as their tag. The listener can then
 * read which scene was tapped with getTag().
 */
package tv.lanbefen.gym.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.gym.activity.runingzidingyi.R;
import tv.lanbefen.netmodule.bean.Sceneselect;
import tv.lanbefen.utils.LogUtils;
import tv.lanbefen.utils.image.ImageOptionsHolder;

public class SceneItemView extends LinearLayout {

    private Context context;
    private FrameLayout sceneFrame;
    private ImageView sceneImage;
    private TextView sceneText;
    private Sceneselect scene;
    private LinearLayout videoLayout;

    private OnClickListener clickListener;

    public SceneItemView(Context context, Sceneselect sceneSelect, OnClickListener clickListener) {
        super(context);

        this.context = context;
        this.scene = sceneSelect;
        this.clickListener = clickListener;
        initViews();
    }

    /**
     * Runs from the constructor after scene and listener are stored; scene must be non-null
     * because its image and name are read at once. The image loads asynchronously through the
     * shared ImageLoader with common options.
     */
    private void initViews() {
        View view = View.inflate(context, R.layout.runing_zidingyi_item, null);
        sceneFrame = (FrameLayout) view.findViewById(R.id.scene_1);
        sceneImage = (ImageView) view.findViewById(R.id.scene_1_iv);
        sceneText = (TextView) view.findViewById(R.id.scene_text_1);
        videoLayout = (LinearLayout) view.findViewById(R.id.trainervideo_ll);

        LogUtils.logInfo("RuningZidingyiItem**8"+scene.image);
        ImageLoader.getInstance().displayImage(scene.image, sceneImage,
                ImageOptionsHolder.getInstance().getOptions());
        sceneText.setText(scene.name);
        sceneFrame.setOnClickListener(clickListener);
        videoLayout.setOnClickListener(clickListener);
        sceneFrame.setTag(scene);
        videoLayout.setTag(scene);
        // The inflated view has no parent until it is added here as this layout's only child.
        addView(view);

    }

}
