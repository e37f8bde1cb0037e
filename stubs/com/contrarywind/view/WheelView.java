// Stand-in for Android-PickerView's WheelView: draws its items around the current one, between two
// full-width divider lines; a vertical drag moves the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;

public class WheelView extends View {
    /**
     * Only FILL exists in this stub; the library's DividerType also has WRAP, whose dividers span
     * just the text.
     */
    public enum DividerType { FILL }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ArrayWheelAdapter<?> adapter;
    private int currentItem;
    private int downItem;
    private float downY;
    private int centerColor = Color.BLACK;
    private int dividerColor = Color.GRAY;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(18 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    /** FILL is the only type: the dividers always span the full width. */
    public void setDividerType(DividerType type) {
    }

    public void setCurrentItem(int item) {
        currentItem = item;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setAdapter(ArrayWheelAdapter<?> adapter) {
        this.adapter = adapter;
        invalidate();
    }

    private float itemHeight() {
        return paint.getTextSize() * 2;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), resolveSize((int) (itemHeight() * 5), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), y = getHeight() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, y - h / 2, getWidth(), y - h / 2, paint);
        canvas.drawLine(0, y + h / 2, getWidth(), y + h / 2, paint);
        for (int i = 0; adapter != null && i < adapter.getItemsCount(); i++) {
            paint.setColor(i == currentItem ? centerColor : Color.GRAY);
            canvas.drawText(String.valueOf(adapter.getItem(i)), getWidth() / 2f, y + (i - currentItem) * h + h / 6, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
            downItem = currentItem;
        } else if (adapter != null) {
            // Unlike the library's WheelView, there is no fling or scroll animation: the current
            // item follows the finger one whole item height at a time and stops at the first and
            // last item.
            int item = downItem + Math.round((downY - event.getY()) / itemHeight());
            setCurrentItem(Math.max(0, Math.min(adapter.getItemsCount() - 1, item)));
        }
        return true;
    }
}
