/*
 * Adapter that shows one thumbnail per trainer video held in the given TrainerVideoResult. getView
 * inflates or reuses a row, reads the video at that position and loads its videoimg URL into the
 * row's image through the shared ImageLoader options.
 */
package tv.lanbefen.gym.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import tv.lanbefen.gym.activity.dumbbell.R;
import tv.lanbefen.netmodule.bean.TrainerVideo;
import tv.lanbefen.netmodule.bean.TrainerVideoResult;
import tv.lanbefen.utils.image.ImageOptionsHolder;

/**
 * 关网私教视频适配器
 */
public class TrainerVideoAdapter extends BaseAdapter {

	private int[] images = new int[] { R.drawable.bike_record,
			R.drawable.bike_coach_video };

	private String[] names = null;

	private Context context;
	private TrainerVideoResult videoResult;

	/**
	 * The result object is kept by reference, so changes to its results list appear after
	 * notifyDataSetChanged.
	 */
	public TrainerVideoAdapter(Context context,TrainerVideoResult videoResult) {
		this.context = context;
		this.videoResult = videoResult;
		// Labels are loaded from jumpingbtn_names but getView does not read them.
		names = context.getResources().getStringArray(R.array.jumpingbtn_names);

	}

	@Override
	public int getCount() {
		// Requires videoResult and its results list to be non-null; there is no empty fallback.
		return videoResult.results.size();
	}

	@Override
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(context,
					R.layout.shakeweight_video_item_guanwang, null);
			convertView.setTag(holder);
			holder.icon = (ImageView) convertView.findViewById(R.id.icon_iv);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		TrainerVideo video = videoResult.results.get(position);
		// Reloading on every bind keeps a recycled row from showing the previous video's image.
		ImageLoader.getInstance().displayImage(video.videoimg, holder.icon,
				ImageOptionsHolder.getInstance().getOptions());

		return convertView;
	}

	private final class ViewHolder {
		private ImageView icon;
	}
}
