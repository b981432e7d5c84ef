/*
 * Paints a fill color and then rows of watermark text tilted 15 degrees across the drawable's
 * bounds. Each draw call sets up the single shared Paint again.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import app.util.ScreenUtils;

public class WatermarkDrawable extends Drawable {

    /**
     * 绘图工具
     */
    public Paint paint;
    /**
     * 上下文
     */
    public Context context;

    public String watermarkText = "SoYoung";

    public String textColor = "#fffcebe3";

    public WatermarkDrawable(Context context, String watermarkText, String textColor) {
        this.paint = new Paint();
        this.context = context;
        this.watermarkText = watermarkText;
        this.textColor = textColor;
    }


    @Override
    public void draw(Canvas canvas) {

        int textIntervalSize = 10;

        float textSize = ScreenUtils.dpToPx(context, 8.0F);
        // right and bottom serve as width and height, which match them when the bounds start at
        // the origin.
        int drawableWidth = getBounds().right;
        int drawableHeight = getBounds().bottom;

        // The diagonal sets the row range: 300 by 400 gives 500, so rows fall at y = 50, 100, and
        // so on up to 500, ten rows.
        int maxLengthX = (int) Math.sqrt(drawableWidth * drawableWidth + drawableHeight * drawableHeight);
        canvas.drawColor(Color.parseColor("#FFFEFF"));
        paint.setColor(Color.parseColor(textColor));
        paint.setAntiAlias(true);

        paint.setTextSize(textSize);

        // save and restore keep the rotation off the caller's canvas.
        canvas.save();
        canvas.rotate(-15);
        float waterTextWidth = paint.measureText(watermarkText);

        int temp = 0;
        for (int positionY = (maxLengthX / textIntervalSize); positionY <= maxLengthX; positionY += maxLengthX / textIntervalSize) {
            // Each row spans x from minus the width up to the width, with copies two text widths
            // apart.
            float positionX = -drawableWidth;
            // every other row starts shifted by one text width
            float tempC = temp++ % 2 * waterTextWidth;
            positionX += tempC;
            while (positionX < drawableWidth) {
                canvas.drawText(watermarkText, positionX, positionY, paint);
                tempC = 2 * waterTextWidth;
                positionX += tempC;
            }
        }
        canvas.restore();

    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {

        // 0 is PixelFormat.UNKNOWN.
        return 0;
    }


}
