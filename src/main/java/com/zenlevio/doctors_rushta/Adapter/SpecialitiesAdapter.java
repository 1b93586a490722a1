/*
 * Spinner adapter that shows each speciality's English name together with its image. The closed
 * spinner and its drop-down list both get their rows from the same row builder.
 */
package com.zenlevio.doctors_rushta.Adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.zenlevio.doctors_rushta.Adapter.Model.Specialities;
import com.zenlevio.doctors_rushta.BaseApplication;
import com.zenlevio.doctors_rushta.R;
import com.zenlevio.doctors_rushta.Utils.GlideUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SpecialitiesAdapter extends ArrayAdapter<Specialities> {
    private Context activity;
    private List<Specialities> data;
  Context context;
    LayoutInflater inflater;
    public Resources res;

    public SpecialitiesAdapter(
            Context a, int resLayout,
            List<Specialities> list ) {
        super( a, resLayout, list );
        activity = a;
        data = list;
        // The inflater comes from the given context, so inflated rows take that context's theme.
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
     * Inflates a fresh spinner_layout row on every call, sets the name of the speciality at
     * position, and loads its image into image_Specialities through GlideUtils using
     * BaseApplication.appContext rather than the adapter's context.
     */
    public View getCustomView(int position, View convertView, ViewGroup parent) {
        View                  row          = inflater.inflate( R.layout.spinner_layout, parent, false );
        Specialities          tempValues   = data.get( position );
        TextView              label = row.findViewById( R.id.spinner_text );
       CircleImageView         image_Specialities = row.findViewById(R.id.image_Specialities);
        label.setText( tempValues.getNameSpecialtyEn() );
        GlideUtils.set_Image_Profile(BaseApplication.appContext,image_Specialities,tempValues.getImages());
        return row;
    }
}
