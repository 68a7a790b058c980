package hari.bounceview;

import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the BounceView library (not served by the registries here): scales a view down
 * while it is pressed and back when released. The touch still reaches the view's click listener.
 */
public class BounceView {

    private static final float PRESSED_SCALE = 0.9f;

    public static void addAnimTo(View view) {
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    v.animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100);
                } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(100);
                }
                return false;
            }
        });
    }
}
