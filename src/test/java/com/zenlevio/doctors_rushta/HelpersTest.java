/*
 * Drives the shared helper classes and a fragment pager adapter against real views hosted by a
 * Robolectric-built role-choice screen. Each test builds its widgets on that activity, triggers
 * them by setting text or clicking, and asserts the visible result. Asynchronous results are
 * awaited with TestSupport.waitFor, which steps the main looper until the condition holds; these
 * include the snackbar, image loading, view-model subscriptions and fragment resumption. The
 * view-model test also checks that clearing a ViewModelStore disposes an Rx subscription that is
 * still in flight.
 */
package com.zenlevio.doctors_rushta;

import static com.zenlevio.doctors_rushta.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.textfield.TextInputLayout;
import com.zenlevio.doctors_rushta.Prescription.Signup.SignupMainActivity;
import com.zenlevio.doctors_rushta.base.common.ImageHelper;
import com.zenlevio.doctors_rushta.base.common.NullHelper;
import com.zenlevio.doctors_rushta.base.common.ToolsHelper;
import com.zenlevio.doctors_rushta.base.common.ViewModelHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import com.zenlevio.doctors_rushta.Adapter.Model.Booking.NextAppointments;

import io.reactivex.Observable;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {
    /**
     * JUnit creates a fresh test instance for each test method, so each test gets its own fully
     * set-up activity to host its views.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(SignupMainActivity.class).setup().get();

    @Test
    public void nullChecksTreatTheTextNullAsMissing() {
        // isNull counts null, empty and the literal text NULL as missing, while a lone space
        // counts as present.
        assertTrue(ToolsHelper.isNull(null));
        assertTrue(ToolsHelper.isNull(""));
        assertTrue(ToolsHelper.isNull("NULL"));
        assertFalse(ToolsHelper.isNull(" "));
        // NullHelper.CheckNUll is expected to answer differently: true for the empty string but
        // false for null.
        assertTrue(NullHelper.CheckNUll(""));
        assertFalse(NullHelper.CheckNUll(null));
    }

    @Test
    public void typingClearsAShownErrorAndSnackShowsText() {
        TextInputLayout layout = new TextInputLayout(activity);
        EditText field = new EditText(activity);
        layout.addView(field);
        // The listener is attached before the error is shown, so the later setText is what clears
        // it.
        ToolsHelper.addTextChangedListener(field, layout);
        ToolsHelper.showError(layout, "Required");
        assertEquals("Required", layout.getError().toString());
        field.setText("x");
        assertFalse(layout.isErrorEnabled());
        // After clearing, the layout may hold either a null or an empty error, so both are
        // accepted.
        assertTrue(layout.getError() == null || layout.getError().length() == 0);

        View content = activity.findViewById(android.R.id.content);
        ToolsHelper.snack(content, "Saved");
        // The snackbar text appears only after the looper runs, so the check polls the decor view
        // for it.
        waitFor(() -> {
            TextView shown = activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
            return shown != null && shown.getText().toString().equals("Saved");
        });
    }

    @Test
    public void expandTogglesTheSectionAndReportsTheState() {
        ImageView more = new ImageView(activity);
        ImageView less = new ImageView(activity);
        LinearLayout section = new LinearLayout(activity);
        section.setVisibility(View.GONE);
        List<Boolean> states = new ArrayList<>();
        // states::add records each state the helper reports; one open and then one close should
        // give true and then false.
        ToolsHelper.expand(more, less, section, states::add);
        more.performClick();
        assertEquals(View.VISIBLE, section.getVisibility());
        assertEquals(View.GONE, more.getVisibility());
        less.performClick();
        assertEquals(View.GONE, section.getVisibility());
        assertEquals(View.VISIBLE, more.getVisibility());
        assertEquals(List.of(true, false), states);
    }

    @Test
    public void imageHelperLoadsALocalFile() throws Exception {
        ImageView image = new ImageView(activity);
        // A 40 by 40 layout gives the view a real size before the file is loaded into it.
        TestSupport.layout(image, 40, 40);
        ImageHelper.load(image, TestSupport.imageFile("x.png"));
        waitFor(() -> image.getDrawable() != null);
    }

    @Test
    public void viewModelsComeFromTheScreensStoreAndDisposeTheirWorkWhenCleared() {
        AdaptersTest.PagesViewModel<?> model = new ViewModelHelper().setViewModel(activity, AdaptersTest.PagesViewModel.class);
        // A second helper on the same activity yields the very same instance, showing the model
        // comes from the activity's store rather than being built anew.
        assertSame(model, new ViewModelHelper().setViewModel(activity, AdaptersTest.PagesViewModel.class));

        // A separate store owned by the test, so the test can clear it and set off the model's
        // cleanup directly.
        ViewModelStore store = new ViewModelStore();
        AdaptersTest.PagesViewModel<com.zenlevio.doctors_rushta.Adapter.Model.Booking.Appointments> owned =
                new androidx.lifecycle.ViewModelProvider(() -> store).get(AdaptersTest.PagesViewModel.class);
        boolean[] subscribed = new boolean[1];
        boolean[] disposed = new boolean[1];
        // A page source that never emits or completes keeps the request in flight; the two flags
        // record when it is subscribed and when it is disposed.
        owned.pages = page -> Observable.<NextAppointments>never()
                .doOnSubscribe(d -> subscribed[0] = true).doOnDispose(() -> disposed[0] = true);
        owned.setDataObserverCallback(new AdaptersTest.Outcomes<>());
        owned.refresh();
        waitFor(() -> subscribed[0]);
        // Clearing the store calls onCleared on its models, which is expected to dispose the
        // pending subscription.
        store.clear();
        waitFor(() -> disposed[0]);
    }

    @Test
    public void viewPagerAdapter2ShowsTheGivenFragments() {
        Fragment first = new Fragment();
        ViewPager2 pager = new ViewPager2(activity);
        // The pager is given an id and set as the content view, so its fragment pages have a host
        // attached to the activity.
        pager.setId(View.generateViewId());
        activity.setContentView(pager);
        pager.setAdapter(new ViewPagerAdapter2(activity, new Fragment[]{first, new Fragment()}));
        // Laying out the whole window at 480 by 800 makes the pager create its first page, whose
        // fragment then resumes.
        TestSupport.layout(activity.getWindow().getDecorView(), 480, 800);
        waitFor(first::isResumed);
        assertEquals(2, pager.getAdapter().getItemCount());
    }
}
