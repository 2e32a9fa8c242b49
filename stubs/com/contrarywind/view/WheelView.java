// Stand-in for the Android-PickerView WheelView: a small picker that draws its adapter's items and lets a vertical drag pick one.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;

public class WheelView extends View {

    public enum DividerType { FILLRECT, WRAP }

    private static final int VISIBLE_ROWS = 5;
    private static final int TEXT_COLOR_OUT = 0xFFA8A8A8;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private int currentItem;
    private int textColorCenter = 0xFF2A2A2A;
    private float lineSpacingMultiplier = 1.6f;
    private DividerType dividerType = DividerType.FILLRECT;
    private float dragOffset;
    private float lastY;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        requestLayout();
        invalidate();
    }

    public void setDividerType(DividerType type) {
        dividerType = type;
        invalidate();
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        currentItem = clamp(currentItem);
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setCurrentItem(int index) {
        currentItem = adapter == null ? Math.max(0, index) : clamp(index);
        dragOffset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(index, count() - 1));
    }

    private float rowHeight() {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Falls back to the text size where no font metrics are known.
        return Math.max(fm.descent - fm.ascent, textPaint.getTextSize()) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = textPaint.measureText("0000000000");
        for (int i = 0; i < count(); i++) {
            textWidth = Math.max(textWidth, textPaint.measureText(String.valueOf(adapter.getItem(i))));
        }
        int width = (int) textWidth + getPaddingLeft() + getPaddingRight();
        int height = (int) (rowHeight() * VISIBLE_ROWS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float row = rowHeight();
        float centerX = getWidth() / 2f;
        float centerY = getHeight() / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int reach = VISIBLE_ROWS / 2 + 1;
        // Rows past either end are skipped, so this stub never wraps. The library's WheelView can
        // wrap when setCyclic is turned on, and this stub has no setCyclic.
        for (int i = -reach; i <= reach; i++) {
            int index = currentItem + i;
            if (index < 0 || index >= count()) {
                continue;
            }
            textPaint.setColor(i == 0 ? textColorCenter : TEXT_COLOR_OUT);
            float y = centerY + i * row + dragOffset + baselineShift;
            canvas.drawText(String.valueOf(adapter.getItem(index)), centerX, y, textPaint);
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        if (dividerType == DividerType.WRAP && count() > 0) {
            float half = textPaint.measureText(String.valueOf(adapter.getItem(currentItem))) / 2f + row / 4f;
            left = Math.max(left, centerX - half);
            right = Math.min(right, centerX + half);
        }
        canvas.drawLine(left, centerY - row / 2f, right, centerY - row / 2f, dividerPaint);
        canvas.drawLine(left, centerY + row / 2f, right, centerY + row / 2f, dividerPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float row = rowHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset += event.getY() - lastY;
                lastY = event.getY();
                while (dragOffset > row / 2f && currentItem > 0) {
                    currentItem--;
                    dragOffset -= row;
                }
                while (dragOffset < -row / 2f && currentItem < count() - 1) {
                    currentItem++;
                    dragOffset += row;
                }
                if ((currentItem == 0 && dragOffset > 0) || (currentItem >= count() - 1 && dragOffset < 0)) {
                    dragOffset = 0;
                }
                invalidate();
                return true;
            // Release only clears the offset and keeps the row reached during the drag. The
            // library's WheelView keeps scrolling after a fling, eases to the nearest row and
            // reports the pick to an OnItemSelectedListener, which this stub has no way to set.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
