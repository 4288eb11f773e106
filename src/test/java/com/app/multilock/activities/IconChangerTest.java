package com.app.multilock.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lock.ImageUtils;
import app.lock.adapter.AdapterFilter;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;
import com.app.multilock.widgetapp.IconAppWidget;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAppWidgetManager;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IconChangerTest {
    static final String[] PERMS = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    ShadowPackageManager pm;

    @Before
    public void setUp() {
        pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        // Two launcher apps for the list; with this app's own launcher entry the total is three.
        addActivity(new ComponentName("com.cam", "com.cam.Main"), Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER).nonLocalizedLabel = "Camera";
        addActivity(new ComponentName("com.calc", "com.calc.Main"), Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER).nonLocalizedLabel = "Calculator";
        // ImageUtils keeps image paths in statics, so each test starts with them blank.
        ImageUtils.setLastPackage("");
        ImageUtils.setCurrentPackage("");
    }

    ActivityInfo addActivity(ComponentName c, String action, String category) {
        ActivityInfo info = pm.addActivityIfNotPresent(c);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        pm.addIntentFilterForActivity(c, filter);
        return info;
    }

    static RecyclerView.Adapter<?> adapter(Activity a, int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter();
    }

    /**
     * Polls up to 200 x 10 ms = 2 s, idling the main looper each round so results posted back from
     * the filter's worker thread get applied.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /** performFiltering runs on a worker thread (the host runs it inline), so it must leave the shown list alone. */
    public static void assertWorkerLeavesListAlone(Filter filter, RecyclerView.Adapter<?> adapter, String query) throws Exception {
        int before = adapter.getItemCount();
        // performFiltering is protected, so it is reached by reflection and run on the test
        // thread.
        Method work = Filter.class.getDeclaredMethod("performFiltering", CharSequence.class);
        work.setAccessible(true);
        work.invoke(filter, query);
        assertEquals(before, adapter.getItemCount());
    }

    /** Taps the app called name in AppsActivity and opens the SetIconActivity it asks for. */
    static SetIconActivity openSetIcon(AppsActivity apps, String name) {
        RecyclerView rv = apps.findViewById(R.id.appsRecyclerView);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            // Only rows currently laid out as children can be matched.
            if (name.equals(((TextView) row.findViewById(R.id.tvAppName)).getText().toString())) row.performClick();
        }
        IntentForResult started = shadowOf(apps).getNextStartedActivityForResult();
        // 10 is the request code the apps list uses for the icon editor.
        assertEquals(10, started.requestCode);
        return Robolectric.buildActivity(SetIconActivity.class, started.intent).setup().get();
    }

    /**
     * A blank w x h PNG in a temp file, for screens that need an image on disk.
     */
    static File png(int w, int h) throws Exception {
        File f = File.createTempFile("img", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void listsLauncherAppsSearchesAndGoesBack() throws Exception {
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class).setup().get();
        // The text keeps its leading space.
        assertEquals(" Total Apps: 3", ((TextView) apps.findViewById(R.id.totalApps)).getText().toString());
        EditText search = apps.findViewById(R.id.searchedEditText);
        assertWorkerLeavesListAlone(new AdapterFilter(apps.appsAdapter), apps.appsAdapter, "CAM");
        search.setText("CAM");
        // Filtering is asynchronous, so right after setText the list still holds all three apps.
        assertEquals(3, apps.appsAdapter.getItemCount());
        // Lets any delayed search work posted on the main looper run before polling.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        waitFor(() -> apps.appsAdapter.getItemCount() == 1);
        // "CAM" matches "Camera" without regard to case, and "Calculator" has no "cam".
        assertEquals("Camera", apps.appsAdapter.filteredApps.get(0).appName);
        search.setText("");
        waitFor(() -> apps.appsAdapter.getItemCount() == 3);
        apps.findViewById(R.id.imgBack).performClick();
        assertTrue(apps.isFinishing());
    }

    @Test
    public void editorShowsAppPacksIconsAndClearsTitle() {
        SetIconActivity set = openSetIcon(Robolectric.buildActivity(AppsActivity.class).setup().get(), "Camera");
        assertEquals("Camera", set.titleEditText.getText().toString());
        assertNotNull(set.getIconBitmap());
        set.findViewById(R.id.llThree).performClick();
        assertEquals(R.drawable.frame, shadowOf(set.thirdOptionLayout.getBackground()).getCreatedFromResId());
        assertEquals(R.drawable.frame_unselect, shadowOf(set.firstOptionLayout.getBackground()).getCreatedFromResId());
        // The third option switches the library to the pack3 icons.
        assertEquals("pack3/browser.webp", set.iconPaths.get(0));
        RecyclerView rv = set.findViewById(R.id.rvLibrary);
        ShadowLooper.idleMainLooper();
        // Idling lets the library list bind; the pack holds 16 icons.
        assertEquals(16, rv.getAdapter().getItemCount());
        rv.getChildAt(0).performClick();
        // Tapping a library icon shows the very bitmap the editor keeps, not a copy.
        assertSame(set.getIconBitmap(), ((BitmapDrawable) set.iconImageView.getDrawable()).getBitmap());
        set.clearButton.performClick();
        assertEquals("", set.titleEditText.getText().toString());
    }

    @Test
    public void galleryAndCameraOpenCropWhichReturnsThePreview() throws Exception {
        // Granted up front so no permission screen sits between the taps and the picker or camera.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMS);
        // Gives ACTION_IMAGE_CAPTURE a handler so the camera tap can resolve.
        addActivity(new ComponentName("com.camapp", "com.camapp.Shoot"), MediaStore.ACTION_IMAGE_CAPTURE, Intent.CATEGORY_DEFAULT);
        SetIconActivity set = openSetIcon(Robolectric.buildActivity(AppsActivity.class).setup().get(), "Camera");
        set.findViewById(R.id.cameraIcon).performClick();
        IntentForResult camera = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(10, camera.requestCode);
        // A camera result opens the crop screen with request code 11 on the photo file's path.
        shadowOf(set).receiveResult(camera.intent, Activity.RESULT_OK, null);
        assertEquals(11, shadowOf(set).getNextStartedActivityForResult().requestCode);
        assertEquals(set.getPhotoFile().getPath(), ImageUtils.lastPackage);
        set.onResume();
        set.findViewById(R.id.galleryIcon).performClick();
        IntentForResult pick = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(1, pick.requestCode);
        // A 60x30 image, not square, so the crop result below is told apart from the input.
        Uri uri = Uri.parse("content://media/picked/1");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        Bitmap.createBitmap(60, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, bytes);
        shadowOf(set.getContentResolver()).registerInputStream(uri, new ByteArrayInputStream(bytes.toByteArray()));
        shadowOf(set).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
        IntentForResult crop = shadowOf(set).getNextStartedActivityForResult();
        assertEquals(11, crop.requestCode);
        // The picked image is copied to the lastPackage path with its 60 px width.
        assertEquals(60, BitmapFactory.decodeFile(ImageUtils.lastPackage).getWidth());

        CropActivity cropper = Robolectric.buildActivity(CropActivity.class, crop.intent).setup().get();
        ShadowLooper.idleMainLooper();
        cropper.findViewById(R.id.llCircle).performClick();
        assertEquals(R.drawable.icon_circle_pressed, shadowOf(cropper.roundButton.getDrawable()).getCreatedFromResId());
        cropper.findViewById(R.id.llRotate).performClick();
        // Choosing rotate drops the pressed state from the circle option.
        assertEquals(R.drawable.icon_rotate_pressed, shadowOf(cropper.rotateButton.getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.icon_circle, shadowOf(cropper.roundButton.getDrawable()).getCreatedFromResId());
        cropper.findViewById(R.id.llSquare).performClick();
        assertEquals(R.drawable.icon_square_pressed, shadowOf(cropper.squareButton.getDrawable()).getCreatedFromResId());
        cropper.findViewById(R.id.done).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        Bitmap cropped = BitmapFactory.decodeFile(ImageUtils.lastPackage);
        // The saved crop is square whatever shape went in.
        assertEquals(cropped.getWidth(), cropped.getHeight());
        // Robolectric does not route results between activities, so the crop result is handed back
        // by hand.
        shadowOf(set).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertEquals(cropped.getWidth(), set.getIconBitmap().getWidth());
    }

    @Test
    public void refusedPermissionOrCancelledCropLeaveTheScreen() throws Exception {
        // Denial below is given with a rationale available for every permission.
        for (String p : PERMS) pm.setShouldShowRequestPermissionRationale(p, true);
        SetIconActivity set = openSetIcon(Robolectric.buildActivity(AppsActivity.class).setup().get(), "Camera");
        set.findViewById(R.id.galleryIcon).performClick();
        Intent dexter = shadowOf(set).getNextStartedActivity();
        Activity ask = (Activity) Robolectric.buildActivity(Class.forName(dexter.getComponent().getClassName()).asSubclass(Activity.class), dexter).setup().get();
        ShadowLooper.idleMainLooper();
        // -1 is PackageManager.PERMISSION_DENIED for each of the three.
        ask.onRequestPermissionsResult(shadowOf(ask).getLastRequestedPermission().requestCode, PERMS, new int[]{-1, -1, -1});
        ShadowLooper.idleMainLooper();
        assertTrue(ask.isFinishing());
        // Drains every started-for-result intent; none may be a chooser, so a refused permission
        // opens no picker.
        for (IntentForResult r; (r = shadowOf(set).getNextStartedActivityForResult()) != null; ) {
            assertNotEquals(Intent.ACTION_CHOOSER, r.intent.getAction());
        }
        assertFalse(set.isFinishing());

        // The crop screen loads from the lastPackage path, so a real 40x40 file is put there.
        ImageUtils.setLastPackage(png(40, 40).getPath());
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class).setup().get();
        cropper.findViewById(R.id.imgBack).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(cropper).getResultCode());
        // Backing out of the crop clears the stored path.
        assertEquals("", ImageUtils.lastPackage);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void unreadableImageLeavesTheCropScreenOpen() {
        ImageUtils.setLastPackage(new File(RuntimeEnvironment.getApplication().getCacheDir(), "missing.png").getPath());
        CropActivity cropper = Robolectric.buildActivity(CropActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertFalse(cropper.isFinishing());
    }

    @Test
    public void setIconPinsShortcutAndReturnsToMain() {
        SetIconActivity set = openSetIcon(Robolectric.buildActivity(AppsActivity.class).setup().get(), "Camera");
        set.titleEditText.setText("My Cam");
        set.setIconButton.performClick();
        List<ShortcutInfo> pinned = set.getSystemService(ShortcutManager.class).getPinnedShortcuts();
        assertEquals("My Cam", pinned.get(0).getShortLabel().toString());
        assertEquals("com.cam.Main", pinned.get(0).getIntent().getComponent().getClassName());
        // The toast is posted, so it appears only after idling.
        ShadowLooper.idleMainLooper();
        assertEquals("Shortcut Added", ShadowToast.getTextOfLatestToast());
        assertEquals(MainActivity.class.getName(), shadowOf(set).getNextStartedActivity().getComponent().getClassName());
        assertTrue(set.isFinishing());
    }

    @Test
    public void widgetConfigurationUpdatesTheWidget() {
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        int id = widgets.createWidget(IconAppWidget.class, R.layout.layout_widget);
        Intent configure = new Intent(AppWidgetManager.ACTION_APPWIDGET_CONFIGURE).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id);
        AppsActivity apps = Robolectric.buildActivity(AppsActivity.class, configure).setup().get();
        SetIconActivity set = openSetIcon(apps, "Calculator");
        set.setIconButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        // Results are not routed between activities here, so the editor's result is passed to the
        // apps list by hand.
        shadowOf(apps).receiveResult(set.getIntent(), shadowOf(set).getResultCode(), shadowOf(set).getResultIntent());
        assertEquals("Calculator", ((TextView) widgets.getViewFor(id).findViewById(R.id.tvWidget)).getText().toString());
        assertEquals(Activity.RESULT_OK, shadowOf(apps).getResultCode());
        assertEquals(id, shadowOf(apps).getResultIntent().getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, -1));
    }

    @Test
    public void widgetPageRelaysTheAppsResult() {
        // A create-shortcut request starts the app from its splash screen and hands its result
        // back.
        WidgetPage page = Robolectric.buildActivity(WidgetPage.class, new Intent(Intent.ACTION_CREATE_SHORTCUT)).setup().get();
        IntentForResult launched = shadowOf(page).getNextStartedActivityForResult();
        assertEquals(SplashActivity.class.getName(), launched.intent.getComponent().getClassName());
        shadowOf(page).receiveResult(launched.intent, Activity.RESULT_OK, new Intent());
        assertEquals(Activity.RESULT_OK, shadowOf(page).getResultCode());
        assertTrue(page.isFinishing());
    }
}
