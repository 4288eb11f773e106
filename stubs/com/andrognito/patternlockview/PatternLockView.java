// Stand-in for andrognito's PatternLockView: a 3x3 grid of dots; a touch drags a pattern through
// them and the listeners hear started / progress / complete / cleared.
package com.andrognito.patternlockview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.andrognito.patternlockview.listener.PatternLockViewListener;

import java.util.ArrayList;
import java.util.List;

public class PatternLockView extends View {
    public static final int DOT_COUNT = 3;

    public @interface PatternViewMode {
        int CORRECT = 0;
        int AUTO_DRAW = 1;
        int WRONG = 2;
    }

    public static class Dot {
        private final int row, column;

        Dot(int row, int column) {
            this.row = row;
            this.column = column;
        }

        public int getRow() {
            return row;
        }

        public int getColumn() {
            return column;
        }

        @Override
        public String toString() {
            return "(Row = " + row + ", Col = " + column + ")";
        }
    }

    private final Dot[][] dots = new Dot[DOT_COUNT][DOT_COUNT];
    private final List<Dot> pattern = new ArrayList<>();
    private final List<PatternLockViewListener> listeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int viewMode = PatternViewMode.CORRECT;
    private int wrongStateColor = Color.RED;
    private boolean inStealthMode;

    /**
     * Styled attributes such as dot count and colours are ignored here, while the library reads
     * them from attrs.
     */
    public PatternLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        for (int r = 0; r < DOT_COUNT; r++)
            for (int c = 0; c < DOT_COUNT; c++) dots[r][c] = new Dot(r, c);
        paint.setStrokeWidth(12);
    }

    public void addPatternLockListener(PatternLockViewListener listener) {
        listeners.add(listener);
    }

    public void removePatternLockListener(PatternLockViewListener listener) {
        listeners.remove(listener);
    }

    public void setViewMode(@PatternViewMode int mode) {
        viewMode = mode;
        invalidate();
    }

    public void setWrongStateColor(int color) {
        wrongStateColor = color;
        invalidate();
    }

    public void setInStealthMode(boolean inStealthMode) {
        this.inStealthMode = inStealthMode;
        invalidate();
    }

    public void clearPattern() {
        pattern.clear();
        viewMode = PatternViewMode.CORRECT;
        invalidate();
        for (PatternLockViewListener l : new ArrayList<>(listeners)) l.onCleared();
    }

    private float centerX(int column) {
        return getWidth() * (column + 0.5f) / DOT_COUNT;
    }

    private float centerY(int row) {
        return getHeight() * (row + 0.5f) / DOT_COUNT;
    }

    private Dot hit(float x, float y) {
        float radius = Math.min(getWidth(), getHeight()) / (DOT_COUNT * 3f);
        for (Dot[] row : dots)
            for (Dot d : row)
                if (Math.hypot(x - centerX(d.column), y - centerY(d.row)) <= radius) return d;
        return null;
    }

    private void add(Dot d) {
        if (!pattern.isEmpty()) {
            Dot last = pattern.get(pattern.size() - 1);
            if ((d.row - last.row) % 2 == 0 && (d.column - last.column) % 2 == 0) {
                Dot middle = dots[(d.row + last.row) / 2][(d.column + last.column) / 2];
                if (!pattern.contains(middle)) pattern.add(middle);
            }
        }
        pattern.add(d);
        invalidate();
        List<Dot> copy = new ArrayList<>(pattern);
        for (PatternLockViewListener l : new ArrayList<>(listeners)) l.onProgress(copy);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Dot d = hit(event.getX(), event.getY());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!pattern.isEmpty()) clearPattern();
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (d != null && !pattern.contains(d)) {
                    if (pattern.isEmpty()) {
                        viewMode = PatternViewMode.CORRECT;
                        for (PatternLockViewListener l : new ArrayList<>(listeners)) l.onStarted();
                    }
                    add(d);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!pattern.isEmpty()) {
                    List<Dot> copy = new ArrayList<>(pattern);
                    for (PatternLockViewListener l : new ArrayList<>(listeners)) l.onComplete(copy);
                }
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean showPath = !inStealthMode;
        // Only the wrong-state colour can be set here. The library also takes normal and
        // correct-state colours from attributes and setters.
        int color = viewMode == PatternViewMode.WRONG ? wrongStateColor : Color.WHITE;
        for (int i = 0; showPath && i + 1 < pattern.size(); i++) {
            paint.setColor(color);
            Dot a = pattern.get(i), b = pattern.get(i + 1);
            canvas.drawLine(centerX(a.column), centerY(a.row), centerX(b.column), centerY(b.row), paint);
        }
        float radius = Math.min(getWidth(), getHeight()) / (DOT_COUNT * 8f);
        for (Dot[] row : dots)
            for (Dot d : row) {
                paint.setColor(showPath && pattern.contains(d) ? color : Color.LTGRAY);
                canvas.drawCircle(centerX(d.column), centerY(d.row), radius, paint);
            }
    }
}
