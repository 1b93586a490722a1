/*
 * Hosts the signup steps in a NoScrollViewPager whose only page is PersonalinfoFragment. That page
 * gets the "number_phone" extra from the launching intent. The activity implements
 * Steps.ClickListener: next records the position, moves the pager and starts PrescriptionHome, and
 * Done finishes the activity and starts PrescriptionHome. BACK moves the pager to one before the
 * last recorded position after a short delay. The implements clause names Steps.ClickListener in
 * full because a different nested ClickListener is declared at the end of the class.
 */
package com.zenlevio.doctors_rushta.Prescription.Signup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zenlevio.doctors_rushta.Adapter.Model.DoctorVerfiy;
import com.zenlevio.doctors_rushta.Prescription.Home.PrescriptionHome;
import com.zenlevio.doctors_rushta.Prescription.Signup.Steps.PersonalinfoFragment;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.ViewPagerAdapter;
import com.zenlevio.doctors_rushta.widget.NoScrollViewPager;

public class StepsActivity extends AppCompatActivity
        implements com.zenlevio.doctors_rushta.Prescription.Signup.Steps.ClickListener {
    NoScrollViewPager view_pager;
    TextView BACK;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.r_activity_main);
        BACK = findViewById(R.id.BACK);

        view_pager = findViewById(R.id.view_pager);
        // Paging is switched off on the pager; this class moves pages itself through
        // setCurrentItem.
        view_pager.setPagerEnabled(false);
        view_pager.setCurrentItem(0);
        Bundle bundle = new Bundle();
        // Copies the extra into the fragment's arguments. If the extra is missing, null is stored
        // under the key.
        bundle.putString("number_phone", getIntent().getStringExtra("number_phone"));
        PersonalinfoFragment personalinfoFragment = new PersonalinfoFragment();
        personalinfoFragment.setArguments(bundle);
        // With a single page, ViewPager clamps any requested item to 0. So next(1) stays on page
        // 0, and BACK's pos - 1 of -1 also becomes 0.
        final Fragment[] fragments = {personalinfoFragment};
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments);
        view_pager.setAdapter(viewPagerAdapter);
        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        BACK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the delayed task runs, 100 ms later, not at the moment
                // of the click.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        view_pager.setCurrentItem(pos - 1);
                    }
                }, 100);

            }
        });
    }

    /**
     * The last position passed to next; it starts at 0.
     */
    int pos = 0;

    @Override
    public void next(int position) {
        pos = position;
        view_pager.setCurrentItem(position);
        startActivity(new Intent(StepsActivity.this, PrescriptionHome.class));
    }

    @Override
    public void Done() {
        // finish() only schedules the activity's end, so the startActivity call after it still
        // runs from this instance.
        finish();
        startActivity(new Intent(StepsActivity.this, PrescriptionHome.class));
    }

    @Override
    public void Data(DoctorVerfiy doctorVerfiy) {
    }

    /**
     * A separate interface from the Steps.ClickListener this activity implements; its methods take
     * a View instead of a position.
     */
    public interface ClickListener {
        public void next(View v);

        public void previous(View v);
    }
}
