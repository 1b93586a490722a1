/*
 * Wraps a RecyclerView and a placeholder block (an icon plus an error text), all inflated from one
 * layout into this LinearLayout. Adapter, layout manager, icon and message calls are forwarded to
 * those children, and setViewLinearLayout picks which of the two is shown.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlevio.doctors_rushta.R;

public class RecyclerViewM extends LinearLayout{

    LinearLayout LinearLayout_View;
    RecyclerView recyclerView;
    ImageView icon;
    TextView error;

    public RecyclerViewM(Context context) {
        super(context);
        init(context, null, 0);
    }

    public RecyclerViewM(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    /**
     * Inflates with this view as parent, so the inflated children become this view's children. The
     * lookups must follow the inflate, and every public method relies on the fields set here.
     */
    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.recyclerview_layout, this);
        recyclerView = findViewById(R.id.recyclerView);
        LinearLayout_View = findViewById(R.id.LinearLayout_View);
        icon = findViewById(R.id.icon);
        error = findViewById(R.id.error);
    }

    public void setIcon(int id) {
        icon.setImageResource(id);
    }

    /**
     * true shows the placeholder and removes the list from layout, and false does the reverse, so
     * after any call exactly one of the two is visible.
     */
    public void setViewLinearLayout(boolean view){
        if(view){
            LinearLayout_View.setVisibility(VISIBLE);
            recyclerView.setVisibility(GONE);
        }else{
            LinearLayout_View.setVisibility(GONE);
            recyclerView.setVisibility(VISIBLE);
        }
    }

    public void setAdapter(RecyclerView.Adapter adapter){
        recyclerView.setAdapter(adapter);
    }

    public void setLayoutManager(RecyclerView.LayoutManager manager){
        recyclerView.setLayoutManager(manager);
    }


    public void setError(String title){
        error.setText(title);
    }
}
