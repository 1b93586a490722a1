/*
 * Runs the doctor sign-up step screen for a new phone number. open builds the screen with the
 * number passed as the number_phone extra. pickImage taps the profile image, confirms that the
 * picker activity was started, and feeds a generated PNG straight to the picker's static result
 * callback, as the picker would on return. The tests cover three cases: a full sign-up that caches
 * a login and opens home, leaving while the name search is still pending, and a rejected
 * submission with a missing field.
 */
package com.zenlevio.doctors_rushta;

import static com.zenlevio.doctors_rushta.TestSupport.nextStarted;
import static com.zenlevio.doctors_rushta.TestSupport.text;
import static com.zenlevio.doctors_rushta.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.yanzhenjie.album.AlbumFile;
import com.yanzhenjie.album.app.album.AlbumActivity;
import com.zenlevio.doctors_rushta.Prescription.Home.PrescriptionHome;
import com.zenlevio.doctors_rushta.Prescription.Signup.StepsActivity;
import com.zenlevio.doctors_rushta.webservices.Auth;
import com.zenlevio.doctors_rushta.widget.EditTextM;
import com.zenlevio.doctors_rushta.widget.GenderView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    private static final String PHONE = "+2001155555555";

    private StepsActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepsActivity.class)
                .putExtra("number_phone", PHONE);
        return Robolectric.buildActivity(StepsActivity.class, intent).setup().get();
    }

    /** Taps the profile image and answers Album's picker with a file, as the picker does. */
    private static String pickImage(StepsActivity steps) throws Exception {
        steps.findViewById(R.id.profile_image).performClick();
        // nextStarted consumes the queued start intent and fails unless it targets the picker
        // activity.
        nextStarted(steps, AlbumActivity.class);
        AlbumFile file = new AlbumFile();
        file.setPath(TestSupport.imageFile("face.png").getPath());
        ArrayList<AlbumFile> result = new ArrayList<>();
        result.add(file);
        // The static result hook receives the list of picked files directly, without the picker's
        // screen ever running.
        AlbumActivity.sResult.onAction(result);
        return file.getPath();
    }

    @Test
    public void newDoctorSignsUpWithSuggestedNamesAndPickedImage() throws Exception {
        StepsActivity steps = open();
        EditTextM phone = steps.findViewById(R.id.phone);
        assertEquals(PHONE, phone.getText());
        // The phone comes from the intent and is shown disabled, so it cannot be edited.
        assertFalse(phone.getEditText().isEnabled());

        ((EditText) steps.findViewById(R.id.doctor_name_en)).setText("ahmed");
        RecyclerView suggestions = steps.findViewById(R.id.recyclerView_suggestion_doctor);
        // Typing an English name starts a suggestion search; the adapter may only be set once
        // results arrive, hence the null check.
        waitFor(() -> suggestions.getAdapter() != null && suggestions.getAdapter().getItemCount() == 2);
        TestSupport.layout(suggestions, 480, 400);
        View second = suggestions.getLayoutManager().findViewByPosition(1);
        assertEquals("Ahmed Fouad", text(second, R.id.iv_name));
        // Tapping a suggestion fills the English name, the Arabic name and the gender, with 1
        // standing for male as GenderView reports it.
        second.findViewById(R.id.linearLayout_sp).performClick();
        assertEquals("Ahmed Fouad", ((EditText) steps.findViewById(R.id.doctor_name_en)).getText().toString());
        assertEquals("أحمد فؤاد", ((EditTextM) steps.findViewById(R.id.doctor_name_ar)).getText());
        assertEquals("1", ((GenderView) steps.findViewById(R.id.genderView)).getValue());

        pickImage(steps);
        ((com.zenlevio.doctors_rushta.widget.ButtonM) steps.findViewById(R.id.NEXT2)).getLinearLayout().performClick();
        // The sign-up request completes asynchronously, so the start is awaited before it is
        // checked.
        waitFor(() -> shadowOf(steps).peekNextStartedActivity() != null);
        nextStarted(steps, PrescriptionHome.class);
        assertEquals(PHONE, new Auth().getphone());
        assertEquals("Ahmed Fouad", new Auth().getName());
        assertNotNull(new Auth().getToken());
        assertTrue(new Auth().getImage().endsWith("face.png"));
    }

    @Test
    public void leavingBeforeTheDoctorSearchAnswersIsSafe() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StepsActivity.class)
                .putExtra("number_phone", PHONE);
        ActivityController<StepsActivity> steps = Robolectric.buildActivity(StepsActivity.class, intent).setup();
        ((EditText) steps.get().findViewById(R.id.doctor_name_en)).setText("ahmed");
        steps.pause().stop().destroy();
        // A deadline one second ahead; the loop runs the looper past it so any late search reply
        // reaches the destroyed activity, and the test passes if nothing throws.
        long answered = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() > answered);
    }

    @Test
    public void missingFieldWithAnImageShowsErrorAndSendsNothing() throws Exception {
        StepsActivity steps = open();
        pickImage(steps);
        com.zenlevio.doctors_rushta.widget.ButtonM next = steps.findViewById(R.id.NEXT2);
        next.getLinearLayout().performClick();
        // One second of looper time lets any pending validation or request settle before the
        // checks.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertEquals("Error", text(next, R.id.NEXT));
        assertNull(shadowOf(steps).getNextStartedActivity());
        // Auth.Check being false means no login was cached.
        assertFalse(Auth.Check());
    }
}
