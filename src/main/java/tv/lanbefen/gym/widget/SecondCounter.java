/*
 * Counts seconds on the main looper's Handler and reports each tick to an optional listener.
 * resume sends message 0 at once; handling it calls onTick with the current count and schedules
 * tickRunnable a second later, which increments count and sends message 0 again. The loop runs
 * until pause, reset or release removes the pending message and runnable. Example: resume at count
 * 0 reports 0 at once, then 1 after a second.
 */
package tv.lanbefen.gym.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

public class SecondCounter {

    private int count = 0;

    private boolean paused;

    public interface CounterListener{
        public void onTick(int count);
    }

    private CounterListener listener;

    public SecondCounter(Context context){
        handler = new Handler(context.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                switch (msg.what) { 
                case 0:
                    if(!paused){
                        if(listener!=null){
                            listener.onTick(count);
                        }
                        handler.postDelayed(tickRunnable, 1000);
                    }
                    break;
                default:
                    break;
                }
            }
        };
    }

    public void setListener(CounterListener listener){
        this.listener = listener;
    }

    public void clearListener(){
        this.listener = null;
    }

    public void reset(){
        pause();
        count = 0;
    }

    public void pause(){
        paused = true;
        handler.removeMessages(0);
        handler.removeCallbacks(tickRunnable);
    }

    /**
     * Removing pending work before sending keeps two loops from running at the same time, which
     * would count twice per second.
     */
    public void resume(){
        paused = false;
        handler.removeMessages(0);
        handler.removeCallbacks(tickRunnable);
        handler.sendEmptyMessage(0);
    }

    public int getCount(){
        return count;
    }

    /**
     * Field initializers run before the constructor body, so this null is replaced by the Handler
     * the constructor creates.
     */
    private Handler handler = null;

    private Runnable tickRunnable = new Runnable() {

        @Override
        public void run() {
            count++;
            handler.sendEmptyMessage(0);
        }

    };

    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
