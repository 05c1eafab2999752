/*
 * Feeds every touch into one GestureDetector, whose callbacks map the touch point to the row under
 * it and pass that row to the caller. The detector keeps state from down to up, so it must see
 * every event. Returning false from onInterceptTouchEvent keeps the RecyclerView offering it each
 * one.
 */
package teldabex.djsongs;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Watches the touches on a RecyclerView and reports a tap or a long press on a row, with the row's
 * view and adapter position. A touch on no row reports nothing, and no touch is taken away from
 * the RecyclerView's own scrolling.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onLongItemClick(View view, int position);
    }

    private GestureDetector gestureDetector;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListener listener) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    // For a row that is being removed, getChildAdapterPosition can return
                    // RecyclerView.NO_POSITION, and that value is passed on unchanged.
                    listener.onItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // The detector calls this once the hold time passes. The up that follows then no
                // longer counts as a tap, so a long press never also reports a click.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null) {
                    listener.onLongItemClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        gestureDetector.onTouchEvent(e);
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
