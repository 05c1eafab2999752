/*
 * Builds a WebView in code as the whole screen and loads one embed page into it. Nothing is kept
 * after onCreate.
 */
package teldabex.djsongs.yt;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Plays the YouTube video whose id arrives as the String extra "url", in a WebView showing the
 * video's embed page.
 */
public class YoutubePlay extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // The embed page runs its player through JavaScript, which WebView turns off by default.
        webView.getSettings().setJavaScriptEnabled(true);
        // Keeps the embed page's own navigation inside this WebView instead of a browser.
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        // A missing extra becomes the text null at the end of the address.
        webView.loadUrl("https://www.youtube.com/embed/" + getIntent().getStringExtra("url"));
    }
}
