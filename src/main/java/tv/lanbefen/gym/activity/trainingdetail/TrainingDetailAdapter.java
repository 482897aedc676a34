/*
 * Renders the timeline items as bubbles in a RecyclerView, picking the layout from each item's
 * type: blue for past days, green for today and gray for upcoming days. Each holder colors its
 * date text green while its bubble has focus and white otherwise. Only the green bubble gets the
 * supplied click listener, and it requests focus when created. BlueViewHolder records the layout's
 * own visibility and texts so that items marked not visible fall back to them on every bind.
 */
package tv.lanbefen.gym.activity.trainingdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DecimalFormat;
import java.util.List;

import tv.lanbefen.netmodule.bean.TrainingData;

public class TrainingDetailAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ItemData> items;
    private View.OnClickListener clickListener;

    /**
     * Used to inflate the bubbles and to read the focus colors.
     */
    private Context context;
    /**
     * Overwritten by every type 1 bind, so it holds the blue holder bound last.
     */
    private BlueViewHolder currentHolder;

    public TrainingDetailAdapter(Context context, List<ItemData> items, View.OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecyclerView.ViewHolder holder = null;

        // Types other than 1, 2 and 3 leave holder null, so every ItemData.type must be one of
        // those.
        if (viewType == 1) {
            View view = View.inflate(context, R.layout.bubble_blue, null);
            holder = new BlueViewHolder(view);
        } else if (viewType == 2) {
            View view = View.inflate(context, R.layout.bubble_green, null);
            holder = new GreenViewHolder(view);
        } else if (viewType == 3) {
            View view = View.inflate(context, R.layout.bubble_gray, null);
            holder = new GrayViewHolder(view);
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Prints at most one decimal and no trailing zero: 87.0 becomes "87" and 66.67 becomes
        // "66.7".
        DecimalFormat decimalFormat = new DecimalFormat("####.#");
        ItemData item = items.get(position);

        int type = getItemViewType(position);
        if (type == 1) {
            currentHolder = (BlueViewHolder) holder;
            if (item.visible){
                currentHolder.bubbleView.setVisibility(View.VISIBLE);
                currentHolder.dateView.setText(item.data.uploaddate);
                currentHolder.doneView.setText(decimalFormat.format(item.data.done) + "%");
                Log.e("---------type1----",item.data.done+"");
                // Exact comparison: only a done value of exactly 100 gets the finished title,
                // while 99.99 keeps the plain one.
                if (item.data.done == 100.0){
                    Log.e("---------",item.data.done+"");
                    currentHolder.titleView.setText(R.string.training_done_yes);
                }else {
                    currentHolder.titleView.setText(R.string.training_done);
                }
            } else {
                // Restores the values captured when the holder was created; the title view is not
                // reset and keeps its last text.
                currentHolder.bubbleView.setVisibility(currentHolder.defaultVisibility);
                currentHolder.dateView.setText(currentHolder.defaultDate);
                currentHolder.doneView.setText(currentHolder.defaultDone);
            }
        } else if (type == 2) {
            GreenViewHolder greenViewHolder = (GreenViewHolder) holder;
            greenViewHolder.dateView.setText(item.data.uploaddate);
            greenViewHolder.doneView.setText(decimalFormat.format(item.data.done) + "%");
            if (item.data.done == 100.0){
                Log.e("-----type2----",item.data.done+"");
                greenViewHolder.titleView.setText(R.string.training_done_yes);
            }else {
                greenViewHolder.titleView.setText(R.string.training_done);
            }
        } else if (type == 3) {
            GrayViewHolder grayViewHolder = (GrayViewHolder) holder;
            grayViewHolder.dateView.setText(item.data.uploaddate);
            // Upcoming days always show the undone title and 0%, whatever their data holds.
            grayViewHolder.titleView.setText(R.string.training_undone);
            grayViewHolder.doneView.setText("0%");
        }
    }


    @Override
    public int getItemCount() {
        // A null list, as handed over when nothing has been built yet, shows no items.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type is the view type, which ties ItemData.type to the layouts chosen in
        // onCreateViewHolder.
        ItemData item = items.get(position);
        return item.type;
    }

    private class GrayViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView doneView;
        public TextView titleView;
        public LinearLayout bubbleView;

        public GrayViewHolder(View itemView) {
            super(itemView);

            dateView = (TextView) itemView.findViewById(R.id.date_tv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            doneView = (TextView) itemView.findViewById(R.id.done_tv);
            bubbleView = (LinearLayout)itemView.findViewById(R.id.bubble_4);

            bubbleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        dateView.setTextColor(context.getResources().getColor(R.color.data_green));
                    } else {
                        dateView.setTextColor(context.getResources().getColor(R.color.white_gym));
                    }
                }
            });
        }
    }

    private class GreenViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView doneView;
        public LinearLayout bubbleView;
        private final TextView titleView;

        public GreenViewHolder(View itemView) {
            super(itemView);

            dateView = (TextView) itemView.findViewById(R.id.date_tv);
            doneView = (TextView) itemView.findViewById(R.id.done_tv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            bubbleView = (LinearLayout) itemView.findViewById(R.id.bubble_ll);

            // The activity's onClick opens training mode for this bubble_ll id.
            bubbleView.setOnClickListener(clickListener);
            // Asked for focus at creation, so the most recently created green holder takes focus.
            bubbleView.requestFocus();
            bubbleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        dateView.setTextColor(context.getResources().getColor(R.color.data_green));
                    } else {
                        dateView.setTextColor(context.getResources().getColor(R.color.white_gym));
                    }
                }
            });
        }
    }

    private class BlueViewHolder extends RecyclerView.ViewHolder {
        public TextView dateView;
        public TextView doneView;
        public TextView titleView;
        public LinearLayout bubbleView;

        private int defaultVisibility;
        private CharSequence defaultDate;
        private CharSequence defaultDone;

        public BlueViewHolder(View itemView) {
            super(itemView);

            dateView = (TextView) itemView.findViewById(R.id.date_tv);
            titleView = (TextView) itemView.findViewById(R.id.title_tv);
            doneView = (TextView) itemView.findViewById(R.id.done_tv);
            bubbleView = (LinearLayout) itemView.findViewById(R.id.bubble_2);
            // Read before any bind, so these are the values from the bubble_blue layout.
            defaultVisibility = bubbleView.getVisibility();
            defaultDate = dateView.getText();
            defaultDone = doneView.getText();

            bubbleView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        dateView.setTextColor(context.getResources().getColor(R.color.data_green));
                    } else {
                        dateView.setTextColor(context.getResources().getColor(R.color.white_gym));
                    }
                }
            });
        }
    }

    public static class ItemData {
        // 1: past day, 2: today, 3: upcoming day
        public int type;
        /**
         * Must be non-null for every item, since binding reads its uploaddate for all three types.
         */
        public TrainingData data;
        /**
         * Read only for type 1; false shows the blue layout's defaults instead of the date and
         * percentage.
         */
        public boolean visible;
    }


}
