/*
 * Renders a filled level bar into an off-screen bitmap that serves as the view's background.
 * Nothing can be drawn before the first layout pass. At that point a one-time listener records the
 * view size, derives the grid spacing and creates the bitmap, canvas and paint. drawWave then
 * paints onto that bitmap and reinstalls it as the background.
 */
package tv.lanbefen.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;

public class ECGView extends View {

    private Canvas canvas;
    private Paint paint;
    private Bitmap bitmap;
    private int width;
    private int height;
    private int horizontalStep;
    private int verticalStep;
    private float[] points1;
    private float[] points2;
    /**
     * The grid has rows horizontal lines and columns vertical lines.
     */
    private int rows = 10;
    private int columns = 60;
    private int[] colors;

    public ECGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener is removed at once, so the size is taken from the first layout
                // only.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                width = getWidth();
                height = getHeight();
                // Uses integer division: a 600-pixel width over 60 columns gives a step of 10, and
                // any remainder is dropped.
                horizontalStep = width / columns;
                verticalStep = height / rows;
                init();
            }
        });
    }

    private void init() {
        bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        paint = new Paint();
        // Each line takes four floats: x0, y0, x1, y1. Row lines cross the full width at y = row
        // times verticalStep, and column lines span the full height at x = column times
        // horizontalStep.
        points1 = new float[rows * 4];
        points2 = new float[columns * 4];
        colors = new int[]{Color.RED, Color.YELLOW};
        for (int i = 0; i < rows * 4; i = i + 4) {
            points1[i] = 0;
            points1[i + 1] = i / 4 * verticalStep + 0;
            points1[i + 2] = width;
            points1[i + 3] = i / 4 * verticalStep + 0;
        }
        for (int i = 0; i < columns * 4; i = i + 4) {
            points2[i] = i / 4 * horizontalStep + 0;
            points2[i + 1] = 0;
            points2[i + 2] = i / 4 * horizontalStep + 0;
            points2[i + 3] = height;
        }
        // Installs the still-empty bitmap as the background.
        drawWave(0);
    }

    public void drawWave(float ecg) {
        paint.setAlpha(255);
        paint.setColor(getResources().getColor(R.color.ecgview_form));
        paint.setStrokeWidth(1f);
        if (ecg > 0) {
            // The bar's top sits 30 pixels per unit above the bottom; with height 300 and ecg 2 it
            // starts at 240. Values of 0 or less draw nothing.
            float x = height - 30 * ecg;
            // The gradient runs from red at the bar's top to yellow at the bottom, filling the
            // rectangle drawn with this paint.
            LinearGradient gradient = new LinearGradient(0, x, 0, height, colors, null, Shader.TileMode.MIRROR);
            paint.setShader(gradient);
            paint.setAlpha(200);
            // Drawn onto the persistent bitmap, so earlier bars stay beneath later ones.
            canvas.drawRect(0, x, width, height, paint);
        }
        setBackgroundDrawable(new BitmapDrawable(bitmap));
    }

}
