// Stand-in for the image-edit library's StickerView: a view that draws the bitmaps added to it, each at its centre.
package com.stark.imgedit.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class StickerView extends View {
    public final List<Bitmap> stickers = new ArrayList<>();

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addBitImage(Bitmap bitmap) {
        stickers.add(bitmap);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (Bitmap b : stickers) {
            canvas.drawBitmap(b, (getWidth() - b.getWidth()) / 2f, (getHeight() - b.getHeight()) / 2f, null);
        }
    }
}
