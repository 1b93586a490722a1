/*
 * Covers app start, the splash screen, role choice and phone login. App start is expected to fetch
 * the config lists into the cache. The splash waits two seconds and then opens either role choice
 * or home, depending on whether a login is cached. requestCode types a number, presses NEXT and
 * reads the sent code back from the log under PhoneAuthProvider.TAG. The login tests then enter a
 * full, partial or wrong code and check whether home, sign-up or an error state follows.
 */
package com.zenlevio.doctors_rushta;

import static com.zenlevio.doctors_rushta.TestSupport.SEEDED_PHONE;
import static com.zenlevio.doctors_rushta.TestSupport.nextStarted;
import static com.zenlevio.doctors_rushta.TestSupport.text;
import static com.zenlevio.doctors_rushta.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.fastcache.MCache.CacheEntity;
import com.fastcache.MCache.FastCache;
import com.fastcache.MCache.callback.SaveCallback;
import com.google.firebase.auth.PhoneAuthProvider;
import com.mukesh.OtpView;
import com.zenlevio.doctors_rushta.Adapter.Model.DoctorDegree;
import com.zenlevio.doctors_rushta.Prescription.Home.PrescriptionHome;
import com.zenlevio.doctors_rushta.Prescription.Login.LoginActivity;
import com.zenlevio.doctors_rushta.Prescription.Signup.SignupMainActivity;
import com.zenlevio.doctors_rushta.Prescription.Signup.StepsActivity;
import com.zenlevio.doctors_rushta.Prescription.Splash.SplashActivity;
import com.zenlevio.doctors_rushta.webservices.Auth;
import com.zenlevio.doctors_rushta.widget.ButtonM;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {

    @Test
    public void appStartCachesTheConfigListsFromTheApi() {
        // The lists are fetched when the application starts, so the test only waits until all
        // three are cached.
        waitFor(() -> BaseApplication.CheckSpecialities() && BaseApplication.CheckDoctorDegree()
                && BaseApplication.CheckCityMain());
        assertEquals("Dermatology", BaseApplication.GetSpecialities().get(0).getNameSpecialtyEn());
        assertEquals("Consultant", BaseApplication.GetDoctorDegree().get(1).getNameEn());
        assertEquals("Giza", BaseApplication.GetGovernoratesV().get(1).getGovernorateNameEn());
    }

    @Test
    public void appStartKeepsAListThatIsAlreadyCached() throws Exception {
        waitFor(BaseApplication::CheckDoctorDegree);
        // An empty list is written over the fetched one; the callbacks are empty because only the
        // write matters here.
        FastCache.getFastCache(RuntimeEnvironment.getApplication()).save("DoctorDegree",
                Collections.<DoctorDegree>emptyList(), new SaveCallback<List<DoctorDegree>>() {
                    @Override
                    public void done(CacheEntity cacheEntity) {
                    }

                    @Override
                    public void doneOnline(List<DoctorDegree> onlineData) {
                    }
                });
        // Asking for the list again must keep the cached empty one rather than fetch a new one and
        // replace it.
        BaseApplication.GetDoctorDegreeList();
        // The half-second sleep lets any background fetch finish before the looper delivers its
        // results.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(BaseApplication.GetDoctorDegree().isEmpty());
    }

    @Test
    public void splashOpensRoleChoiceAfterTwoSecondsWithoutALogin() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // At 1900 ms of looper time nothing has started; 100 ms more reaches the two-second mark,
        // when role choice starts and the splash finishes.
        shadowOf(Looper.getMainLooper()).idleFor(1900, TimeUnit.MILLISECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        nextStarted(splash, SignupMainActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensHomeWhenALoginIsCached() {
        // With a cached login, the same two-second delay leads to home instead.
        TestSupport.login(SEEDED_PHONE);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);
        nextStarted(splash, PrescriptionHome.class);
    }

    @Test
    public void doctorRoleOpensLogin() {
        SignupMainActivity roles = Robolectric.buildActivity(SignupMainActivity.class).setup().get();
        roles.findViewById(R.id.DOCTOR).performClick();
        nextStarted(roles, LoginActivity.class);
    }

    /** Types the number, presses NEXT and returns the OTP dialog with the code the stand-in logged. */
    private static Dialog requestCode(LoginActivity login, String number, String[] code) {
        ((EditText) login.findViewById(R.id.number_phone)).setText(number);
        // Clearing the log first ensures the last entry under the tag belongs to this request.
        ShadowLog.clear();
        login.findViewById(R.id.NEXT2).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag(PhoneAuthProvider.TAG);
        String line = logs.get(logs.size() - 1).msg;
        // The entry holds the full number and then the code. With +20 before 01012345678 the
        // number equals SEEDED_PHONE, and the code is the last six characters.
        assertTrue(line, line.startsWith("code for +20" + number + ": "));
        code[0] = line.substring(line.length() - 6);
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void registeredPhoneLogsInWithTheSentCodeAndOpensHome() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String[] code = new String[1];
        Dialog dialog = requestCode(login, "01012345678", code);
        ((OtpView) dialog.findViewById(R.id.otp_view)).setText(code[0]);
        // No done tap is made: entering all six digits in the OTP view alone should finish the
        // login.
        waitFor(login::isFinishing);
        nextStarted(login, PrescriptionHome.class);
        assertTrue(Auth.Check());
        assertEquals(SEEDED_PHONE, new Auth().getphone());
    }

    @Test
    public void unknownPhoneGoesToSignUpWithTheFullNumber() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String[] code = new String[1];
        Dialog dialog = requestCode(login, "01199999999", code);
        ((EditText) dialog.findViewById(R.id.otp_view)).setText(code[0].substring(0, 5));
        // Five digits are not enough, so done leaves the dialog open.
        dialog.findViewById(R.id.done).performClick();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.otp_view)).setText(code[0]);
        waitFor(login::isFinishing);
        Intent signUp = nextStarted(login, StepsActivity.class);
        // The sign-up screen receives the full number, with +20 before the digits typed.
        assertEquals("+2001199999999", signUp.getStringExtra("number_phone"));
    }

    @Test
    public void wrongCodeMarksDoneAsErrorAndKeepsTheDialog() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        String[] code = new String[1];
        Dialog dialog = requestCode(login, "01012345678", code);
        // Any six digits other than the real code: 000000, unless the real code is 000000 itself.
        String wrong = code[0].equals("000000") ? "111111" : "000000";
        ((EditText) dialog.findViewById(R.id.otp_view)).setText(wrong);
        ButtonM done = dialog.findViewById(R.id.done);
        // The error label appears only after the check answers, so it is polled.
        waitFor(() -> text(done, R.id.NEXT).equals("Error"));
        assertTrue(dialog.isShowing());
        assertFalse(login.isFinishing());
        assertFalse(Auth.Check());
    }

    @Test
    public void emptyOrMalformedPhoneShowsTheErrorStateAndSendsNoCode() {
        // An empty number and one containing a letter must both be rejected; a new activity for
        // each value keeps the runs apart.
        for (String number : new String[]{"", "01x2"}) {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            ((EditText) login.findViewById(R.id.number_phone)).setText(number);
            ShadowLog.clear();
            login.findViewById(R.id.NEXT2).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("Error", text(login.findViewById(R.id.NEXT2), R.id.NEXT));
            assertTrue(ShadowLog.getLogsForTag(PhoneAuthProvider.TAG).isEmpty());
            // With no code requested there is no log entry under the tag and no dialog.
            assertNull(ShadowDialog.getLatestDialog());
        }
    }

    @Test
    public void elevenCharactersSwitchTheLoginBackground() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.number_phone);
        phone.setText("0101234567");
        assertEquals(R.drawable.ic_rectangle_button_login, shadowOf(login.findViewById(R.id.Login).getBackground()).getCreatedFromResId());
        phone.setText("01012345678");
        assertEquals(R.drawable.ic_rectangle_50, shadowOf(login.findViewById(R.id.Login).getBackground()).getCreatedFromResId());
        phone.setText("010123456789");
        assertEquals(R.drawable.ic_rectangle_button_login, shadowOf(login.findViewById(R.id.Login).getBackground()).getCreatedFromResId());
    }
}
