/*
 * Robolectric tests that drive the app's screens against a local stub HTTP server serving a fixed
 * app list. Each test gets a fresh server beforehand and loses it afterwards, when the update
 * checker's latest version is also cleared. The static helpers build on each other: launcher waits
 * until the start list's adapter exists, home clicks start on that launcher and builds
 * StartActivity from the resulting intent, and click performs a view click, idles the main looper
 * and returns the next started intent. Network state is switched through the shadow
 * ConnectivityManager.
 */
package com.dalnenex.lyrical.photo2videomaker;

import static android.os.Looper.getMainLooper;
import static com.dalnenex.lyrical.photo2videomaker.listener.TopAppClickListener.STORE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.view.View;

import c.i.b.b.q1.e_2;

import com.dalnenex.lyrical.photo2videomaker.Activity.StartActivity;
import com.dalnenex.lyrical.photo2videomaker.Activity.VideoPreviewActivity;
import com.dalnenex.lyrical.photo2videomaker.Applist.AppListMoreActivity;
import com.dalnenex.lyrical.photo2videomaker.Applist.AppListStartActivity;
import com.dalnenex.lyrical.photo2videomaker.api.MoreAppsServer;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Recreated for each test; a test may stop it early to make the app-list request fail.
     */
    public HttpServer server;

    @Before
    public void startServer() throws Exception {
        server = server();
    }

    @After
    public void stopServer() {
        // Stops at once; clearing latest keeps a version set by one test from raising the update
        // dialog in the next.
        server.stop(0);
        c.h.a.a.j.latest = null;
    }

    /**
     * Binds to the port of the api_base_url resource so the app's Retrofit client reaches it, and
     * serves stubs/apps.json, the source of the four more apps, two top apps and example.com links
     * the tests expect.
     */
    public static HttpServer server() throws Exception {
        return MoreAppsServer.start(Uri.parse(app().getString(R.string.api_base_url)).getPort(), "stubs/apps.json");
    }

    public static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Replaces the active network and returns the earlier one so a test can restore it later;
     * passing null simulates having no network.
     */
    public static NetworkInfo network(NetworkInfo info) {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo before = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(info);
        return before;
    }

    /**
     * Polls up to 100 times, 50 ms apart, so about 5 seconds, idling the main looper each round so
     * posted callbacks such as ApiCaller's run; the final assert fails the test if the condition
     * still does not hold.
     */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Returns null when the click started no activity.
     */
    public static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    /**
     * Idles first so posted work runs; getNextStartedActivity also removes the intent it returns,
     * so each started intent is seen only once.
     */
    public static Intent next(Activity activity) {
        shadowOf(getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public static String opened(Intent intent) {
        // Gives the name relative to the app package, for example .Activity.StartActivity.
        return intent.getComponent().getShortClassName();
    }

    /**
     * Creates the start list screen and waits until the server's response has built its adapter.
     */
    public static AppListStartActivity launcher() throws InterruptedException {
        AppListStartActivity activity = Robolectric.setupActivity(AppListStartActivity.class);
        await(() -> activity.adapter != null);
        return activity;
    }

    /**
     * Clicking llStart on a loaded launcher yields the StartActivity intent, which is then used to
     * create and set up the home screen.
     */
    public static StartActivity home() throws InterruptedException {
        return Robolectric.buildActivity(StartActivity.class, click(launcher(), R.id.llStart)).setup().get();
    }

    /**
     * Checks the rate, start and exit buttons both list screens share; a second activity is set up
     * for exit because the start click already finished the first.
     */
    private static void assertButtons(Class<? extends Activity> screen) {
        Activity activity = Robolectric.setupActivity(screen);
        assertEquals(STORE + activity.getPackageName(), click(activity, R.id.llRateUs).getDataString());
        assertEquals(".Activity.StartActivity", opened(click(activity, R.id.llStart)));
        assertTrue(activity.isFinishing());
        activity = Robolectric.setupActivity(screen);
        click(activity, R.id.llExit);
        assertTrue(activity.isFinishing());
    }

    /**
     * On load the dialog is closed, four more apps are listed and both links from stubs/apps.json
     * are saved.
     */
    @Test
    public void launcherShowsTheServersAppsAndSavesItsLinks() throws Exception {
        AppListStartActivity activity = launcher();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, activity.appList.getAdapter().getItemCount());
        assertEquals("https://example.com/apps", e_2.a.getString("MoreApp", ""));
        assertEquals("https://example.com/privacy", e_2.a.getString("PrivacyPolicy", ""));
    }

    /**
     * A first online load saves both links; PrivacyPolicy is then blanked and the network dropped.
     * Offline, a new launcher keeps the saved MoreApp, refills the empty PrivacyPolicy with the
     * privacy_policy resource, opens StartActivity and finishes.
     */
    @Test
    public void launcherOfflineKeepsSavedLinksSeedsEmptyOnesAndGoesHome() throws Exception {
        launcher();
        e_2.b.putString("PrivacyPolicy", "").commit();
        network(null);
        AppListStartActivity activity = Robolectric.setupActivity(AppListStartActivity.class);
        assertEquals("https://example.com/apps", e_2.a.getString("MoreApp", ""));
        assertEquals(activity.getString(R.string.privacy_policy), e_2.a.getString("PrivacyPolicy", ""));
        assertEquals(".Activity.StartActivity", opened(next(activity)));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void failedRequestClosesTheDialogAndSaysSo() throws Exception {
        // Stopping the server makes the request fail, which must close the dialog and show the
        // failure toast.
        server.stop(0);
        Robolectric.setupActivity(AppListStartActivity.class);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Could not load the app list", ShadowToast.getTextOfLatestToast());
    }

    /**
     * After the shared button checks, back on a loaded launcher shows the toast and finishes.
     */
    @Test
    public void launcherButtonsAndBack() throws Exception {
        assertButtons(AppListStartActivity.class);
        AppListStartActivity activity = launcher();
        activity.onBackPressed();
        assertEquals("Let's GO...", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    /**
     * Item 0 spans all three columns and later items one each; clicking the third child opens the
     * store page of com.example.slideshow from the stub data.
     */
    @Test
    public void moreScreenShowsTheAppsWithTheFirstAloneOnItsRow() throws Exception {
        launcher();
        AppListMoreActivity activity = Robolectric.setupActivity(AppListMoreActivity.class);
        assertEquals(View.GONE, activity.findViewById(R.id.llConnectMe).getVisibility());
        assertEquals(4, activity.adapter.getItemCount());
        assertEquals(3, activity.layoutManager.getSpanSizeLookup().getSpanSize(0));
        assertEquals(1, activity.layoutManager.getSpanSizeLookup().getSpanSize(1));
        activity.appList.getChildAt(2).performClick();
        assertEquals(STORE + "com.example.slideshow", next(activity).getDataString());
        assertButtons(AppListMoreActivity.class);
    }

    /**
     * Offline, the screen shows the connect panel and has no adapter; once the saved network is
     * restored, a click on ivConnect hides the panel and loads four apps.
     */
    @Test
    public void moreScreenOfflineConnectsOnceTheNetworkIsBack() throws Exception {
        launcher();
        NetworkInfo online = network(null);
        AppListMoreActivity activity = Robolectric.setupActivity(AppListMoreActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.llConnectMe).getVisibility());
        assertNull(activity.appList.getAdapter());
        network(online);
        click(activity, R.id.ivConnect);
        assertEquals(View.GONE, activity.findViewById(R.id.llConnectMe).getVisibility());
        assertEquals(4, activity.appList.getAdapter().getItemCount());
    }

    /**
     * Each click's started intent is checked: screens by class name, links by data; share yields a
     * chooser whose wrapped intent carries this app's store link as text. The privacy button opens
     * the privacy_policy resource link, while llMore opens the MoreApp link saved from the server.
     */
    @Test
    public void buttonsOpenTheirScreensAndLinks() throws Exception {
        StartActivity activity = home();
        String store = STORE + activity.getPackageName();
        assertEquals(".Activity.MainActivity", opened(click(activity, R.id.btn_create_video)));
        assertEquals(".Activity.MyVideosActivity", opened(click(activity, R.id.btn_my_video)));
        Intent shared = click(activity, R.id.img_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(store, shared.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals(store, click(activity, R.id.img_rate).getDataString());
        assertEquals(activity.getString(R.string.privacy_policy), click(activity, R.id.llPrivacyPolicy).getDataString());
        assertEquals(".Applist.AppListMoreActivity", opened(click(activity, R.id.rlMoreApps)));
        assertEquals("https://example.com/apps", click(activity, R.id.llMore).getDataString());
    }

    /**
     * home() has already loaded the two top apps online; after dropping the network a fresh
     * StartActivity hides the list.
     */
    @Test
    public void topAppsAreListedOnlineAndOpenTheirStorePage() throws Exception {
        StartActivity activity = home();
        assertEquals(2, activity.topAppList.getAdapter().getItemCount());
        activity.topAppList.getChildAt(0).performClick();
        assertEquals(STORE + "com.example.photoeditor", next(activity).getDataString());
        network(null);
        assertEquals(View.GONE, Robolectric.setupActivity(StartActivity.class).topAppList.getVisibility());
    }

    @Test
    public void newerVersionShowsUpdateDialogWhoseButtonsCloseHome() throws Exception {
        // A latest value that differs from the installed version makes the update check report an
        // update, so the dialog appears.
        c.h.a.a.j.latest = "2.0";
        for (int button : new int[]{AlertDialog.BUTTON_POSITIVE, AlertDialog.BUTTON_NEGATIVE}) {
            // Clears the earlier dialog so the wait below sees only the one raised by this home
            // screen.
            ShadowAlertDialog.reset();
            StartActivity activity = home();
            await(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
            ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(button).performClick();
            next(activity);
            assertTrue(activity.isFinishing());
        }
    }

    /**
     * No dismisses the exit dialog and keeps the screen; Yes on a second dialog finishes the
     * activity.
     */
    @Test
    public void backAsksBeforeExit() throws Exception {
        StartActivity activity = home();
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnNo).performClick();
        assertFalse(dialog.isShowing());
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnYes).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Points external storage at target, writes a one-byte video.mp4 there and opens the preview
     * for the named file, with an empty JSON object as video_object; next() idles and drops any
     * intent started during setup.
     */
    private static ActivityController<VideoPreviewActivity> preview(String name) throws Exception {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get("target"));
        Files.write(Paths.get("target/video.mp4"), new byte[]{1});
        Intent intent = new Intent(app(), VideoPreviewActivity.class).putExtra("video_object", "{}")
                .putExtra("filePath", new File("target", name).getAbsolutePath()).putExtra("fileName", name);
        ActivityController<VideoPreviewActivity> controller = Robolectric.buildActivity(VideoPreviewActivity.class, intent).setup();
        next(controller.get());
        return controller;
    }

    /**
     * The player's source must point at filePath, with repeat mode 2 and o() at 3 for an existing
     * file; pausing the controller clears playWhenReady and resuming sets it again. A missing file
     * leaves o() at 1 and the progress bar hidden.
     */
    @Test
    public void playsTheFileInALoopAndPausesWithTheScreen() throws Exception {
        ActivityController<VideoPreviewActivity> controller = preview("video.mp4");
        VideoPreviewActivity activity = controller.get();
        assertEquals(activity.filePath, activity.player.source.a.getPath());
        assertEquals(2, activity.player.repeatMode);
        assertEquals(3, activity.player.o());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
        controller.pause();
        assertFalse(activity.player.playWhenReady);
        controller.resume();
        assertTrue(activity.player.playWhenReady);
        activity = preview("missing.mp4").get();
        assertEquals(1, activity.player.o());
        assertEquals(View.GONE, activity.progressBar.getVisibility());
    }

    /**
     * Only the com.whatsapp package is installed, so iv_wa shares through a chooser aimed at it,
     * with the store link as text and a stream uri under this app's .provider authority; iv_share
     * sends the same uri, and iv_fb, whose target is absent, shows the install toast.
     */
    @Test
    public void sharesToInstalledAppsOnly() throws Exception {
        PackageInfo whatsApp = new PackageInfo();
        whatsApp.packageName = "com.whatsapp";
        shadowOf(app().getPackageManager()).installPackage(whatsApp);
        VideoPreviewActivity activity = preview("video.mp4").get();
        Intent intent = click(activity, R.id.iv_wa).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", intent.getPackage());
        assertTrue(intent.getStringExtra(Intent.EXTRA_TEXT).endsWith("?id=" + activity.getPackageName()));
        Uri uri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(activity.getPackageName() + ".provider", uri.getAuthority());
        intent = click(activity, R.id.iv_share).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(uri, intent.getParcelableExtra(Intent.EXTRA_STREAM));
        click(activity, R.id.iv_fb);
        assertEquals("Please Install Facebook", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The home button opens MainActivity with FLAG_ACTIVITY_CLEAR_TOP set and finishes the
     * preview; back on a fresh preview also finishes it.
     */
    @Test
    public void homeOpensMainScreenAndBackCloses() throws Exception {
        VideoPreviewActivity activity = preview("video.mp4").get();
        Intent home = click(activity, R.id.home);
        assertEquals(".Activity.MainActivity", opened(home));
        assertTrue((home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(activity.isFinishing());
        activity = preview("video.mp4").get();
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
