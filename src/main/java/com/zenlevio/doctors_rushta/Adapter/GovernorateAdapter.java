/*
 * Spinner adapter that shows each governorate by its English name. The closed spinner and its
 * drop-down list both get their rows from the same row builder, so the two always look alike.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlevio.doctors_rushta.Adapter.Model.City.Governorate;
import com.zenlevio.doctors_rushta.R;

import java.util.List;

public class GovernorateAdapter extends ArrayAdapter<Governorate> {
    private Context activity;
    private List<Governorate> data;
    LayoutInflater inflater;
    public Resources res;

    /**
     * data is the same list handed to ArrayAdapter, so a position from either one points at the
     * same item; resLayout goes only to ArrayAdapter, and rows are built from spinner_layout.
     */
    public GovernorateAdapter(
            Context a, int resLayout,
            List<Governorate> list ) {
        super( a, resLayout, list );
        activity = a;
        data = list;
        inflater = (LayoutInflater) activity.getSystemService( Context.LAYOUT_INFLATER_SERVICE );
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView( position, convertView, parent );
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView( position, convertView, parent );
    }

    /**
     * Inflates a fresh spinner_layout row on every call and sets its text to the governorate at
     * position; position must lie within data.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View                  row          = inflater.inflate( R.layout.spinner_layout, parent, false );
        Governorate           tempValues   = data.get( position );
        TextView              label = row.findViewById( R.id.spinner_text );
        label.setText( tempValues.getGovernorateNameEn() );
        return row;
    }
}
