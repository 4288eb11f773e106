/*
 * Builds the settings screen. It binds three switches to stored LockPrefs values and wires each
 * switch, the change-password row, the select-all box and the delete icon to their listener
 * classes. When intruder capture is enabled, it also fills a three-column grid with records for
 * files found in an intruder folder on external storage. onCreate must run before
 * setSelectionMode, because both use the view fields that onCreate assigns.
 */
package com.app.multilock.activities;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.app.iconchanger.fingerprintlock.renameapps.iconchanger.replaceicon.R;

import app.listeners.ChangePasswordClickListener;
import app.listeners.DeleteConfirmListener;
import app.listeners.FingerprintSwitchListener;
import app.listeners.HidePatternSwitchListener;
import app.listeners.IntruderDateComparator;
import app.listeners.IntruderSwitchListener;
import app.listeners.SelectAllCheckListener;
import app.lock.adapter.IntruderAdapter;
import app.ads.LockRecord;
import app.lock.LockMarker;
import app.lock.LockPrefs;

import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public final class SettingsActivity extends AppCompatActivity implements LockMarker {
    public final String screenTitle = "Settings";
    public LockPrefs lockPreference;
    public RelativeLayout changePasswordLayout;
    public RecyclerView intruderRecycler;
    public IntruderAdapter intruderAdapter;
    public SwitchCompat fingerPrintSwitch;
    public SwitchCompat hiePatternSwitch;
    public SwitchCompat intruderSwitch;
    public AppCompatCheckBox checkboxAll;
    public ImageView iconDelete;
    /**
     * Records shown by the intruder grid. The list starts empty and is replaced by loadIntruders
     * only when intruder capture is on.
     */
    public ArrayList<LockRecord> intruders;
    /**
     * Static, so one selection state is shared by every instance of this screen.
     */
    public static boolean isSelectionMode;
    public static int selectionCount;

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_settings);
        // Assigned first, so the field holds an empty list rather than null when intruder capture
        // is off.
        this.intruders = new ArrayList<>();
        this.lockPreference = new LockPrefs(this);
        // Each view is looked up, checked for non-null by the Kotlin intrinsic and cast, so a
        // missing id fails at its lookup rather than at first use.
        View view = this.findViewById(R.id.changePassword);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.changePassword)");
        this.changePasswordLayout = (RelativeLayout)view;
        view = this.findViewById(R.id.intruderRecycler);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.intruderRecycler)");
        this.intruderRecycler = (RecyclerView)view;
        view = this.findViewById(R.id.fingerPrintSwitch);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.fingerPrintSwitch)");
        this.fingerPrintSwitch = (SwitchCompat)view;
        view = this.findViewById(R.id.hiePatternSwitch);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.hiePatternSwitch)");
        this.hiePatternSwitch = (SwitchCompat)view;
        view = this.findViewById(R.id.intruderSwitch);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.intruderSwitch)");
        this.intruderSwitch = (SwitchCompat)view;
        view = this.findViewById(R.id.checkboxAll);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.checkboxAll)");
        this.checkboxAll = (AppCompatCheckBox)view;
        view = this.findViewById(R.id.iconDelete);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iconDelete)");
        this.iconDelete = (ImageView)view;
        LockPrefs preference = this.lockPreference;
        // The null branches in this method call throwUninitializedPropertyAccessException, which
        // throws, so the following throw null is not reached. Each field was assigned above, so
        // here those branches do not run.
        if (preference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
            throw null;
        } else {
            // Loading happens before the adapter is built further down, because the adapter is
            // handed this list object.
            if (preference.isTakeIntruder()) {
                this.intruders = this.loadIntruders();
            }

            SwitchCompat switchView = this.fingerPrintSwitch;
            if (switchView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fingerPrintSwitch");
                throw null;
            } else {
                preference = this.lockPreference;
                if (preference != null) {
                    // Reads the raw fingerPrint key from the shared preferences, which gives false
                    // when the key was never stored.
                    switchView.setChecked(preference.prefs.getBoolean("fingerPrint", false));
                    switchView = this.hiePatternSwitch;
                    if (switchView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hiePatternSwitch");
                        throw null;
                    } else {
                        preference = this.lockPreference;
                        if (preference != null) {
                            switchView.setChecked(preference.isPatternHidden());
                            switchView = this.intruderSwitch;
                            if (switchView == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("intruderSwitch");
                                throw null;
                            } else {
                                preference = this.lockPreference;
                                if (preference != null) {
                                    switchView.setChecked(preference.isTakeIntruder());
                                    switchView = this.fingerPrintSwitch;
                                    if (switchView == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("fingerPrintSwitch");
                                        throw null;
                                    } else {
                                        // Listeners are attached only after every switch has its
                                        // stored state, so the setChecked calls above do not
                                        // trigger them.
                                        switchView.setOnCheckedChangeListener(new FingerprintSwitchListener(this));
                                        switchView = this.hiePatternSwitch;
                                        if (switchView == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("hiePatternSwitch");
                                            throw null;
                                        } else {
                                            switchView.setOnCheckedChangeListener(new HidePatternSwitchListener(this));
                                            RelativeLayout changePasswordView = this.changePasswordLayout;
                                            if (changePasswordView == null) {
                                                Intrinsics.throwUninitializedPropertyAccessException("changePassword");
                                                throw null;
                                            } else {
                                                // Tapping the change-password row is handled by its
                                                // own listener class, which is given this activity.
                                                changePasswordView.setOnClickListener(new ChangePasswordClickListener(this));
                                                switchView = this.intruderSwitch;
                                                if (switchView == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("intruderSwitch");
                                                    throw null;
                                                } else {
                                                    switchView.setOnCheckedChangeListener(new IntruderSwitchListener(this));
                                                    preference = this.lockPreference;
                                                    if (preference == null) {
                                                        Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                                                        throw null;
                                                    } else {
                                                        // With intruder capture off, the recycler gets no
                                                        // layout manager or adapter, and this method leaves
                                                        // intruderAdapter unset.
                                                        if (preference.isTakeIntruder()) {
                                                            RecyclerView recycler = this.intruderRecycler;
                                                            if (recycler == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("intruderRecycler");
                                                                throw null;
                                                            }

                                                            // Three columns, scrolling vertically.
                                                            recycler.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
                                                            // The adapter receives the same list object held in
                                                            // intruders, plus this activity.
                                                            this.intruderAdapter = new IntruderAdapter(this.intruders, this);
                                                            recycler = this.intruderRecycler;
                                                            if (recycler == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("intruderRecycler");
                                                                throw null;
                                                            }

                                                            recycler.setAdapter(this.intruderAdapter);
                                                        }

                                                        CheckBox checkBox = this.checkboxAll;
                                                        if (checkBox == null) {
                                                            Intrinsics.throwUninitializedPropertyAccessException("checkboxAll");
                                                            throw null;
                                                        } else {
                                                            // Select-all and delete are wired even when the grid
                                                            // is not set up. Whether they are shown is switched
                                                            // by setSelectionMode.
                                                            checkBox.setOnCheckedChangeListener(new SelectAllCheckListener(this));
                                                            ImageView deleteIcon = this.iconDelete;
                                                            if (deleteIcon == null) {
                                                                Intrinsics.throwUninitializedPropertyAccessException("iconDelete");
                                                                throw null;
                                                            } else {
                                                                deleteIcon.setOnClickListener(new DeleteConfirmListener(this));
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                                    throw null;
                                }
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                            throw null;
                        }
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lockPreference");
                    throw null;
                }
            }
        }
    }

    /**
     * Lists the intruder folder under external storage and turns each file whose name does not end
     * in .nomedia into a LockRecord. Each record holds the file's name, absolute path,
     * last-modified time and a false flag. listFiles returns null when the folder is missing, is
     * not a directory or cannot be read, and an empty list is returned then. For example, files
     * a.jpg, .nomedia and b.jpg give two records.
     */
    public final ArrayList<LockRecord> loadIntruders() {
        // The leading slash in the child path does no harm, because File joins the child onto the
        // storage root.
        File directory = new File(Environment.getExternalStorageDirectory(), "/MyLocker/intruders");
        ArrayList<LockRecord> list = new ArrayList<>();
        File[] arrayOfFiles = directory.listFiles();
        if (arrayOfFiles == null) {
            return list;
        }
        // For an empty array last is -1, so the first check fails and the empty list is returned.
        int last = arrayOfFiles.length - 1;
        int index = 0;
        while(true) {
            if (index <= last) {
                int i = index;
                String name = arrayOfFiles[index].getName();
                Intrinsics.checkNotNullExpressionValue(name, "arrayOfFiles[i].name");
                String suffix = ".nomedia";
                // Matches by suffix, so any name ending in .nomedia is skipped, not only a file
                // named exactly that.
                if (!name.endsWith(suffix)) {
                    list.add(new LockRecord(arrayOfFiles[i].getName(), arrayOfFiles[i].getAbsolutePath(), arrayOfFiles[i].lastModified(), false));
                    // The list is re-sorted with IntruderDateComparator after each addition, so it
                    // is in that comparator's order when returned.
                    Collections.sort(list, IntruderDateComparator.instance);
                }

                // Stops after the entry at index last. Together with the check above, each index
                // from 0 to last is visited once.
                if (index != last) {
                    ++index;
                    continue;
                }
            }

            return list;
        }
    }

    /**
     * Shows the delete icon and select-all box in selection mode and removes them otherwise, so
     * they take no space.
     */
    public void setSelectionMode(boolean isSelection) {
        CheckBox checkBox;
        // Both branches read view fields assigned in onCreate, so a call made before onCreate
        // throws UninitializedPropertyAccessException.
        if (isSelection) {
            ImageView deleteIcon = this.iconDelete;
            if (deleteIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconDelete");
                throw null;
            }

            deleteIcon.setVisibility(View.VISIBLE);
            checkBox = this.checkboxAll;
            if (checkBox == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkboxAll");
                throw null;
            }

            checkBox.setVisibility(View.VISIBLE);
        } else {
            ImageView deleteIcon = this.iconDelete;
            if (deleteIcon == null) {
                Intrinsics.throwUninitializedPropertyAccessException("iconDelete");
                throw null;
            }

            deleteIcon.setVisibility(View.GONE);
            checkBox = this.checkboxAll;
            if (checkBox == null) {
                Intrinsics.throwUninitializedPropertyAccessException("checkboxAll");
                throw null;
            }

            checkBox.setVisibility(View.GONE);
        }

    }
}
