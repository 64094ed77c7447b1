/*
 * Robolectric tests that drive the home screen by clicking its rows. Four rows must start their
 * own screens with clear-top and new-task flags, and the other four must show dialogs that close
 * through their own controls, stay open on back and fill the width. The helpers opens, shows and
 * closes turn a row id into a click followed by these checks.
 */
package com.calsatra;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own fully set-up home
     * screen.
     */
    private final MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

    @Test
    public void launcherOpensHomeWithEightRows() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calsatra");
        // The launch intent for the package must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        int[] ids = {R.id.services, R.id.video, R.id.profile, R.id.appointment,
                R.id.time, R.id.contact, R.id.gallery, R.id.login};
        // All eight rows must be children of the services row's parent, in this order, with no
        // extra children.
        LinearLayout rows = (LinearLayout) main.findViewById(R.id.services).getParent();
        assertEquals(ids.length, rows.getChildCount());
        for (int i = 0; i < ids.length; i++) {
            assertEquals(ids[i], rows.getChildAt(i).getId());
            assertTrue(rows.getChildAt(i).isShown());
        }
    }

    private void opens(int row, Class<? extends Activity> screen, int name) {
        home.findViewById(row).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK;
        // Only these two flags are masked, so the intent may carry other flags too.
        assertEquals(flags, intent.getFlags() & flags);
        // A non-null result means the target screen is declared in the manifest.
        assertNotNull(home.getPackageManager().resolveActivity(intent, 0));
        Activity opened = Robolectric.buildActivity(screen, intent).setup().get();
        ViewGroup content = opened.findViewById(android.R.id.content);
        // The opened screen's first content view is expected to be a TextView showing the row's
        // string, for example R.string.services for OurServices.
        assertEquals(home.getString(name), ((TextView) content.getChildAt(0)).getText());
    }

    @Test
    public void servicesRowOpensOurServices() {
        opens(R.id.services, OurServices.class, R.string.services);
    }

    @Test
    public void videoRowOpensVideoActivity() {
        opens(R.id.video, VideoActivity.class, R.string.video);
    }

    @Test
    public void profileRowOpensDoctorProfile() {
        opens(R.id.profile, DoctorProfile.class, R.string.profile);
    }

    @Test
    public void appointmentRowOpensBookAppointment() {
        opens(R.id.appointment, BookAppointment.class, R.string.appointment);
    }

    @Test
    public void viewThatIsNoRowDoesNothing() {
        // A bare View with no id goes straight to onClick, so clicks from unknown views must
        // neither start a screen nor show a dialog.
        home.onClick(new View(home));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ShadowDialog.getLatestDialog());
    }

    private Dialog shows(int row) {
        home.findViewById(row).performClick();
        // The latest dialog is taken to be the one this click just showed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void closes(int row, int control) {
        Dialog dialog = shows(row);
        View view = dialog.findViewById(control);
        assertTrue(view.isShown());
        view.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void timeDialogClosesByOk() {
        closes(R.id.time, R.id.ok);
    }

    @Test
    public void contactDialogClosesByOks() {
        closes(R.id.contact, R.id.oks);
    }

    @Test
    public void galleryDialogClosesByIcon() {
        closes(R.id.gallery, R.id.closes);
    }

    @Test
    public void loginDialogClosesByButtonAndByIcon() {
        // Each call clicks the row again, so the second check runs on a new dialog. The first
        // looks up R.id.login inside the dialog, not the row.
        closes(R.id.login, R.id.login);
        closes(R.id.login, R.id.close);
    }

    @Test
    public void dialogsIgnoreBackAndFillTheWidth() {
        for (int row : new int[] {R.id.time, R.id.contact, R.id.gallery, R.id.login}) {
            Dialog dialog = shows(row);
            // The dialog must stay open after back.
            dialog.onBackPressed();
            assertTrue(dialog.isShowing());
            assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, dialog.getWindow().getAttributes().width);
            // Closing it before the next row keeps only one dialog showing at a time.
            dialog.dismiss();
        }
    }
}
