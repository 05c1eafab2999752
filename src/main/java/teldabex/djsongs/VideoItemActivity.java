/*
 * Shows a scrolling list of videos picked from a fixed in-code catalogue and opens a player screen
 * for whichever row is tapped. onCreate reads an integer group key from the launching Intent and
 * sets up the RecyclerView. It then calls initializeData, which builds the full catalogue and
 * copies the entries matching that key into newlist, and initializeAdapter, which binds newlist to
 * the view. The click listener reads from that same newlist, so row positions and list indices
 * stay in step.
 */
package teldabex.djsongs;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import teldabex.djsongs.Adapter.VideoItemAdapter;
import teldabex.djsongs.Model.VideoItemModel;
import teldabex.djsongs.yt.YoutubePlay;

public class VideoItemActivity extends AppCompatActivity {

    /**
     * Full catalogue of every group; it is rebuilt on each onCreate and used only as the source
     * for filtering.
     */
    private List<VideoItemModel> videoItemModelList;
    private RecyclerView rv;
    /**
     * Group key taken from the Intent extra "id"; only catalogue entries whose getId() equals it
     * are shown.
     */
    private int vid;
    Context context;
    /**
     * Filtered list that both the adapter and the click handler index into; it must keep the same
     * contents and order for a tapped position to map to the right entry.
     */
    List<VideoItemModel> newlist;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);
        Toolbar toolbar = findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);

        // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into a back
        // press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setHomeButtonEnabled(true);
        setTitle("ভিডিও তালিকা");
        // The application context is kept for the layout manager and the touch listener; the
        // adapter below receives the activity itself.
        context = getApplicationContext();

        // Bundle.getInt returns 0 when "id" is absent, and no catalogue entry uses group 0. In
        // that case newlist stays empty and the screen shows no rows.
        Bundle bundle = getIntent().getExtras();
        vid = bundle.getInt("id");
        // newlist must exist before initializeData, which appends to it, and before
        // initializeAdapter, which hands it to the adapter.
        newlist = new ArrayList<>();

        rv = findViewById(R.id.rv);

        // Declares that item changes do not alter the RecyclerView's own size, which lets it skip
        // some layout passes.
        rv.setHasFixedSize(true);

        LinearLayoutManager llm = new LinearLayoutManager(context);

        rv.setLayoutManager(llm);

        // Order matters: the data must be filtered before the adapter is built. The adapter
        // receives the list as it stands when it is created, and nothing here notifies it of later
        // changes.
        initializeData();

        initializeAdapter();

        // Taps are detected by a touch listener on the whole RecyclerView and reported as an
        // adapter position, not by click handlers on each row.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // The explicit Intent names the player activity; the selected entry is passed only
                // through the "url" extra.
                Intent intent = new Intent(VideoItemActivity.this, YoutubePlay.class);

                // position comes from the same RecyclerView whose adapter holds newlist, so it is
                // a valid index into newlist. For example, with vid 3 a tap on position 0 sends
                // the third argument of the first entry tagged 3.
                intent.putExtra("url", newlist.get(position).getVideoUrl());
                startActivity(intent);
            }

            // Long presses are accepted but ignored, so they start nothing.
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

    }

    /**
     * Builds the whole catalogue in memory, then filters it by vid into newlist. There are 103
     * entries: groups 1 to 6 hold fifteen each and group 7 holds thirteen. Filtering keeps the
     * order in which entries were added. Each call appends to newlist without clearing it, so it
     * is meant to run once per onCreate.
     */
    private void initializeData() {

        // A new list on each call, so earlier catalogue contents are never carried over.
        videoItemModelList = new ArrayList<VideoItemModel>();

        // Each entry is built from a group number, a display title, and a third string that
        // onItemClick later sends as "url". Entries for one group are added together, and the
        // titles are shown exactly as written, spaces included.
        videoItemModelList.add(new VideoItemModel(1, "ও সাথী এসো গো ", "bKFt1aI2-9M"));
        videoItemModelList.add(new VideoItemModel(1, "জামা আমার কালো  ", "1K4-TjULfYg"));
        videoItemModelList.add(new VideoItemModel(1, "ও টুন টুনি ", "rdgiHqZJBjs"));
        videoItemModelList.add(new VideoItemModel(1, "চাকুম চুকুম ", "iVM-kPlys-0"));
        videoItemModelList.add(new VideoItemModel(1, "অন্ত্র পুইরা যায় ", "nm-gbHevZbs"));
        videoItemModelList.add(new VideoItemModel(1, "পালকিতে বউ চইলা যায় ", "24wYFOEB6VY"));
        videoItemModelList.add(new VideoItemModel(1, "ও ডিজে ও ডিজে ", "7raxtJrLxgw"));
        videoItemModelList.add(new VideoItemModel(1, "আমি তোমার বধু ", "XsMOLolqVg4"));
        videoItemModelList.add(new VideoItemModel(1, "চিরল দাতে হাসি দিয়া পাগল করলি দেশ ", "XhzglASWcU4"));
        videoItemModelList.add(new VideoItemModel(1, "মনের ফোনের কানেকশন ", "Oi82jkzCdRw"));
        videoItemModelList.add(new VideoItemModel(1, "কোন বাড়ীর মেয়ে রে তুই ", "nux4ZGZJYq0"));
        videoItemModelList.add(new VideoItemModel(1, "নাগোর আমার নিঠুর বড় ", "YcAx0ERlElc"));
        videoItemModelList.add(new VideoItemModel(1, "কল্কা পারের নীল শাড়িতে ", "NA9SjBJUw58"));
        videoItemModelList.add(new VideoItemModel(1, "মধু হই হই ", "PrqQik8NwX0"));
        videoItemModelList.add(new VideoItemModel(1, "দূর্গা পুজা ", "A7ocd2iTUbQ"));

        // Second group. Titles may repeat across groups (one title appears in both groups 1 and 5
        // with different third values), so filtering must go by group number and never by title.
        videoItemModelList.add(new VideoItemModel(2, "আকাশে সূর্য উঠে ", "VTedWFDrYDg"));
        videoItemModelList.add(new VideoItemModel(2, "গানে গান এ সবার মন ভরাবো ", "etZdTArcZhs"));
        videoItemModelList.add(new VideoItemModel(2, "তুমি যদি থাকতে ", "uUILiS2sBSw"));
        videoItemModelList.add(new VideoItemModel(2, "প্রেম শুধু কাদায় ", "6q_Hrt_4Xm8"));
        videoItemModelList.add(new VideoItemModel(2, "ডিজে ব্রাভো ", "q7pP_8jKXp4"));
        videoItemModelList.add(new VideoItemModel(2, "আমি গরম চা ", "qPTdrpbsHgI"));
        videoItemModelList.add(new VideoItemModel(2, "গাছে ধরছে ফল ", "oin7frjI7Ak"));
        videoItemModelList.add(new VideoItemModel(2, "স্বাধের লাও ", "RDLIAy_aBkA"));
        videoItemModelList.add(new VideoItemModel(2, "এ জীবন কেন রঙ পালটায় ", "4SePJepy5GA"));
        videoItemModelList.add(new VideoItemModel(2, "বেসেছি ভালো শুধু তোমাকে ", "eAn5w3hVMhY"));
        videoItemModelList.add(new VideoItemModel(2, "তোমায় ছাড়া আমি থাকতে পারি না ", "zIlQDG_rtGo"));
        videoItemModelList.add(new VideoItemModel(2, "মন যে শুধু চায় ", "cg1wGOH6CJg"));
        videoItemModelList.add(new VideoItemModel(2, "প্রেমের ঐ আয়না তে মুখ দেখবে ", "MwLLyB_Xp4M"));
        videoItemModelList.add(new VideoItemModel(2, "ভালোবাসার মত ", "5NJhcQSe_BU"));
        videoItemModelList.add(new VideoItemModel(2, "হাট বসেছে শুক্রবারে ", "nRfHV9UjyFs"));

        videoItemModelList.add(new VideoItemModel(3, "তোমায় পেলাম এলো মনে ", "9FTop3LPHsA"));
        videoItemModelList.add(new VideoItemModel(3, "জানি ন কেন এমন হলো মনে ", "XoLK2j01QLA"));
        videoItemModelList.add(new VideoItemModel(3, "কি নামে ডাকবো তোমাকে ", "-6fzfAgNQhw"));
        videoItemModelList.add(new VideoItemModel(3, "নামটি তোমার রাধা ", "0FVCM4EoqxA"));
        videoItemModelList.add(new VideoItemModel(3, "আমি ডানা কাটা পরী ", "E3wdNgGede0"));
        videoItemModelList.add(new VideoItemModel(3, "তুমি আমার সোনা গো ", "BpdtNKqPpEY"));
        videoItemModelList.add(new VideoItemModel(3, "আমার কচি গাছে গাছে ফুল ধরেছে ", "krMzrcRFjmw"));
        videoItemModelList.add(new VideoItemModel(3, "গান ভিখারী আমি আমি ", "WnXn3yKmrrM"));
        videoItemModelList.add(new VideoItemModel(3, "তোমায় পেলাম এল মনে ", "7pLRIaEInpA"));
        videoItemModelList.add(new VideoItemModel(3, "আজ দিদির বিয়ে ", "5FpAx6O9RU0"));
        videoItemModelList.add(new VideoItemModel(3, "কি হতো মনের কথা জানালে ", "oCX9QT-Q6pM"));
        videoItemModelList.add(new VideoItemModel(3, "তুমি যেমন নুপুর হও ", "Dyz2D2LVub0"));
        videoItemModelList.add(new VideoItemModel(3, "বেয়াই দারুন লাগছে ", "bHywXXLanYE"));
        videoItemModelList.add(new VideoItemModel(3, "এই গান আমার ", "1zbH0KB65is"));
        videoItemModelList.add(new VideoItemModel(3, "ভোলা বাবা ", "1_UblW4L0xw"));

        videoItemModelList.add(new VideoItemModel(4, "চল না সুজন ", "x5wsa9ibOUw"));
        videoItemModelList.add(new VideoItemModel(4, "বেবি পায়রা পায়রা ", "FhgM1vOxqjw"));
        videoItemModelList.add(new VideoItemModel(4, "তোমার ও চোখ দুটি কি দারুন ", "XgvjVG94KLU"));
        videoItemModelList.add(new VideoItemModel(4, " মারো মুরি তেল দিয়া ", "WkjVwSiPYq0"));
        videoItemModelList.add(new VideoItemModel(4, "আমি হেলে দুলে যাবো ", "sLzEPAIa7RM"));
        videoItemModelList.add(new VideoItemModel(4, "শুভ বিবাহ ", "K-rugHVCUnI"));
        videoItemModelList.add(new VideoItemModel(4, "চোখ তুলে দেখ না কে এসেছে ", "crBVOWmlufs"));
        videoItemModelList.add(new VideoItemModel(4, "একে একে দুই ", "Gjf96R1Ro-w"));
        videoItemModelList.add(new VideoItemModel(4, "অনেক সন্ধ্যার পরে ", "QesIJ9se5bE"));
        videoItemModelList.add(new VideoItemModel(4, "আমার শিল্পী কিশোর কুমার ", "qAy6dMtmDcg"));
        videoItemModelList.add(new VideoItemModel(4, "ঝুলে ঝুলে আছে ", "oKOKK1HpBgc"));
        videoItemModelList.add(new VideoItemModel(4, "শ্যাম বাজারে রাধা বাজার ", "RjALH4dvIWI"));
        videoItemModelList.add(new VideoItemModel(4, "পৃথিবী হারিয়ে গেল ", "23MUZ9_YWfU"));
        videoItemModelList.add(new VideoItemModel(4, "ভোলে ভোলে ", "hJ-by41CiYY"));
        videoItemModelList.add(new VideoItemModel(4, "তোমার ঐ দুটি চোখ ", "8nttSlTS7SE"));

        videoItemModelList.add(new VideoItemModel(5, "সামনে তুমি এলে ", "IcZQSE3fTLk"));
        videoItemModelList.add(new VideoItemModel(5, " দিদি কপাল খারাপ গো ", "VR5uYNYAuf4"));
        videoItemModelList.add(new VideoItemModel(5, "বাবা আমার কি বিয়ে হবে না ", "iFJzEgtt1ME"));
        videoItemModelList.add(new VideoItemModel(5, "না বলা ভালোবাসা ", "H4AC1wz2KXY"));
        videoItemModelList.add(new VideoItemModel(5, "টাটা বায় বায় ", "G_cxa3AwV7c"));
        videoItemModelList.add(new VideoItemModel(5, "আমার আতা গাছে তোতা পাখি ", "QiEdBeV-34U"));
        videoItemModelList.add(new VideoItemModel(5, "ও দিদি তোমার বরের বোন ", "DdwqhhHhjIE"));
        videoItemModelList.add(new VideoItemModel(5, "কলেজে পড়ে এক মাইয়া ", "12h97JaiWpU"));
        videoItemModelList.add(new VideoItemModel(5, "তোমার কাজলে আমার ভালোবাসার কথা ", "s8zGTupON7A"));
        videoItemModelList.add(new VideoItemModel(5, "ও টুন টুনি ", "ldyguBNv_NM"));
        videoItemModelList.add(new VideoItemModel(5, "আমি চাই চাই শুধু চাই ", "oTm-iOH50ow"));
        videoItemModelList.add(new VideoItemModel(5, "জামাই চাই গো জামাই চাই ", "ehLtRB5SXbw"));
        videoItemModelList.add(new VideoItemModel(5, "আহা মরি সুন্দরী ", "hvD_vzz8_Mg"));
        videoItemModelList.add(new VideoItemModel(5, "গরীব ঘরের ছেলে আমি ", "DJ3232euxic"));
        videoItemModelList.add(new VideoItemModel(5, "আমার এই হরি নাম ", "sSACnT8C4cY"));

        videoItemModelList.add(new VideoItemModel(6, "তুই মন বাগানের ফুলের রানী ", "91Hy_p1nwU0"));
        videoItemModelList.add(new VideoItemModel(6, "ফোন বুকে নয় ", "ttgl7ZuZgc0"));
        videoItemModelList.add(new VideoItemModel(6, "একবার দুইবার পাবো ", "S9gI9AtUOOc"));
        videoItemModelList.add(new VideoItemModel(6, "আমার ঝাল লেগেছে ", "J864ZU01OeM"));
        videoItemModelList.add(new VideoItemModel(6, "আমি এক পাগোল ছেলে ", "_1yQmwbIhFs"));
        videoItemModelList.add(new VideoItemModel(6, "টিকা তলির মোরে ", "8IIOzvdVjLA"));
        videoItemModelList.add(new VideoItemModel(6, "কৃষ্ণা কৃষ্ণা ", "pXB7xtEsf24"));
        videoItemModelList.add(new VideoItemModel(6, "হুলুক ভুলুক করে মনটা ", "iFdDCW10ahE"));
        videoItemModelList.add(new VideoItemModel(6, "অটো ওয়ালা ", "Lyz3dvfNM9M"));
        videoItemModelList.add(new VideoItemModel(6, "লাগে বুকে লাগে ", "j7pWYn7PKO8"));
        videoItemModelList.add(new VideoItemModel(6, "কেন কেও চায় না আমায় ", "dLkjkT0vSbY"));
        videoItemModelList.add(new VideoItemModel(6, "পাগল মন ", "7gRqKZBbDxU"));
        videoItemModelList.add(new VideoItemModel(6, "বেদের মেয়ে জোছনা ", "jlZeS9PfFY8"));
        videoItemModelList.add(new VideoItemModel(6, "ছোট জামাই ", "EqZ_ptW1W5Q"));
        videoItemModelList.add(new VideoItemModel(6, "উলালা উলালা ", "kmCw4qi7vIA"));

        videoItemModelList.add(new VideoItemModel(7, "ফাগুনি পুর্নিমা রাতে ", "ZMliVXhvozA"));
        videoItemModelList.add(new VideoItemModel(7, "আমি বাটার চিকেন ", "M6i2AZBqTUU"));
        videoItemModelList.add(new VideoItemModel(7, "কাল তোকে দেখতে ", "Sdn2a8jbzS0"));
        videoItemModelList.add(new VideoItemModel(7, " জয় জয়  মা ", "Ik2TlUHVy2A"));
        videoItemModelList.add(new VideoItemModel(7, "আর জন্মে তুই আমার ছিলি ", "yBJBniSVBeM"));
        videoItemModelList.add(new VideoItemModel(7, "পিঞ্জিরার পোষা পাখি ", "gEWGCJTRbwk"));
        videoItemModelList.add(new VideoItemModel(7, "সত্যি করে বল না ", "FNyKExPVHJ0"));
        videoItemModelList.add(new VideoItemModel(7, "ও ছেড়া  ছেড়া", "6WHIIveT6cw"));
        videoItemModelList.add(new VideoItemModel(7, "সোনা ", "2VXovJnpNAM"));
        videoItemModelList.add(new VideoItemModel(7, "ডান্স বেবী ময়না", "jpupF9-Ets0"));
        videoItemModelList.add(new VideoItemModel(7, "উত্তর পাড়ার ছেলে আমি ", "5dUTm3hpsvI"));
        videoItemModelList.add(new VideoItemModel(7, "আগে কি সুন্দর দিন কাটাইতাম ", "zV-TSnkW9Ys"));
        videoItemModelList.add(new VideoItemModel(7, "ও গো আমার লক্ষী প্রতিমা ", "Ha_8gkdJlIM"));

        // A linear scan over all 103 entries, so each group's count comes straight from how many
        // entries carry its number. For example, vid 7 gives thirteen rows and vid 1 gives
        // fifteen.
        for (VideoItemModel obj : videoItemModelList) {

            // Matching is an exact int comparison; a vid outside 1 to 7 matches nothing.
            if (obj.getId() == vid) {

                newlist.add(obj);
            }
        }


    }


    /**
     * Connects the filtered list to the RecyclerView; it must run after initializeData has filled
     * newlist.
     */
    private void initializeAdapter() {

        // The adapter gets the newlist reference, the same one onItemClick reads, so positions
        // line up with entries.
        VideoItemAdapter adapter = new VideoItemAdapter(this, newlist);
        rv.setAdapter(adapter);
    }


    /**
     * Handles the toolbar's up arrow enabled in onCreate; every other menu item goes to the
     * superclass.
     */
    @Override

    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {

            case android.R.id.home:

                // Treats up like the system back button, so the activity finishes and returns to
                // whichever screen launched it.
                onBackPressed();

                return true;

            default:

                // Ids not handled here go to AppCompatActivity, which returns false when it does
                // not consume them.
                return super.onOptionsItemSelected(item);

        }

    }
}
