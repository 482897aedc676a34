/*
 * Draws a speed-over-time bar chart as a grid of square cells. An axis view draws the titles,
 * labels, ticks and both axes, and a horizontal row of bar columns is laid over it, one column per
 * data point, each a vertical stack of cells. setData stores the points, rewrites the labels and
 * calls updateSizes, which derives the cell size from the view width and builds the chart once
 * sizes are usable. Building runs on the handler: message 0 adds the axis view and columns layout,
 * message 1 creates the columns, and message 2 applies a deferred column progress.
 */
package tv.lanbefen.widget.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Paint.FontMetrics;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import tv.lanbefen.netmodule.bean.ChallengePoint;

/**
 * 格子图表
 * 
 */
public class GridChart extends FrameLayout {

	private Context context;

	private TextView textView;

	private int cellSize = 0;

	/**
	 * Zero at construction; updateSizes recomputes it as cellSize / 6 with integer division, so a
	 * cellSize of 30 gives 5.
	 */
	private float cornerRadius = cellSize / 6;

	private int cellMargin = 2;

	/**
	 * One cell plus a margin on each side; AxisView also uses it as the height of one grid row, so
	 * label spacing matches the stacked cells.
	 */
	private int columnWidth = cellSize + cellMargin * 2;

	private String yAxisTitle = "速度";

	private String yAxisUnit = "(千米/小时)";

	private String xAxisTitle = "时间";

	/**
	 * Drawn from the last element at the top down to the first; setData overwrites them with
	 * multiples of vSpeed, so vSpeed 4 gives 4, 8, 12, 16, 20.
	 */
	private String[] yLabels = { "5", "10", "15", "20", "25" };

	private String[] xLabels = { "1分钟", "2分钟", "3分钟", "4分钟", "5分钟" };

	/**
	 * Data points per x label; setData and updateSizes both divide by it.
	 */
	private int labelInterval = 6;

	/**
	 * Multiplies the vertical grid spacing; nothing in this class changes it from 1.
	 */
	private int scale = 1;

	/**
	 * Shared by the outer class and AxisView; its text size is reset before each measurement,
	 * because measureText and getTextHeight read whatever size was set last.
	 */
	private Paint paint;

	/**
	 * Holds one BarColumn per data point; its child count is how the chart tells whether columns
	 * exist yet.
	 */
	private LinearLayout columnsLayout;

