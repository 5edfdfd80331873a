/*
 * Wraps a CameraX PreviewView in a frame that intercepts every touch and sends it through one
 * GestureDetector, whose two listeners turn confirmed taps, double taps, long presses and
 * two-finger drags into TouchListener calls. The pinch state lives in the two distance fields,
 * which onDown, onScroll and onFling share: onDown and onFling clear them, and onScroll sets a
 * baseline and then compares each new distance with the previous one. Callers pass
 * getSurfaceProvider() to their Preview and register a listener with setCustomTouchListener. Until
 * a listener is set, gestures are only logged.
 */
package com.talrivel.scanread.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.Preview;
import androidx.camera.view.PreviewView;

import com.talrivel.scanread.R;

/**
 * Camera preview that turns touches into TouchListener callbacks: taps, double taps, long presses
 * and two-finger pinch zoom steps. PreviewView is final, so this frame holds one (id view_finder)
 * and takes every touch before it.
 */
public class CameraXCustomPreviewView extends FrameLayout {
    public final PreviewView previewView;
    public final GestureDetector gestureDetector;
    public TouchListener touchListener;
    /**
     * currentDistance is the latest pixel distance between the first two pointers, and
     * previousDistance is the distance from the previous scroll event, where 0 means no baseline
     * yet.
     */
    public float currentDistance = 0;
    public float previousDistance = 0;

    public CameraXCustomPreviewView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraXCustomPreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        //样式参数不向父类传递，固定为0
        super(context, attrs, 0);
        previewView = new PreviewView(context);
        previewView.setId(R.id.view_finder);
        // MATCH_PARENT in both directions makes the preview cover the whole frame, so touch
        // coordinates on this view line up with the picture.
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        //识别按下、轻触、拖动、长按、滑动等事件
        GestureDetector.OnGestureListener gestureListener = new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {//按下，每次touch事件最先收到的事件；这里返回false的话，后续事件就不会再传递过来
                Log.i("CameraXCustom", "onDown: 按下");
                // Each gesture measures its pinch from its own first two-finger distance.
                currentDistance = 0;
                previousDistance = 0;
                return true;//返回true 那么将接收到Down 之后续的事件流，并在该View 上消耗掉这一次事件的子事件序列
            }

            @Override
            public void onShowPress(MotionEvent e) {//刚碰上还没松开
                Log.i("CameraXCustom", "onShowPress: 刚碰上还没松开");
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {//轻轻一碰后马上松开
                Log.i("CameraXCustom", "onSingleTapUp: 轻轻一碰后马上松开");
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {//手指按下滑动后还没松开
                Log.i("CameraXCustom", "onScroll: 按下后拖动");
                // GestureDetector calls onScroll only after movement passes its touch slop, and
                // one-finger drags fall through here untouched.
                if (e2.getPointerCount()>=2){//两只手指按着滑动
                    float offsetX=e2.getX(0)-e2.getX(1);
                    float offsetY=e2.getY(0)-e2.getY(1);
                    // For example, pointers at (100,200) and (400,600) give offsets of -300 and
                    // -400 and a distance of 500.
                    currentDistance= (float) Math.sqrt(offsetX*offsetX+offsetY*offsetY);
                    // A previous distance of 0 marks "no baseline yet". onDown and onFling reset it.
                    if (previousDistance==0){//首次记录两指距离，不缩放
                        previousDistance=currentDistance;
                    }else if (currentDistance-previousDistance>10){//两指距离变大，放大
                        if (touchListener!=null){
                            touchListener.zoom();
                        }
                    }else if (previousDistance-currentDistance>10){//两指距离变小，缩小
                        if (touchListener!=null){
                            touchListener.zoomOut();
                        }
                    }
                    previousDistance=currentDistance;
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {//长按
                Log.i("CameraXCustom", "onLongPress: 长按屏幕");
                if (touchListener!=null){
                    touchListener.longClick(e.getX(),e.getY());
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {//抛，划，很快的滑动后松开
                Log.i("CameraXCustom", "onFling: 滑动后松开");
                // Clearing here makes a pinch that starts after the fling take a fresh baseline
                // instead of comparing against the old gesture.
                currentDistance = 0;
                previousDistance = 0;
                return true;
            }
        };
        GestureDetector.OnDoubleTapListener onDoubleTapListener = new GestureDetector.OnDoubleTapListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {//严格的单击
                Log.i("CameraXCustom", "onSingleTapConfirmed: 严格的单击");
                if (touchListener != null) {
                    touchListener.click(e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {//双击
                Log.i("CameraXCustom", "onDoubleTap: 双击");
                if (touchListener!=null){
                    touchListener.doubleClick(e.getX(),e.getY());
                }
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {//表示发生双击行为
                Log.i("CameraXCustom", "onDoubleTapEvent: 表示发生双击行为");
                return true;
            }
        };

        //添加手势识别
        gestureDetector = new GestureDetector(context, gestureListener);
        gestureDetector.setOnDoubleTapListener(onDoubleTapListener);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        // Intercepting from the very first ACTION_DOWN means the PreviewView child never receives
        // a touch event. Because the method is final, subclasses cannot change this.
        return true;
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Because onDown returns true, the detector reports true for the down event, which keeps
        // the rest of the event stream coming to this view.
        return gestureDetector.onTouchEvent(event);
    }

    /**
     * The inner preview's surface provider, for Preview.setSurfaceProvider.
     */
    public Preview.SurfaceProvider getSurfaceProvider() {
        return previewView.getSurfaceProvider();
    }

    public void setCustomTouchListener(TouchListener touchListener) {
        // Only one listener is held at a time. Passing null clears it, and every callback checks
        // for null before calling it.
        this.touchListener = touchListener;
    }

    /**
     * Coordinates are in this view's pixels. zoom and zoomOut can fire many times during one
     * pinch.
     */
    public interface TouchListener {
        void click(float x, float y);

        void doubleClick(float x, float y);

        void longClick(float x, float y);

        /**
         * zoom is called when the fingers spread by more than 10 px between two scroll events, and
         * zoomOut when they close by more than 10 px.
         */
        void zoom();

        void zoomOut();
    }
}
