package cn.lanbefen.mapline.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.lanbefen.mapline.R;

import java.util.List;

import tv.lanbefen.netmodule.bean.Task;

/**
 * The Class TaskListAdapter.
 */
public class TaskListAdapter extends BaseAdapter { // 继承BaseAdapter
	
	/** The tasks. */
	private List<Task> tasks;
	
	/** The context. */
	private Context context;

	/**
	 * Instantiates a new task list adapter.
	 *
	 * @param context the context
	 */
	public TaskListAdapter(Context context) {
		this.context = context;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getCount()
	 */
	@Override
	public int getCount() {
		// A null list counts as empty, so setTasks(null) clears the list.
		return tasks == null ? 0 : tasks.size();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItem(int)
	 */
	@Override
	public Object getItem(int position) {
		// Items are only drawn; position lookups through getItem or getItemId return nothing
		// useful.
		return null;
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getItemId(int)
	 */
	@Override
	public long getItemId(int position) {
		return 0;
	}

	/**
	 * Sets the tasks.
	 *
	 * @param tasks the new tasks
	 */
	public void setTasks(List<Task> tasks) {
		// The list is kept by reference; later changes to it show after the next notify.
		this.tasks = tasks;
		this.notifyDataSetChanged();
	}

	/* (non-Javadoc)
	 * @see android.widget.Adapter#getView(int, android.view.View, android.view.ViewGroup)
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;

		// Recycled rows reuse the holder stored in their tag.
		if (convertView == null) {

			holder = new ViewHolder();

			convertView = View.inflate(context, R.layout.ltask_item, null);
			holder.nameView = (TextView) convertView.findViewById(R.id.tName_tv);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		Task task = tasks.get(position);
		holder.nameView.setText(describeTask(task));
		
		return convertView;
	}
	
	/**
	 * Describe task.
	 *
	 * @param task the task
	 * @return the string
	 */
	private String describeTask(Task task) {
		String symbolName = "";
		// An unknown symbol adds no comparison word.
		if (task.symbol.equals(">=")) {
			symbolName = "超过";
		} 
		else if (task.symbol.equals("<=")) {
			symbolName = "不超过";
		} 
		else if (task.symbol.equals("==")) {
			symbolName = "等于";
		}

        // E.g. symbol ">=", value 30 and type 2 give the task name followed by "超过30分钟". Types 1
        // and 4 share the km/h unit.
        switch (task.taskType) {
            case 1:
            	symbolName += task.value + "km/h";
                break;
            case 2:
            	symbolName += task.value + "分钟";
                break;
            case 3:
            	symbolName += task.value + "卡路里";
                break;
            case 4:
            	symbolName += task.value + "km/h";
            	break;
			case 5:
				// Type 5 replaces the comparison word instead of appending to it.
				symbolName = task.value + "个";
				break;
            default:
                // For an unknown type only the comparison word follows the name.
                Log.e("taskdev", "LTaskAdapter 没有匹配项：" + task.taskType);
                break;
        }
        
        return task.taskName + symbolName;
	}

	/**
	 * The Class ViewHolder.
	 */
	private final class ViewHolder {
		
		/** The name view. */
		public TextView nameView;
	}
}
