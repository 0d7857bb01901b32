package com.syderia.games.cyberknights.act.status;

import android.os.Bundle;
import android.webkit.WebView;

import com.syderia.games.cyberknights.db.Codes;

/**
 * Shows the asset page named by the "furl" extra (a file:///android_asset/ url) in a WebView. Back
 * finishes it and keeps the music on, as on the other status screens.
 */
public class StatusComputer_File extends StatusBase {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView web = new WebView(this);
        setContentView(web);
        // The extra is loaded as given. It must be a complete url, since nothing here adds the
        // asset prefix or checks that the extra is set.
        web.loadUrl(getIntent().getStringExtra(Codes.Extras.KEY_FILENAME));
    }
}
