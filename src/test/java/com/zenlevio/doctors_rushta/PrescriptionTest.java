/*
 * Exercises the prescription home screen for a logged-in doctor. Each test starts from the seeded
 * login and a freshly built screen, then searches drugs through the popup, picks them through a
 * notes dialog, and checks or sends the resulting list. searchAndPick runs the shared search flow
 * and returns the dialog the pick opens; line lays out the list and returns one bound row. Native
 * graphics mode lets the send test draw the prescription into a real PNG.
 */
package com.zenlevio.doctors_rushta;

import static com.zenlevio.doctors_rushta.TestSupport.SEEDED_PHONE;
import static com.zenlevio.doctors_rushta.TestSupport.text;
import static com.zenlevio.doctors_rushta.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.Prescription.Home.PrescriptionHome;
import com.zenlevio.doctors_rushta.widget.ButtonM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileInputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrescriptionTest {
    private PrescriptionHome home;
    private RecyclerView lines;

    @Before
    public void openHome() {
        // The login is cached before the activity is built, since the screen reads the cached
        // doctor while it is set up.
        TestSupport.login(SEEDED_PHONE);
        home = Robolectric.buildActivity(PrescriptionHome.class).setup().get();
        lines = home.findViewById(R.id.r_prescription);
    }

    /** Types a search, waits for the popup's products and taps the first; returns the notes dialog. */
    private Dialog searchAndPick(String query, int expectedResults) {
        ((EditText) home.findViewById(R.id.search_medicines)).setText(query);
        // Typing into the search box is expected to have opened a popup; Robolectric keeps the
        // latest one shown.
        PopupWindow popup = shadowOf(home.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        RecyclerView results = (RecyclerView) ((ViewGroup) popup.getContentView()
                .findViewById(R.id.recycler_view_container)).getChildAt(0);
        // Rows bind only after layout, so each poll lays the list out again. It waits until the
        // count matches and the first row's name contains the query ignoring case, so PANA matches
        // a name spelled in mixed case.
        waitFor(() -> {
            TestSupport.layout(results, 480, 800);
            View first = results.getLayoutManager().findViewByPosition(0);
            return results.getAdapter().getItemCount() == expectedResults && first != null
                    && text(first, R.id.name_drug).toLowerCase(Locale.ROOT).contains(query.toLowerCase(Locale.ROOT));
        });
        // Tapping a result closes the popup, empties the search box and opens the notes dialog
        // returned below.
        results.getLayoutManager().findViewByPosition(0).performClick();
        assertFalse(popup.isShowing());
        assertEquals("", ((EditText) home.findViewById(R.id.search_medicines)).getText().toString());
        return ShadowDialog.getLatestDialog();
    }

    private View line(int position) {
        // Laying out again before each lookup keeps the rows bound after items are added or
        // removed.
        TestSupport.layout(lines, 480, 800);
        return lines.getLayoutManager().findViewByPosition(position);
    }

    @Test
    public void showsTheCachedDoctorsName() {
        // The doctor's name shown comes from the cached login.
        assertEquals("Dr. Hany Mahmoud", text(home.findViewById(R.id.all), R.id.name_doctor));
    }

    @Test
    public void pickedDrugsAreListedWithPriceAndNotesAndCanBeDeleted() {
        // Send is hidden while the list is empty and shows once a picked drug is saved.
        assertEquals(View.GONE, home.findViewById(R.id.Send).getVisibility());
        Dialog notes = searchAndPick("PANA", 2);
        ((EditText) notes.findViewById(R.id.notes)).setText("Twice daily");
        notes.findViewById(R.id.save).performClick();
        assertFalse(notes.isShowing());
        assertEquals(View.VISIBLE, home.findViewById(R.id.Send).getVisibility());

        // Closing the dialog instead of saving still adds the drug, but with no notes, so its
        // notes row stays hidden.
        searchAndPick("augmentin", 1).findViewById(R.id.Close).performClick();
        assertEquals(2, lines.getAdapter().getItemCount());
        assertEquals("Panadol Extra", text(line(0), R.id.name_drug));
        assertEquals("32 EGP", text(line(0), R.id.price));
        assertEquals(View.VISIBLE, line(0).findViewById(R.id.LinearLayout_drug_notes).getVisibility());
        assertEquals("Twice daily", text(line(0), R.id.notes));
        assertEquals("120 EGP", text(line(1), R.id.price));
        assertEquals(View.GONE, line(1).findViewById(R.id.LinearLayout_drug_notes).getVisibility());

        // The same delete view is tapped twice, and exactly one line is expected to go, leaving
        // the second drug in first place.
        View delete = line(0).findViewById(R.id.delete);
        delete.performClick();
        delete.performClick();
        assertEquals(1, lines.getAdapter().getItemCount());
        assertEquals("Augmentin 1g", text(line(0), R.id.name_drug));
    }

    @Test
    public void sendStampsTodayAndSharesAPngOfThePrescription() throws Exception {
        searchAndPick("brufen", 1).findViewById(R.id.Close).performClick();
        // The screen is laid out before Send so the prescription view has a size to be drawn at.
        TestSupport.layout(home.getWindow().getDecorView(), 480, 800);
        home.findViewById(R.id.Send).performClick();

        // The date is compared in dd/MM/yyyy with the default locale, the format the screen is
        // expected to stamp.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date()), text(home.findViewById(R.id.all), R.id.date));
        Intent share = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/png", share.getType());
        Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.zenlevio.doctors_rushta.Prescription.Home.fileprovider", uri.getAuthority());
        assertTrue((share.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The shared file is found by the URI's last path segment inside the app's external files
        // folder.
        File png = new File(home.getExternalFilesDir(null), uri.getLastPathSegment());
        byte[] magic = new byte[4];
        try (FileInputStream in = new FileInputStream(png)) {
            assertEquals(4, in.read(magic));
        }
        // These four bytes open every PNG file, so the shared file is a real PNG image.
        assertArrayEquals(new byte[]{(byte) 0x89, 'P', 'N', 'G'}, magic);
    }
}
