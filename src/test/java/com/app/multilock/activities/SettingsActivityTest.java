package com.app.multilock.activities;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.multilock.applock.QuestionActivity;
import com.karumi.dexter.DexterActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {
    private SharedPreferences prefs;
    private File dir;
    private File[] photos;

    @Before
    public void setUp() {
        // Selection state is static and would carry over from the previous test.
        SettingsActivity.isSelectionMode = false;
        SettingsActivity.selectionCount = 0;
        prefs = RuntimeEnvironment.getApplication().getSharedPreferences("LockPreference", Context.MODE_PRIVATE);
        // The folder the activity reads intruder photos from.
        dir = new File(Environment.getExternalStorageDirectory(), "MyLocker/intruders");
    }

    /** Three photos: old.jpg (1000), newest.jpg (3000), mid.jpg (2000), plus the .nomedia marker. */
    private void writePhotos() throws Exception {
        dir.mkdirs();
        // The marker must not be listed: three files are expected, not four.
        new File(dir, ".nomedia").createNewFile();
        photos = new File[] {new File(dir, "old.jpg"), new File(dir, "newest.jpg"), new File(dir, "mid.jpg")};
        long[] times = {1000, 3000, 2000};
        for (int i = 0; i < 3; i++) {
            try (FileOutputStream out = new FileOutputStream(photos[i])) {
                // One byte so each photo exists as a non-empty file.
                out.write(1);
            }
            // Set after writing, since writing updates the modification time.
            photos[i].setLastModified(times[i]);
        }
    }

    private SettingsActivity start() {
        SettingsActivity activity = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // Laid out at 900x1200 so view holders exist; without layout
        // findViewHolderForAdapterPosition returns null.
        activity.intruderRecycler.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        activity.intruderRecycler.layout(0, 0, 900, 1200);
        return activity;
    }

    private View item(SettingsActivity activity, int position) {
        return activity.intruderRecycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Newest photo and oldest photo selected by long press + taps; the dialog is opened. */
    private AlertDialog selectAndAskDelete(SettingsActivity activity) {
        // The long press only starts selection mode; the taps select positions 0 (newest) and 2
        // (oldest).
        item(activity, 1).performLongClick();
        item(activity, 0).performClick();
        item(activity, 2).performClick();
        activity.iconDelete.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void switchesShowAndSaveTheirKeys() {
        prefs.edit().putBoolean("fingerPrint", true).putBoolean("takeIntruder", true).commit();
        SettingsActivity activity = start();
        assertTrue(activity.fingerPrintSwitch.isChecked());
        // No hidePattern key was stored, so that switch starts off.
        assertFalse(activity.hiePatternSwitch.isChecked());
        assertTrue(activity.intruderSwitch.isChecked());
        activity.fingerPrintSwitch.performClick();
        activity.hiePatternSwitch.performClick();
        activity.intruderSwitch.performClick();
        assertFalse(prefs.getBoolean("fingerPrint", true));
        assertTrue(prefs.getBoolean("hidePattern", false));
        assertFalse(prefs.getBoolean("takeIntruder", true));
    }

    @Test
    public void intruderOnAsksStorageAndCameraAndRefusalOpensAppSettings() {
        SettingsActivity activity = start();
        activity.intruderSwitch.performClick();
        // The choice is saved before any permission answer arrives.
        assertTrue(prefs.getBoolean("takeIntruder", false));
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DexterActivity.class.getName(), ask.getComponent().getClassName());
        DexterActivity dexter = Robolectric.buildActivity(DexterActivity.class, ask).setup().get();
        String[] asked = shadowOf(dexter).getLastRequestedPermission().requestedPermissions;
        assertTrue(Arrays.asList(asked).containsAll(Arrays.asList(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)));
        // Every asked permission is refused.
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        dexter.onRequestPermissionsResult(shadowOf(dexter).getLastRequestedPermission().requestCode, asked, refused);
        ShadowLooper.idleMainLooper();
        // Refusal sends the user to this app's settings page.
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", settings.getAction());
        assertEquals("package:" + activity.getPackageName(), settings.getDataString());
    }

    @Test
    public void photosShowNewestFirstInThreeColumns() throws Exception {
        writePhotos();
        prefs.edit().putBoolean("takeIntruder", true).commit();
        SettingsActivity activity = start();
        assertEquals(3, ((StaggeredGridLayoutManager) activity.intruderRecycler.getLayoutManager()).getSpanCount());
        assertEquals(3, activity.intruderAdapter.getItemCount());
        // Ordered by modification time, newest first: 3000, 2000, 1000.
        assertEquals(photos[1].getAbsolutePath(), activity.intruderAdapter.items.get(0).label);
        assertEquals(photos[2].getAbsolutePath(), activity.intruderAdapter.items.get(1).label);
        assertEquals(photos[0].getAbsolutePath(), activity.intruderAdapter.items.get(2).label);
    }

    @Test
    public void longPressSelectsAndSelectAllToggles() throws Exception {
        writePhotos();
        prefs.edit().putBoolean("takeIntruder", true).commit();
        SettingsActivity activity = start();
        // A tap outside selection mode selects nothing.
        item(activity, 1).performClick();
        assertFalse(activity.intruders.get(1).locked);
        item(activity, 1).performLongClick();
        assertEquals(View.VISIBLE, activity.iconDelete.getVisibility());
        assertEquals(View.VISIBLE, activity.checkboxAll.getVisibility());
        item(activity, 1).performClick();
        assertTrue(activity.intruders.get(1).locked);
        assertEquals(1, SettingsActivity.selectionCount);
        // The first tap selects all three and the second clears them all.
        activity.checkboxAll.performClick();
        for (int i = 0; i < 3; i++) assertTrue(activity.intruders.get(i).locked);
        activity.checkboxAll.performClick();
        for (int i = 0; i < 3; i++) assertFalse(activity.intruders.get(i).locked);
    }

    @Test
    public void confirmedDeleteRemovesExactlyTheSelectedPhotos() throws Exception {
        writePhotos();
        prefs.edit().putBoolean("takeIntruder", true).commit();
        SettingsActivity activity = start();
        selectAndAskDelete(activity).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(photos[1].exists());
        assertFalse(photos[0].exists());
        assertTrue(photos[2].exists());
        assertEquals(1, activity.intruderAdapter.getItemCount());
        assertEquals(photos[2].getAbsolutePath(), activity.intruderAdapter.items.get(0).label);
        // A confirmed delete ends selection mode.
        assertEquals(View.GONE, activity.iconDelete.getVisibility());
        assertFalse(SettingsActivity.isSelectionMode);
    }

    @Test
    public void cancelledDeleteKeepsThePhotos() throws Exception {
        writePhotos();
        prefs.edit().putBoolean("takeIntruder", true).commit();
        SettingsActivity activity = start();
        selectAndAskDelete(activity).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        for (File photo : photos) assertTrue(photo.exists());
        assertEquals(3, activity.intruderAdapter.getItemCount());
        // Cancelling keeps selection mode and its delete icon.
        assertEquals(View.VISIBLE, activity.iconDelete.getVisibility());
    }

    @Test
    public void noPhotoFolderShowsAnEmptyGrid() {
        prefs.edit().putBoolean("takeIntruder", true).commit();
        SettingsActivity activity = start();
        // The activity does not create the folder; with none the grid is empty.
        assertFalse(dir.exists());
        assertEquals(0, activity.intruderAdapter.getItemCount());
    }

    @Test
    public void changePasswordOpensQuestionActivity() {
        Activity activity = start();
        // Spelled out because this test does not import the app's R class.
        activity.findViewById(com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R.id.changePassword).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(QuestionActivity.class.getName(), intent.getComponent().getClassName());
    }
}
