/*
 * Drives the app under Robolectric the way a user would. pick taps a launcher row, and list opens
 * VideoItemActivity with the resulting intent and lays its RecyclerView out. rowTitles reads what
 * is on screen, and press sends raw touch events through the RecyclerView so that
 * RecyclerItemClickListener sees them. Started activities are recorded by the shadow rather than
 * launched, so the tests check the intents.
 */
package teldabex.djsongs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import teldabex.djsongs.yt.YoutubePlay;

@RunWith(RobolectricTestRunner.class)
public class DjSongsTest {

    /** Starts the launcher as the host does, picks a category and returns the intent it starts. */
    private static Intent pick(int category) {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        // The launcher sets its ListView as the content view, so it is the first child of
        // android.R.id.content.
        ListView categories = (ListView) ((ViewGroup) main.findViewById(android.R.id.content)).getChildAt(0);
        // Subtracting 1 undoes the launcher's position + 1, so pick(3) taps position 2.
        shadowOf(categories).performItemClick(category - 1);
        return shadowOf(main).getNextStartedActivity();
    }

    private static VideoItemActivity list(Intent intent) {
        // setup runs create, start, resume and visible, and the explicit measure and layout below
        // then fix the RecyclerView's size.
        VideoItemActivity activity = Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Tall enough that every row is laid out at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 5000);
        return activity;
    }

    /**
     * Only laid-out rows are children, which is why list makes the view tall.
     */
    private static List<String> rowTitles(VideoItemActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            titles.add(((TextView) rv.getChildAt(i).findViewById(R.id.title)).getText().toString());
        }
        return titles;
    }

    /** A real touch on the RecyclerView at height y: down, held for holdMillis, then up. */
    private static void press(RecyclerView rv, float y, long holdMillis) {
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            MotionEvent event = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 100, y, 0);
            rv.dispatchTouchEvent(event);
            event.recycle();
            // Idling the main looper for holdMillis after the down lets the detector's long-press
            // timer fire when the hold is long, while 0 gives a plain tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(holdMillis));
        }
    }

    @Test
    public void launcherOpensPickedCategory() {
        Intent intent = pick(3);
        assertEquals(VideoItemActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("id", 0));
    }

    @Test
    public void listShowsCategoryTitlesInOrderUnderToolbar() {
        VideoItemActivity activity = list(pick(3));
        List<String> titles = rowTitles(activity);
        // Category 3 has fifteen entries, and the first and last titles confirm they keep the
        // list's order.
        assertEquals(15, titles.size());
        assertEquals("তোমায় পেলাম এলো মনে ", titles.get(0));
        assertEquals("ভোলা বাবা ", titles.get(14));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        assertEquals("ভিডিও তালিকা", toolbar.getTitle().toString());
        assertNotNull(toolbar.getNavigationIcon());
    }

    @Test
    public void idWithNoEntriesShowsEmptyList() {
        // Built by hand because the launcher only sends ids 1 to 7, and an id with no entries must
        // give zero rows rather than a crash.
        Intent intent = new Intent().setClassName("teldabex.djsongs", VideoItemActivity.class.getName()).putExtra("id", 8);
        assertTrue(rowTitles(list(intent)).isEmpty());
    }

    @Test
    public void upArrowLeavesList() {
        VideoItemActivity activity = list(pick(1));
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            // The up arrow is an ImageButton child of the toolbar, so clicking every ImageButton
            // reaches it.
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOnRowOpensPlayerWithItsVideoId() {
        VideoItemActivity activity = list(pick(1));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // Five pixels below the top of the second row lands inside it, so the tap reports position
        // 1.
        press(rv, rv.getChildAt(1).getTop() + 5, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), started.getComponent().getClassName());
        assertEquals("1K4-TjULfYg", started.getStringExtra("url"));
    }

    @Test
    public void longPressOrTapBesideRowsStartsNothing() {
        VideoItemActivity activity = list(pick(7));
        RecyclerView rv = activity.findViewById(R.id.rv);
        // A two-second hold passes the long-press timeout, and a long press starts nothing.
        press(rv, rv.getChildAt(1).getTop() + 5, 2000);
        // This point is fifty pixels under the thirteenth row, where the test expects no row, so
        // findChildViewUnder finds nothing.
        press(rv, rv.getChildAt(12).getBottom() + 50, 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void playerLoadsEmbedPageOfVideoId() {
        Intent intent = new Intent().setClassName("teldabex.djsongs", YoutubePlay.class.getName()).putExtra("url", "bKFt1aI2-9M");
        YoutubePlay player = Robolectric.buildActivity(YoutubePlay.class, intent).setup().get();
        WebView webView = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(webView.getSettings().getJavaScriptEnabled());
        // The shadow records the loaded address, so this check needs no network.
        assertEquals("https://www.youtube.com/embed/bKFt1aI2-9M", shadowOf(webView).getLastLoadedUrl());
    }
}
