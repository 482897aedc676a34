/*
 * Text view that counts whole seconds and shows them as hours, minutes and seconds, each followed
 * by a unit string. A handler drives it. Message 0 is a tick: it notifies the listener, redraws,
 * and schedules the ticker one second later. The ticker adds a second and posts message 0 again,
 * so one handled message 0 keeps the cycle going. Message 1 only rebuilds the text, and the unit
 * setters use it too.
 */
package tv.lanbefen.gym.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.widget.TextView;

public class TimeView extends TextView {
	private boolean running;
	private int seconds = 0;
	private Context context;
	/**
	 * Single-character units keep the unit spans at positions 2, 5 and 8.
	 */
	private String[] unitTexts = new String[] { "时", "分", "秒" };
	private int unitColor = Color.BLACK;
	private TimeChangeListener listener;
	public interface TimeChangeListener {
		public void onTimeChanged(int time);
	}
	public TimeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setup(context);
	}

	public TimeView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setup(context);
	}
	
	public void setTimeChangeListener(TimeChangeListener timeChangeListener){
		this.listener = timeChangeListener;
	}

	/**
	 * Initial 00时00分00秒 text, with digits at 1.2 times and units at 0.6 times the text size, and
	 * units in black.
	 */
	private void setup(Context context) {
		this.context = context;
		SpannableString spannableString = new SpannableString(twoDigits(0)
				+ unitTexts[0] + twoDigits(0) + unitTexts[1] + twoDigits(0)
				+ unitTexts[2]);
		spannableString.setSpan(new RelativeSizeSpan(1.2f), 0, 2,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(1.2f), 3, 5,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(1.2f), 6, 8,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(0.6f), 2, 3,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(0.6f), 5, 6,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new RelativeSizeSpan(0.6f), 8, 9,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 2, 3,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 5, 6,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		spannableString.setSpan(new ForegroundColorSpan(Color.BLACK), 8, 9,
				Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		setText(spannableString);
	}
	

	public int getTime() {
		return seconds;
	}

	private String twoDigits(int n) {
		return String.format("%02d", n);
	}

	/**
	 * Created without a looper argument, so it handles messages on the thread that builds the
	 * view.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case 0:
				// A tick reschedules the next one only while running is false.
				if (!running) {
					if(listener!=null)
						listener.onTimeChanged(seconds);
					handler.sendEmptyMessage(1);
					handler.postDelayed(ticker, 1000);
				}
				break;
			case 1:
				// 3725 seconds gives 1 hour, 2 minutes and 5 seconds, shown as 01时02分05秒; hours
				// wrap back to 00 after 59.
				int secs = (seconds % 60);
				int mins = ((seconds / 60) % 60);
				int hours = ((seconds / 60 / 60) % 60);
				// Redraws set only colour spans, so the relative sizes from setup are not kept
				// after the first update.
				SpannableString spannableString = new SpannableString(
						twoDigits(hours) + unitTexts[0] + twoDigits(mins) + unitTexts[1]
								+ twoDigits(secs) + unitTexts[2]);
				spannableString.setSpan(new ForegroundColorSpan(unitColor), 2, 3,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				spannableString.setSpan(new ForegroundColorSpan(unitColor), 5, 6,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				// If custom units make the text shorter than nine characters, this last span is
				// skipped instead of throwing.
				try {
					spannableString.setSpan(new ForegroundColorSpan(unitColor), 8, 9,
						Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
				} catch (Exception e) {
				}
				setText(spannableString);
				break;
			}
		}
	};
	private Runnable ticker = new Runnable() {
		public void run() {
			seconds++;
			handler.sendEmptyMessage(0);
		}
	};
	
	/**
	 * The array is read at every redraw, so it must keep at least three entries.
	 */
	public void setUnitText(String[] units){
		this.unitTexts = units;
		handler.sendEmptyMessage(1);
	}
	
	public void setUnitColor(int unitColor){
		this.unitColor = unitColor;
		handler.sendEmptyMessage(1);
	}
}
