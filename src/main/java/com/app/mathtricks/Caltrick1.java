/*
 * Loads one web page, chosen by the index received under "keyname", into an in-screen WebView, and
 * passes that same index on to Practice when the practice button is pressed.
 */
package com.app.mathtricks;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

public class Caltrick1 extends AppCompatActivity {

    /**
     * Entry i must describe the same trick as row i in Caltrick's list, because the received
     * position is used directly as the index here.
     */
    final String[] Url = {"https://tricksblog.example/2018/08/subtracting-from-1000.html",
            "https://tricksblog.example/2018/08/multiplying-5-with-any-number.html",
            "https://tricksblog.example/2018/08/multiply-numbers-close-to-power-of-10.html",
            "https://tricksblog.example/2018/08/multiply-numbers-whose-first-digit-is.html",
            "https://tricksblog.example/2018/08/square-number-having-5-as-last-digit.html", "https://tricksblog.example/2018/08/calculating-square-root-of-number.html"};

    private WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_caltrick1);
        final Button button = findViewById(R.id.button_practice);
        // The index must be in the range 0 to 5, since it is used unchecked to index Url below.
        int value = getIntent().getExtras().getInt("keyname");

        //WebView
        webview = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webview.setWebViewClient(new WebViewClient());

        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setDomStorageEnabled(true);
        webview.setOverScrollMode(WebView.OVER_SCROLL_NEVER);

        webview.loadUrl(Url[value]);

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Caltrick1.this, Practice.class);
                // The same index is forwarded, but under the different key "keyname1".
                intent.putExtra("keyname1", value);
                startActivity(intent);
            }
        });
    }
}
