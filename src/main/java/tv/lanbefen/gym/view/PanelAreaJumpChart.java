/*
 * Custom view that draws a fixed grid and a translucent area of up to 34 recent values, with every
 * coordinate hard-coded in pixels. setSource swaps in a list and asks for a redraw. onDraw trims
 * that list from the front to its last 34 entries and plots each in a 40 px column.
 */
package tv.lanbefen.gym.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 面积图，最多保留34个数据点
 */
public class PanelAreaJumpChart extends View {

    public PanelAreaJumpChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PanelAreaJumpChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private Paint paint = null;

    private List<Integer> source=new ArrayList<Integer>(); //数据集合


    /**
     * Keeps the caller's list itself, so the trimming in onDraw shortens that same list;
     * postInvalidate lets this be called off the UI thread.
     */
    public void setSource(List<Integer> list){
        this.source=list;
        postInvalidate();
    }
    private int width;
    private int height;
    @Override
    protected void onDraw(Canvas canvas) {
        width=700;
        height=1320;

        paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(22);
        paint.setAlpha(50);

        int dpu= 40;  //每格代表的距离
        int axisx=0; //x轴距离模块的边框的距离
        // With width 700 the x axis sits at y = 360, and endx reaches 1310.
        int axisy=width/2+10;//x轴距离模块的底部的距离
        int endY=width/2+10;  //y轴结束的位置
        int endx=height-10; //x轴结束的位置
        int y = axisy;
        //画y轴
        for(int i=0;i<10;i++) {
            y = axisy - (i + 1) * dpu ;
            if(i!=0)
                canvas.drawLine(axisx, y + dpu, endx, y+dpu, paint);
        }
        canvas.drawLine(axisx, y, axisx, axisy, paint);
        //画x轴
        for (int i=0;i<34;i++){
            int startX=axisx+dpu*(i+1);
            canvas.drawLine(startX, axisy-20,
                    startX, 2, paint);
        }
        canvas.drawLine(axisx,axisy-20,endx,axisy,paint);

        //面积图
        while(source.size()>34)
            source.remove(0);
        Paint linePaint=new Paint();
        linePaint.setColor(Color.parseColor("#2aa4bc"));
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAlpha(30);
        for (int i=0;i<source.size();i++) {
            Path path=new Path();
            path.moveTo(axisx, axisy);
            for (int j=0;j<source.size();j++) {
                int startX=axisx+dpu*(j+1);
                int startY;
                if (source.get(j) != 0) {
                    // Integer division: each full 20 of a value raises the point one 40 px step.
                    // So 59 plots 80 px above the axis, and values under 20 stay on it.
                    startY = axisy- source.get(j) / 20 * dpu;
                } else {
                    startY = axisy;
                }
                path.lineTo(startX,startY);
                if(j==source.size()-1){
                    path.lineTo(startX,axisy);
                }
            }
            canvas.drawPath(path,linePaint);

        }
    }
}
