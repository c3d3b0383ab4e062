// Stands in for ACProgressFlower of ACProgressLite 1.2.1 (cc.cloudist.acplibrary:library), which is not served on
// Maven Central. A small working replacement written for this project: a Dialog that shows a turning flower of
// petals, the leading petal in the theme colour and the others in the fade colour.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ACProgressFlower extends Dialog {

    private static final int DIRECT_CLOCKWISE = 100;
    private static final int DIRECT_ANTI_CLOCKWISE = 101;

    private final Builder builder;

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        this.builder = builder;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        int size = Math.min(metrics.widthPixels, metrics.heightPixels) / 4;
        int step = builder.direction == DIRECT_ANTI_CLOCKWISE ? -1 : 1;
        setContentView(new FlowerView(getContext(), builder.themeColor, builder.fadeColor, step), new ViewGroup.LayoutParams(size, size));
    }

    public static class Builder {

        private final Context context;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;
        private int direction = DIRECT_CLOCKWISE;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public Builder direction(int direction) {
            this.direction = direction;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }

    private static class FlowerView extends View implements Runnable {

        private static final int PETAL_COUNT = 12;
        private static final long FRAME_MILLIS = 1000L / 9;

        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF background = new RectF();
        private final int themeColor;
        private final int fadeColor;
        private final int step;
        private int leadingPetal;

        FlowerView(Context context, int themeColor, int fadeColor, int step) {
            super(context);
            this.themeColor = themeColor;
            this.fadeColor = fadeColor;
            this.step = step;
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onAttachedToWindow() {
            super.onAttachedToWindow();
            postDelayed(this, FRAME_MILLIS);
        }

        @Override
        protected void onDetachedFromWindow() {
            removeCallbacks(this);
            super.onDetachedFromWindow();
        }

        @Override
        public void run() {
            leadingPetal = (leadingPetal + step + PETAL_COUNT) % PETAL_COUNT;
            invalidate();
            postDelayed(this, FRAME_MILLIS);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float size = Math.min(getWidth(), getHeight());
            float centerX = getWidth() / 2f;
            float centerY = getHeight() / 2f;
            paint.setColor(Color.BLACK);
            paint.setAlpha(128);
            background.set(0, 0, getWidth(), getHeight());
            canvas.drawRoundRect(background, size / 8, size / 8, paint);
            paint.setStrokeWidth(size / 20);
            float inner = size * 0.14f;
            float outer = size * 0.3f;
            for (int i = 0; i < PETAL_COUNT; i++) {
                double angle = 2 * Math.PI * i / PETAL_COUNT;
                float sin = (float) Math.sin(angle);
                float cos = (float) Math.cos(angle);
                paint.setColor(i == leadingPetal ? themeColor : fadeColor);
                canvas.drawLine(centerX + inner * sin, centerY - inner * cos, centerX + outer * sin, centerY - outer * cos, paint);
            }
        }
    }
}
