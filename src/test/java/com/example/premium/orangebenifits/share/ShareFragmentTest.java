/*
 * Checks the Share tab: the referral code is shown, copied and sent through a chooser. The shared
 * text depends on the saved key and on a KAndroidShare keyword. openShare waits for registration
 * and the tasks when the backend is up, because the code and keywords are saved during that start.
 * With the backend stopped, it skips the wait.
 */
package com.example.premium.orangebenifits.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.example.premium.orangebenifits.AppTestBase;
import com.example.premium.orangebenifits.HomeActivity;
import com.example.premium.orangebenifits.app.MasterApp;
import com.example.premium.orangebenifits.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class ShareFragmentTest extends AppTestBase {

    /** Starts the app, waits for the tasks (and the keywords) and opens the Share tab. */
    private HomeActivity openShare(boolean registered) {
        HomeActivity home = startHome();
        // Without a backend nothing is ever saved, so this wait would only run out and fail.
        if (registered) {
            idleUntil(() -> MasterApp.getInstance().getCredetials() != null && !taskRows(home).isEmpty());
        }
        openTab(home, R.id.tab_share, ShareFragment.class);
        return home;
    }

    private static String sharedText(HomeActivity home) {
        home.findViewById(R.id.btn_shr).performClick();
        // Lets ButterKnife's debouncing take the next click.
        shadowOf(Looper.getMainLooper()).idle();
        // The button's intent is wrapped in a chooser; the shared text sits in the inner intent's
        // EXTRA_TEXT.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void referralCodeIsShownCopiedAndShared() {
        HomeActivity home = openShare(true);
        TextView code = home.findViewById(R.id.txt_code);
        assertEquals("ORANGE7391", code.getText().toString());
        // A tap on the code copies it to the clipboard and shows a toast.
        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ORANGE7391", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Text Copied", ShadowToast.getTextOfLatestToast());
        // The shared text is the KAndroidShare keyword's text, followed by a line with the
        // referral code.
        assertEquals("Earn money every day with Orange Benifits!\n earn more money using my reffral code ORANGE7391",
                sharedText(home));
    }

    @Test
    public void withoutShareTextTheStoreLinkIsShared() {
        JsonArray keywords = data.getAsJsonArray("KEYWORD");
        // Walks backward so that removing an entry does not shift the ones still to be checked.
        for (int i = keywords.size() - 1; i >= 0; i--) {
            if (((JsonObject) keywords.get(i)).get("KEYWORD").getAsString().equals("KAndroidShare")) {
                keywords.remove(i);
            }
        }
        HomeActivity home = openShare(true);
        // Without the keyword, the store link takes the place of the text, and the code line is
        // kept.
        assertEquals("Hey checkout this App at https://play.google.com/store/apps/details?id=com.example.premium.orangebenifits"
                + "\n earn more money using my reffral code ORANGE7391", sharedText(home));
    }

    @Test
    public void withoutSavedKeyTheDefaultTextIsShared() {
        // With no backend, no key is saved, so only the bare default text is shared, without the
        // code line.
        backend.stop();
        HomeActivity home = openShare(false);
        assertEquals("Hey checkout this App", sharedText(home));
    }
}
