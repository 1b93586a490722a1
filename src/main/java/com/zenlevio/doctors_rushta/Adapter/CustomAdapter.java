/*
 * Feeds plain strings to a spinner and shows each one as a number of minutes. The same row builder
 * serves both the closed spinner and its drop-down list.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlevio.doctors_rushta.R;

import java.util.List;

public class CustomAdapter extends ArrayAdapter<String> {
    public Resources res;
    private List<String> data;
    LayoutInflater inflater;
    String label;

    private Context activity;

    public CustomAdapter(Context activity, int textViewResourceId, List<String> objects) {
        super(activity, textViewResourceId, objects);
        this.activity = activity;
        data = objects;

        // The inflater is taken once here and shared by every row.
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

    // Builds the row view for one entry, shown with a "Mins" suffix
    public View getCustomView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated per call; attachToRoot is false because the spinner adds the
        // returned view itself.
        View row = inflater.inflate(R.layout.spinner_layout, parent, false);
        String tempValues = data.get(position);

        TextView label = row.findViewById(R.id.spinner_text);


        // The suffix is appended with no space, so an entry "15" is shown as "15Mins".
        label.setText(tempValues+"Mins");

        return row;
    } }
