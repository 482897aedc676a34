/*
 * Custom view that draws a month chart: a y axis with ten labelled grid lines, 31 numbered day
 * columns, and one translucent filled area running through the daily values. All drawing happens
 * in onDraw, which reads its sizes from dimension resources and rebuilds its paints on every pass.
 * The values, scale, month and label are only read here. Each value j sits at column j+1, and it
 * rises by the value divided by valuePerUnit, times the grid step.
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

import tv.lanbefen.gym.base.R;

/**
 * 按天绘制的月度面积图
 */
public class PanelAreaChart extends View {

    public PanelAreaChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    public PanelAreaChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
    }
    private Context context;
    private Paint textPaint = null;
    private Paint linePaint=null;

    /**
     * Scale of the y axis: grid line i is labelled i times this, and a value rises
     * value/valuePerUnit grid steps.
     */
    private float valuePerUnit; //单位对应的值
    private int chartWidth; //统计图宽度
    private String label; //y轴的描述
    private int month; //月份
    /**
     * Daily values in day order, where index 0 is day 1; nothing is filled while the list is
     * empty.
     */
    private List<Integer> values=new ArrayList<Integer>(); //数据集合
    private int chartHeight;
    @Override
    protected void onDraw(Canvas canvas) {
        chartHeight= (int) context.getResources().getDimension(R.dimen.data_chart_height);
        chartWidth=(int)context.getResources().getDimension(R.dimen.data_chart_width);

        textPaint = new Paint();
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(20);
        textPaint.setAlpha(50);

        linePaint=new Paint();
        linePaint.setColor(Color.parseColor("#2aa4bc"));
        linePaint.setStrokeWidth(4);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setAlpha(10);

        // getDimension returns pixels, truncated here; dpu is both the day column width and the y
        // grid step.
        int dpu= (int) context.getResources().getDimension(R.dimen.data_chart_unit);  //每格代表的距离
        int axisx=(int)context.getResources().getDimension(R.dimen.data_chart_lnspace); //x轴距离模块的边框的距离
        // Baseline of the x axis is half the chart height plus data_chart_2 pixels, while the area
        // points use data_chart_0 as their zero level.
        int axisy=chartHeight/2+(int)context.getResources().getDimension(R.dimen.data_chart_2);
        int endY=chartHeight/2+150;  //y轴结束的位置
        int endx=chartWidth; //x轴结束的位置
        int y = axisy;
        //画y轴
        for(int i=0;i<11;i++) {
            y = axisy - (i + 1) * dpu ;
            if(i==0){
                canvas.drawText(month+"月", axisx-60, y+dpu+20, textPaint);
            }
            else{
                canvas.drawLine(axisx, y + dpu, endx, y+dpu, textPaint);
                canvas.drawText(Integer.toString((int)(i*valuePerUnit)),axisx-60,y+dpu+10,textPaint);
                if(i==10 && label!=null)
                    canvas.drawText(label, axisx-60, (int)context.getResources().getDimension(R.dimen.data_chart_3), textPaint);
            }
        }
        canvas.drawLine(axisx, y, axisx, axisy, textPaint);
        //画x轴
        for (int i=0;i<31;i++){
            int startX=axisx+dpu*(i+1);
            canvas.drawLine(startX, axisy, startX, (int)context.getResources().getDimension(R.dimen.data_chart_1), textPaint);
            // The day number sits half a column left of its line, so it is centred in the column
            // that ends there, 20 px below the axis.
            canvas.drawText(""+Integer.toString(i+1), axisx + dpu * (i + 1) - dpu/2, axisy+20, textPaint);
        }
        canvas.drawLine(axisx,axisy,endx,axisy,textPaint);
        //面积图
        for (int i=0;i<values.size();i++) {
            Path path=new Path();
            path.moveTo(axisx, axisy);
            for (int j=0;j<values.size();j++) {
                int startX=axisx+dpu*(j+1);
                float startY;
                if (values.get(j) != 0) {
                    // An Integer divided by a float gives a float: value 30 with scale 10 and dpu
                    // 20 rises 60 px above the data_chart_0 level.
                    startY = (int) context.getResources().getDimension(R.dimen.data_chart_0) - values.get(j) / valuePerUnit * dpu;
                } else {
                    startY = (int) context.getResources().getDimension(R.dimen.data_chart_0);
                }
                path.lineTo(startX,startY);
                if(j==values.size()-1){
                    // After the last point the outline drops back to the axis so the fill closes
                    // along the x axis.
                    path.lineTo(startX,axisy);
                }
            }
            canvas.drawPath(path,linePaint);

        }
    }
}
