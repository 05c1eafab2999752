/*
 * Builds the launcher screen in code, with a ListView of seven numbered rows and no layout file. A
 * tap on a row becomes the category id handed to VideoItemActivity.
 */
package teldabex.djsongs;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/**
 * The launcher: lists the seven categories by their number and opens VideoItemActivity with the
 * picked one as the int extra "id".
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView listView = new ListView(this);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                new String[]{"1", "2", "3", "4", "5", "6", "7"}));
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MainActivity.this, VideoItemActivity.class);
                // Positions count from 0 while ids count from 1, so tapping the row "3" at
                // position 2 sends id 3.
                intent.putExtra("id", position + 1);
                startActivity(intent);
            }
        });
        setContentView(listView);
    }
}
