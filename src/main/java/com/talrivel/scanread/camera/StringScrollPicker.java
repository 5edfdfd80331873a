package com.talrivel.scanread.camera;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.talrivel.scanread.R;
import com.talrivel.scanread.bean.OcrListData;

import java.util.List;

/**
 * Picker of recognition types, showing each item's typeName. The center item is drawn at
 * spv_max_text_size in spv_start_color, and items fade to spv_min_text_size and spv_end_color one
 * slot away. spv_alignment: 0 center, 1 start, 2 end of the slot; spv_max_line_width wraps long
 * names.
 */
public class StringScrollPicker extends ScrollPickerView<OcrListData> {
    private final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    private final int startColor;
    private final int endColor;
    private final float maxTextSize;
    private final float minTextSize;
    private final int maxLineWidth;
    private final Layout.Alignment alignment;

    public StringScrollPicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringScrollPicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StringScrollPicker);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        startColor = a.getColor(R.styleable.StringScrollPicker_spv_start_color, Color.WHITE);
        endColor = a.getColor(R.styleable.StringScrollPicker_spv_end_color, Color.GRAY);
        maxTextSize = a.getDimension(R.styleable.StringScrollPicker_spv_max_text_size, 16 * sp);
        minTextSize = a.getDimension(R.styleable.StringScrollPicker_spv_min_text_size, 14 * sp);
        maxLineWidth = a.getDimensionPixelSize(R.styleable.StringScrollPicker_spv_max_line_width, -1);
        int align = a.getInt(R.styleable.StringScrollPicker_spv_alignment, 0);
        a.recycle();
        alignment = align == 1 ? Layout.Alignment.ALIGN_NORMAL
                : align == 2 ? Layout.Alignment.ALIGN_OPPOSITE : Layout.Alignment.ALIGN_CENTER;
    }

    /**
     * Shows the list (kept, not copied) and selects its first checked item, or the first item.
     */
    @Override
    public void setData(List<OcrListData> data) {
        super.setData(data);
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).getChecked()) {
                setSelectedPosition(i);
                break;
            }
        }
    }

    /**
     * The selected type, or null while the picker has no items.
     */
    public OcrListData getOcrData() {
        return getSelectedItem();
    }

    @Override
    protected void drawItem(Canvas canvas, OcrListData item, int relative, float start) {
        // 0 at the center slot, 1 a whole slot or more away from it.
        float distance = Math.min(1f, Math.abs(start - centerItemPosition * itemSize) / itemSize);
        paint.setTextSize(maxTextSize - (maxTextSize - minTextSize) * distance);
        paint.setColor((Integer) evaluator.evaluate(distance, startColor, endColor));
        int slotWidth = isHorizontal ? itemSize : getWidth();
        int width = maxLineWidth > 0 ? Math.min(maxLineWidth, slotWidth) : slotWidth;
        if (width <= 0) return;
        StaticLayout layout = StaticLayout.Builder
                .obtain(item.getTypeName(), 0, item.getTypeName().length(), paint, width)
                .setAlignment(alignment)
                .build();
        float x = isHorizontal ? start + (itemSize - width) / 2f : (getWidth() - width) / 2f;
        float y = isHorizontal ? (getHeight() - layout.getHeight()) / 2f : start + (itemSize - layout.getHeight()) / 2f;
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }
}
