/*
 * Builds each custom widget directly and checks the views it inflates. Each widget gets its
 * attributes from Robolectric's attribute-set builder or from its own setters. The tests cover the
 * state button, the labelled text field, gender choice, the collapsible health-records panel, the
 * navigation and top-bar rows, and the steps caption. They also cover the list with a message
 * panel, badge tabs, the payment-method sheet and a pager that can refuse swipes. Most widgets
 * share one themed context; the payment sheet needs a real activity because it opens a dialog.
 */
package com.zenlevio.doctors_rushta;

import static com.zenlevio.doctors_rushta.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenlevio.doctors_rushta.Adapter.Model.Booking.Appointments;
import com.zenlevio.doctors_rushta.widget.ButtonM;
import com.zenlevio.doctors_rushta.widget.EditTextM;
import com.zenlevio.doctors_rushta.widget.GenderView;
import com.zenlevio.doctors_rushta.widget.HealthRecordsM;
import com.zenlevio.doctors_rushta.widget.NavigationViewM;
import com.zenlevio.doctors_rushta.widget.NoScrollViewPager;
import com.zenlevio.doctors_rushta.widget.PaymentMethod;
import com.zenlevio.doctors_rushta.widget.RecyclerViewM;
import com.zenlevio.doctors_rushta.widget.StepsText;
import com.zenlevio.doctors_rushta.widget.TabLayoutM;
import com.zenlevio.doctors_rushta.widget.TopBarHome;
import com.zenlevio.doctors_rushta.widget.MultiImageView.MultiImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    /**
     * Wrapping the application in the app theme lets the widgets resolve themed attributes when
     * they inflate.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void buttonMReadsItsAttributesAndMovesThroughItsStates() {
        // Attribute values are given as strings; the color #FF0000 is expected to reach the label
        // as Color.RED.
        ButtonM button = new ButtonM(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.buttonm_color, "#FF0000").addAttribute(R.attr.buttonm_text, "Go").build());
        TextView label = button.findViewById(R.id.NEXT);
        assertEquals("Go", label.getText().toString());
        assertEquals(Color.RED, label.getCurrentTextColor());
        // Waiting shows the progress bar; Done hides it again and shows the icon; Error shows the
        // error view.
        button.setWaiting();
        assertEquals("Waiting", label.getText().toString());
        assertEquals(View.VISIBLE, button.findViewById(R.id.ProgressBar).getVisibility());
        button.setDone();
        assertEquals("Done", label.getText().toString());
        assertEquals(View.VISIBLE, button.findViewById(R.id.icon).getVisibility());
        assertEquals(View.GONE, button.findViewById(R.id.ProgressBar).getVisibility());
        button.setError();
        assertEquals("Error", label.getText().toString());
        assertEquals(View.VISIBLE, button.findViewById(R.id.error).getVisibility());
    }

    @Test
    public void editTextMReadsItsAttributesAndMarksEmptyOrFilledText() {
        EditTextM field = new EditTextM(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.edittextm_hint, "Name").addAttribute(R.attr.edittextm_top_text, "Your name")
                .addAttribute(R.attr.edittextm_visibility, "false").build());
        assertEquals("Name", field.getEditText().getHint().toString());
        assertEquals("Your name", text(field, R.id.text_top));
        // Setting the visibility attribute to false hides both the top text and the icon, though
        // the top text is still filled in.
        assertEquals(View.GONE, field.findViewById(R.id.text_top).getVisibility());
        assertEquals(View.GONE, field.findViewById(R.id.icon).getVisibility());
        // Non-empty text shows the done mark and hides the error; clearing the text swaps them
        // back.
        field.setText("Hany");
        assertEquals(View.VISIBLE, field.findViewById(R.id.done).getVisibility());
        assertEquals(View.GONE, field.findViewById(R.id.error).getVisibility());
        field.setText("");
        assertEquals(View.GONE, field.findViewById(R.id.done).getVisibility());
        assertEquals(View.VISIBLE, field.findViewById(R.id.error).getVisibility());
    }

    @Test
    public void genderViewSelectsTheTappedSide() {
        GenderView gender = new GenderView(context, null);
        // Tapping a side sets the value, 1 for male and 0 for female, and moves the selected
        // marker to that side.
        gender.findViewById(R.id.Male_View).performClick();
        assertEquals("1", gender.getValue());
        assertEquals(View.VISIBLE, gender.findViewById(R.id.Male_Selected).getVisibility());
        gender.findViewById(R.id.Female_View).performClick();
        assertEquals("0", gender.getValue());
        assertEquals(View.GONE, gender.findViewById(R.id.Male_Selected).getVisibility());
        assertEquals(View.VISIBLE, gender.findViewById(R.id.Female_Selected).getVisibility());
    }

    @Test
    public void healthRecordsOpenCloseAndShowNotesAndImages() {
        HealthRecordsM records = new HealthRecordsM(context, null);
        // Gson builds an appointment from JSON holding notes and two image URLs; the widget shows
        // the notes and adds one child per image.
        records.setData(new Gson().fromJson("{\"medical_history\":{\"notes\":\"Cough\",\"images\":[{\"url\":\"a.png\"},{\"url\":\"b.png\"}]}}",
                Appointments.class));
        assertEquals("Cough", text(records, R.id.Patient_complains));
        assertEquals(2, ((MultiImageView) records.findViewById(R.id.image_multi)).getChildCount());
        // view_details opens the main section and hides itself; less_details closes the section
        // again.
        records.findViewById(R.id.view_details).performClick();
        assertEquals(View.VISIBLE, records.findViewById(R.id.main_LinearLayout).getVisibility());
        assertEquals(View.GONE, records.findViewById(R.id.view_details).getVisibility());
        records.findViewById(R.id.less_details).performClick();
        assertEquals(View.GONE, records.findViewById(R.id.main_LinearLayout).getVisibility());
    }

    @Test
    public void rowsAndBarsShowTheirAttributes() {
        NavigationViewM navigation = new NavigationViewM(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.navigationviewm_icon, "@drawable/ic_path_phone")
                .addAttribute(R.attr.navigationviewm_text, "Calls").build());
        assertEquals("Calls", text(navigation, R.id.textViewName));
        // Drawable attributes are given as resource references, so the icon is only checked for
        // being set.
        assertNotNull(((ImageView) navigation.findViewById(R.id.imageViewIcon)).getDrawable());

        TopBarHome bar = new TopBarHome(context, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.topbarhome_color, "#FF0000").addAttribute(R.attr.topbarhome_color_text, "#00FF00").addAttribute(R.attr.topbarhome_icon, "@drawable/ic_path_phone")
                .addAttribute(R.attr.topbarhome_text, "Bookings").build());
        assertEquals("Bookings", text(bar, R.id.text));
        assertEquals(Color.GREEN, ((TextView) bar.findViewById(R.id.text)).getCurrentTextColor());
        // The bar color is applied as a SRC_IN color filter on the layout background;
        // PorterDuffColorFilter equality compares color and mode.
        assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.SRC_IN), bar.getLinearLayout().getBackground().getColorFilter());
        assertNotNull(((ImageView) bar.findViewById(R.id.icon)).getDrawable());

        StepsText steps = new StepsText(context, null);
        // The steps are joined with a > between them; the spans give the first step one color and
        // the next step another.
        steps.addListString(Arrays.asList("Personal", "Professional"));
        Spanned stepsText = (Spanned) ((TextView) steps.findViewById(R.id.steps_text)).getText();
        assertEquals("Personal > Professional", stepsText.toString());
        ForegroundColorSpan[] colors = stepsText.getSpans(0, stepsText.length(), ForegroundColorSpan.class);
        assertEquals(Color.parseColor("#0D5ADF"), colors[0].getForegroundColor());
        assertEquals(Color.parseColor("#707070"), colors[1].getForegroundColor());
    }

    @Test
    public void recyclerViewMShowsItsMessagePanelWithIcon() {
        RecyclerViewM list = new RecyclerViewM(context, null);
        list.setIcon(R.drawable.ic_path_phone);
        list.setError("No bookings");
        // Turning the message panel on hides the list and shows the icon and text that were set
        // before it.
        list.setViewLinearLayout(true);
        assertEquals(R.drawable.ic_path_phone, shadowOf(((ImageView) list.findViewById(R.id.icon)).getDrawable()).getCreatedFromResId());
        assertEquals("No bookings", text(list, R.id.error));
        assertEquals(View.VISIBLE, list.findViewById(R.id.LinearLayout_View).getVisibility());
        assertEquals(View.GONE, list.findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void tabsShowNameBadgeAndSelection() {
        TabLayoutM tabs = new TabLayoutM(context, null);
        // Each tab takes a name, a badge text and whether it starts selected; the selected tab's
        // name uses the highlight color.
        tabs.addTab("Today", "3", true);
        tabs.addTab("Later", "", false);
        assertEquals("3", tabs.getTab(0).getText_Badge().getText().toString());
        assertEquals(Color.parseColor("#0d5adf"), tabs.getTab(0).getText_tap().getCurrentTextColor());
        // Both the tab's own Selected call and the layout's setSelectedTabView are made, after
        // which the colors swap between the tabs.
        tabs.getTab(1).Selected(true);
        tabs.setSelectedTabView(1);
        assertEquals(Color.parseColor("#98a2b1"), tabs.getTab(0).getText_tap().getCurrentTextColor());
        assertEquals(Color.parseColor("#0d5adf"), tabs.getTab(1).getText_tap().getCurrentTextColor());
    }

    @Test
    public void paymentMethodSheetChangesTheHint() {
        // A real activity hosts this widget because tapping add opens a dialog holding the method
        // choices.
        Activity activity = Robolectric.buildActivity(com.zenlevio.doctors_rushta.Prescription.Signup.SignupMainActivity.class).setup().get();
        PaymentMethod payment = new PaymentMethod(activity, null);
        payment.findViewById(R.id.add_new_method).performClick();
        // The radio group lives in the dialog, while the hint it changes belongs to the field
        // inside the widget.
        RadioGroup group = ShadowDialog.getLatestDialog().findViewById(R.id.RadioGroup);
        group.check(R.id.Wallet);
        EditText field = payment.findViewById(R.id.EditText_add_new_method);
        assertEquals("Enter your wallet number", field.getHint().toString());
        group.check(R.id.PayMob);
        assertEquals("Paste your Paymob link", field.getHint().toString());
    }

    @Test
    public void disabledPagerIgnoresSwipes() {
        NoScrollViewPager pager = new NoScrollViewPager(context, null);
        MotionEvent down = MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_DOWN, 10, 10, 0);
        // ViewPager ignores touches when it has no adapter or no pages, so a two-page adapter is
        // set before the first check.
        pager.setAdapter(new androidx.viewpager.widget.PagerAdapter() {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        // While enabled, the pager consumes the down event.
        assertTrue(pager.onTouchEvent(down));
        pager.setPagerEnabled(false);
        // Once disabled, the pager neither intercepts nor handles the same event.
        assertFalse(pager.onInterceptTouchEvent(down));
        assertFalse(pager.onTouchEvent(down));
    }
}
