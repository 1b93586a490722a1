/*
 * Feeds Clinic entries to a spinner, labelling each row with the clinic's name. The selected view
 * and the drop-down rows are produced by the same getCustomView method.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlevio.doctors_rushta.Adapter.Model.Clinic.Clinic;
import com.zenlevio.doctors_rushta.R;

import java.util.List;

public class ClinicSpinnerAdapter extends ArrayAdapter<Clinic> {
    public Resources res;
    private List<Clinic> data;
    LayoutInflater inflater;
    String text;

    private Context activity;

    public ClinicSpinnerAdapter(Context activity, int textViewResourceId, List<Clinic> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        data = objects;

        // The inflater is obtained once from the context and reused for every row.
        inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    // Builds the row view for one clinic
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // Each call inflates a fresh spinner_layout row; attachToRoot is false because the spinner
        // attaches the returned row itself.
        View row = inflater.inflate(R.layout.spinner_layout, parent, false);
        Clinic tempValues = data.get(position);

        TextView label = row.findViewById(R.id.spinner_text);


        // The label comes from getName, so a null name shows an empty row.
        label.setText(tempValues.getName());

        return row;
    } }
