/*
 * Backs a list of rank rows and keeps every row view it builds in a SparseArray keyed by position,
 * so a caller can fetch a row later through getCachedView. getView ignores convertView, creates at
 * most one view per position, and refreshes that view's fields from the Rank at the same position
 * on every call. setRanks swaps the data and empties the cache but leaves notifying the list to
 * the caller.
 */
package tv.lanbefen.gym.activity.matchdetail;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.netmodule.bean.Rank;
import tv.lanbefen.utils.date.DateUtils;

/**
 * 赛事排行榜：每行名次、头像、名字、里程、时间、卡路里；getCachedView 返回某一名次的行，
 * SportDetailActivity 用它标出自己。
 */
public class MatchDetailAdapter extends BaseAdapter {
	private Context context;
	private List<Rank> ranks = new ArrayList<Rank>();
	/**
	 * Row views by position. Emptied in setRanks so a row built for the old list is not returned
	 * for the new one.
	 */
	private SparseArray<View> views = new SparseArray<View>();
	private DecimalFormat df = new DecimalFormat("###.#");

	public MatchDetailAdapter(Context context) {
		this.context = context;
	}

	public void setRanks(List<Rank> ranks) {
		this.ranks = ranks;
		views.clear();
	}

	public View getCachedView(int position) {
		// Null until getView has built the row for that position, and again after setRanks.
		return views.get(position);
	}

	@Override
	public int getCount() {
		return ranks.size();
	}

	@Override
	public Object getItem(int position) {
		return ranks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// 每个名次一个行视图，不复用，getCachedView 才能找到它
		View view = views.get(position);
		if (view == null) {
			// Inflated once per position and then reused for that same position only.
			view = View.inflate(context, R.layout.grid_item, null);
			views.put(position, view);
		}
		Rank rank = ranks.get(position);
		((TextView) view.findViewById(R.id.item_rank_tv)).setText(String.valueOf(rank.rank));
		ImageLoader.getInstance().displayImage(rank.head_image, (ImageView) view.findViewById(R.id.headimg_iv));
		ImageLoader.getInstance().displayImage(rank.deviceLogo, (ImageView) view.findViewById(R.id.item_img_iv));
		((TextView) view.findViewById(R.id.item_name_tv)).setText(rank.name);
		((TextView) view.findViewById(R.id.number_item_tv)).setText(df.format(rank.totalMileage) + "km");
		((TextView) view.findViewById(R.id.item_time_tv)).setText(DateUtils.formatDuration(rank.totalTime));
		((TextView) view.findViewById(R.id.item_do_tv)).setText(df.format(rank.calorie) + "卡");
		return view;
	}
}