	private List<ChallengePoint> data;

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 */
	public GridChart(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	/**
	 * 构造函数
	 * 
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public GridChart(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	/**
	 * 构造函数
	 */
	public GridChart(Context context) {
		super(context);
		init(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		updateSizes();
	}

	private void init(Context context) {
		this.context = context;

		textView = new TextView(context);
		paint = new Paint();
		paint.setAntiAlias(true);
		
		paint.setColor(Color.WHITE);
		paint.setTextAlign(Align.CENTER);
		paint.setTextSize(getTextSize());

		columnsLayout = new LinearLayout(context);
		columnsLayout.setOrientation(LinearLayout.HORIZONTAL);
		LinearLayout.LayoutParams para = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.FILL_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		columnsLayout.setLayoutParams(para);
		// Side padding reserves room for the y-axis title on the left and the x-axis title on the
		// right, so columns start at the vertical axis.
		columnsLayout.setPadding((int) getLeftM(), 0, (int) getRightM(), 0);

		// The handler already exists here because field initializers run before the constructor
		// body. This delayed post adds the axis and columns layout even if no data has been set.
		handler.postDelayed(new Runnable() {

			@Override
			public void run() {
				handler.sendEmptyMessage(0);
			}
		}, 100);
	}

	/**
	 * getWidth is the size from the last layout, so before the first layout it is 0, cellSize is
	 * not positive and building waits for a later measure. Example: width 400, left margin 40,
	 * right margin 60, 5 labels, interval 6 gives (300 / 5) / 6 = 10, so cellSize 6 and
	 * cornerRadius 1.
	 */
	private void updateSizes() {
		// 计算每一格的边长（含边距）
		columnWidth = (int) (getWidth() - getLeftM() - getRightM())
				/ Math.max(xLabels.length, 1) / labelInterval;
		cellSize = columnWidth - cellMargin * 2;
		cornerRadius = cellSize / 6;

		// 如果行数等于0，表示图表区域只是空白(无柱形)
		if (getGridRowCount() <= 0 && cellSize > 0 && data != null) {
			handler.sendEmptyMessage(0);
			handler.sendEmptyMessage(1);
		}
	}

	/**
	 * 获取指定列
	 * 
	 * @param colIndex
	 * @return
	 */
	public BarColumn getColumn(int colIndex) {
		// getChildAt yields null for an index outside the children, which is why callers check for
		// null.
		return (BarColumn) columnsLayout.getChildAt(colIndex);
	}

	/**
	 * 取得行数
	 * 
	 * @return
	 */
	private int getGridRowCount() {
		// Counts columns, not rows.
		return columnsLayout.getChildCount();
	}

	/**
	 * 设置某一列的进度
	 * 
	 * @param column
	 *            列索引
	 * @param progress
	 *            进度
	 */
	public void setColumnProgress(final int column, final int progress) {
		// 如果列数等于0，表示图表区域只是空白(无柱形)
		if (getGridRowCount() <= 0) {
			// Before columns exist, the value is re-sent as message 2 after 500 ms; the handler
			// applies it only if that column exists by then, otherwise it is dropped.
			handler.postDelayed(new Runnable() {

				@Override
				public void run() {
					Message msg = Message.obtain();
					msg.what = 2;
					msg.arg1 = column;
					msg.arg2 = progress;
					handler.sendMessage(msg);
				}
			}, 500);

		} else {
			if (getColumn(column) != null) {
				getColumn(column).setRowProgress(progress);
			}

		}

	}

	/**
	 * <p>
	 * 设置数据
	 * </p>
	 * 
	 * @param dataList
	 *            数据列表
	 */
	public void setData(List<ChallengePoint> dataList, int interval, int vSpeed) {
		// Null or empty input keeps the previous data and labels.
		if (dataList == null || dataList.size() <= 0) {
			return;
		}

		// 取得数据
		data = dataList;
		// 设置每个时间刻度包含的列数
		labelInterval = interval;
		for (int i = 0; i < yLabels.length; i++) {
			yLabels[i] = vSpeed * (i + 1) + "";
		}
		// One label per full interval: 32 points with interval 6 give 5 labels at points 6, 12,
		// 18, 24 and 30, and the last two points get none.
		String[] temp = new String[dataList.size() / labelInterval];
		xLabels = temp;
		for (int i = 0; i < dataList.size(); i++) {
			int time = dataList.get(i).time;
			if ((i + 1) % labelInterval == 0) {
				// time / 60 is integer division, so a time of 300 becomes "5分钟".
				temp[i / labelInterval] = time / 60 + "分钟";
			}

		}

		updateSizes();
	}

	/**
	 * 获取数据
	 * 
	 * @return
	 */
	public List<ChallengePoint> getData() {
		return data;
	}

	// 柱形图的每一条
	public class BarColumn extends LinearLayout {

		private Context context;

		private ArrayList<BarSegment> items = new ArrayList<BarSegment>();

		private int itemCount;

		/**
		 * Speed of this column; the handler sets it and divides it evenly among the cells.
		 */
		private float rowMax;

		private float rowProgress;

		/**
		 * 构造函数
		 * 
		 * @param context
		 */
		public BarColumn(Context context) {
			super(context);
			init(context);
		}

		/**
		 * Height comes from getBgHeight at construction time, so columnWidth must be current when
		 * columns are created. Bottom gravity stacks the cells from the bottom up.
		 */
		private void init(Context context) {
			this.context = context;

			LayoutParams lp = new LayoutParams(
					LayoutParams.WRAP_CONTENT, (int) getBgHeight());
			this.setPadding(0, (int) getBottomM(), 0, (int) getBottomM());
			this.setLayoutParams(lp);
			this.setOrientation(VERTICAL);
			this.setGravity(Gravity.BOTTOM);
		}

		/**
		 * 设置一条里面有多少Item
		 * 
		 * @param itemCount
		 */
		public void setItemCount(int itemCount) {
			// Cells are added top to bottom, so the last entry in items is the bottom cell.
			this.itemCount = itemCount;

			// 删除子控件
			removeAllViews();
			items.clear();

			for (int i = 0; i < itemCount; i++) {
				BarSegment barSegment = new BarSegment(context);
				addView(barSegment);
				items.add(barSegment);
			}
		}

		/**
		 * 设置Row的最大值
		 * 
		 * @param rowMax
		 */
		public void setRowMax(float rowMax) {
			this.rowMax = rowMax;
		}

		/**
		 * 获取Row的最大值
		 * 
		 * @return
		 */
		public float getRowMax() {
			return rowMax;
		}

		/**
		 * 设置Row的进度
		 * 
		 * @param rowProgress
		 */
		public void setRowProgress(float rowProgress) {
			// The field keeps the value as given; only the local copy is clamped to 0..rowMax.
			this.rowProgress = rowProgress;

			if (rowProgress > rowMax) {
				rowProgress = rowMax;
			} else if (rowProgress < 0) {
				rowProgress = 0;
			}

			if (itemCount > 0) {

				// 每一个的平均值
				float perItemValue = rowMax / itemCount;

				// 循环次数
				int LoopCount = (int) (rowProgress / perItemValue);

				for (int i = 0; i < itemCount; i++) {
					items.get(i).setItemProgress(0);
				}

				for (int i = 0; i < LoopCount; i++) {
					items.get(itemCount - i - 1).setItemProgress(100);
				}

				// 最后一个的值
				if (LoopCount < itemCount) {
					// Continuing the example, the third cell from the bottom gets (12 % 5) * 100 /
					// 5 = 40. At full progress LoopCount equals itemCount and no partial cell is
					// set.
					items.get(itemCount - LoopCount - 1)
							.setItemProgress(
									(int) (((rowProgress % perItemValue) * 100) / perItemValue));
				}
			}
		}

		/**
		 * 获取Row的进度
		 * 
		 * @return
		 */
		public float getRowProgress() {
			return rowProgress;
		}
	}

	// 柱形图的每一个Item
	public class BarSegment extends TextView {

		// Item的进度
		private int progress;

		private Context context;

		// 背景画笔
		private Paint backgroundPaint;

		// 进度画笔
		private Paint progressPaint;

		/**
		 * 构造函数
		 * 
		 * @param context
		 */
		public BarSegment(Context context) {
			super(context);
			init(context);
		}

		/**
		 * @param context
		 */
		private void init(Context context) {
			this.context = context;

			backgroundPaint = new Paint();
			backgroundPaint.setAntiAlias(true);
			backgroundPaint.setColor(Color.WHITE);

			progressPaint = new Paint();
			progressPaint.setAntiAlias(true);
			progressPaint.setColor(Color.YELLOW);
		}

		/**
		 * 设置一个Item的进度值
		 * 
		 * @param itemProgress
		 */
		public void setItemProgress(int itemProgress) {
			
			// BarColumn passes 0..100, which is scaled to pixels of cellSize and capped there. Small
			// nonzero values are raised to cornerRadius so the rounded rectangle keeps a visible
			// height.
			itemProgress = itemProgress * cellSize / 100;
			if(itemProgress > cellSize){
				itemProgress = cellSize;
			}else if(itemProgress < cornerRadius && itemProgress > 0){
				itemProgress = (int) cornerRadius;
			}

			this.progress = itemProgress;
			// 刷新，重新绘制
			postInvalidate();
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// Grey-free white square from cellMargin to cellSize, with the progress drawn over it
			// from the bottom edge upward.
			RectF backgroundRect = new RectF(cellMargin, cellMargin, cellSize,
					cellSize);
			canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius,
					backgroundPaint);

			if (progress > 0) {
				// Example: cellSize 30 and progress 12 fill the bottom 12 pixels.
				RectF progressRect = new RectF(cellMargin, cellSize - progress,
						cellSize, cellSize);
				canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius,
						progressPaint);
			}
		}

		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			// Fixed square of one columnWidth, ignoring the parent's measure specs, so a column of
			// n cells is n * columnWidth tall.
			setMeasuredDimension(cellSize + cellMargin * 2, cellSize
					+ cellMargin * 2);
		}
	}

	/**
	 * 坐标视图
	 * 
	 */
	public class AxisView extends TextView {

		private Context context;

		/**
		 * 刻度长度
		 */
		private float tickLength = 10;

		/**
		 * 构造函数
		 * 
		 * @param context
		 */
		public AxisView(Context context) {
			super(context);
			init(context);
		}

		/**
		 * @param context
		 */
		private void init(Context context) {
			this.context = context;
		}

		private void setPaintTextSize(float textSize) {
			paint.setTextSize(textSize);
		}

		@Override
		protected void onDraw(Canvas canvas) {
			super.onDraw(canvas);

			// Inside this inner class getTextSize resolves to AxisView's own TextView text size,
			// not the outer helper.
			setPaintTextSize(getTextSize());

			float x = measureText(yAxisTitle);
			float y = getTextHeight();

			// Text is centre-aligned, so x / 2 puts the title's left edge at 0; x then marks where
			// the vertical axis is drawn.
			canvas.drawText(yAxisTitle, x / 2, y / 2, paint);

			setPaintTextSize(getTextSize() * 2 / 3);
			float widthUnit = measureText(yAxisUnit);
			float heightUnit = getTextHeight();
			// The y expression reduces to y / 2, so the unit shares the title's baseline.
			canvas.drawText(yAxisUnit, widthUnit / 2 + x,
					(heightUnit + (y - heightUnit)) / 2, paint);

			for (int i = 0; i < yLabels.length; i++) {
				setPaintTextSize(getTextSize() * 2 / 3);
				float width = measureText(yLabels[yLabels.length - i - 1]);
				float height = getTextHeight();
				float localY = columnWidth * i * scale;

				// Centred at x - width / 2, so each label ends at the axis line; labels step down
				// by one row per value, largest at the top.
				canvas.drawText(yLabels[yLabels.length - i - 1], x - width / 2,
						y + localY, paint);

				// 画刻度
				canvas.drawLine(x, y + localY, x + tickLength, localY + y, paint);
			}

			// 画垂直坐标轴
			float localY = columnWidth * yLabels.length * scale;

			canvas.drawLine(x, y, x, y + localY, paint);

			canvas.drawLine(x, y + localY, x + columnWidth
					* xLabels.length * labelInterval, y + localY, paint);

			setPaintTextSize(getTextSize());

			float width = measureText(xAxisTitle);
			float height = getTextHeight();

			paint.setTextSize(getTextSize() * 2 / 3);
			canvas.drawText("0", labelInterval / 2 + x, y + localY + height / 2,
					paint);

			float xLabelX = 0;
			float labelHeight = 0;
			for (int i = 0; i < xLabels.length; i++) {
				setPaintTextSize(getTextSize() * 2 / 3);

				float labelWidth = measureText(xLabels[i]);
				labelHeight = getTextHeight();
				// Example: columnWidth 10 and interval 6 place ticks at 60, 120, 180 pixels right
				// of the axis.
				xLabelX = columnWidth * (i + 1) * labelInterval;

				canvas.drawText(xLabels[i], x + xLabelX, y + localY + labelHeight
						/ 2, paint);

				// 画刻度
				canvas.drawLine(x + xLabelX, y + localY, x + xLabelX, y + localY
						- tickLength, paint);
			}

			paint.setTextSize(getTextSize());

			// The x-axis title is placed after the last label tick, inside the space getRightM
			// reserves.
			canvas.drawText(xAxisTitle, x + xLabelX + width, y + localY
					+ labelHeight / 2, paint);
		}

	}

	private float measureText(String labelStr) {
		if (labelStr == null) {
			return 0;
		}

		return paint.measureText(labelStr);
	}

	private float getTextHeight() {
		FontMetrics fm = paint.getFontMetrics();
		// Adds 10 pixels of spacing to the font's full height.
		return fm.bottom - fm.top + 10;
	}

	/**
	 * Also resets the shared paint to the base text size, which getLeftM and getRightM do as well.
	 */
	private float getBottomM() {
		paint.setTextSize(getTextSize());
		return getTextHeight();
	}

	private float getLeftM() {
		paint.setTextSize(getTextSize());
		return measureText(yAxisTitle);
	}

	private float getRightM() {
		paint.setTextSize(getTextSize());

		// The right margin leaves room for the x-axis title plus half of the last x label, which
		// is drawn centred on its tick. An empty xLabels adds no label width.
		return measureText(xAxisTitle) + (xLabels.length > 0 ? measureText(xLabels[xLabels.length - 1])
				/ 2 : 0);
	}

	private float getBgHeight() {
		// Example: bottom margin 30 and columnWidth 10 give 60 + 10 * 5 = 110.
		return getBottomM() * 2 + columnWidth * yLabels.length * scale;
	}
	
	private float getTextSize() {
		return textView.getTextSize();
	}

	/**
	 * The no-argument Handler binds to the looper of the thread constructing the view.
	 */
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);

			switch (msg.what) {
			case 0:
				// Clearing first detaches columnsLayout, so re-adding it does not fail for already
				// having a parent.
				removeAllViews();

				// 设置x、y轴
				AxisView axisView = new AxisView(context);
				axisView.setWidth(getWidth());
				// 添加坐标轴
				addView(axisView);
				// 添加柱形图
				addView(columnsLayout);
				break;
			case 1:
				columnsLayout.removeAllViews();

				// 添加数据
				if (data != null && data.size() > 0) {
					for (int i = 0; i < data.size(); i++) {
						BarColumn barColumn = new BarColumn(context);
						ChallengePoint item = data.get(i);
						// speed is cast to int before dividing, so a speed of 23 gives 4 cells;
						// below 5 gives none, and that column draws nothing.
						barColumn.setItemCount((int) item.speed / 5);
						barColumn.setRowMax(item.speed);
						columnsLayout.addView(barColumn);
					}
				}

				break;
			case 2:
				int column = msg.arg1;
				int progress = msg.arg2;
				// 设置进度
				if (getColumn(column) != null) {
					getColumn(column).setRowProgress(progress);
				}

				break;

			default:
				break;
			}

		}
	};
}
