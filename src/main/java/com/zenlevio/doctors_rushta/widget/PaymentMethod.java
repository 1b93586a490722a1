/*
 * Panel with a field for a payout detail and an add_new_method button. Each button press builds a
 * new bottom sheet from the add_new_method layout and preselects the PayMob radio option. Whenever
 * the selected option changes, the hint of the field in this panel is updated.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zenlevio.doctors_rushta.R;

public class PaymentMethod extends LinearLayout {
    ButtonM add_new_method;
    /**
     * Reassigned to the sheet's group on every button press, so it always refers to the most
     * recently opened sheet.
     */
    RadioGroup RadioGroup;
    RadioButton PayMob, Wallet;
    EditText EditText_add_new_method;

    public PaymentMethod(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PaymentMethod(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        inflate(context, R.layout.receive_money_layout, this);
        add_new_method = findViewById(R.id.add_new_method);
        EditText_add_new_method = findViewById(R.id.EditText_add_new_method);


        add_new_method.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.SheetDialog);
                View LayoutM = LinearLayout.inflate(getContext(), R.layout.add_new_method, null);

                RadioGroup = LayoutM.findViewById(R.id.RadioGroup);
                // The check happens before the listener is attached, so this default choice does
                // not change the hint; only later switches do.
                RadioGroup.check(R.id.PayMob);
                RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                        if (checkedId == R.id.PayMob) {
                            // The field updated here is the one in this panel's own layout, not
                            // one inside the sheet.
                            EditText_add_new_method.setHint("Paste your Paymob link");
                        } else if (checkedId == R.id.Wallet) {
                            EditText_add_new_method.setHint("Enter your wallet number");
                        }
                    }
                });

                dialog.setContentView(LayoutM);
                dialog.show();
            }
        });
    }

}
