/*
 * Builds a horizontal row of tabs. Each addTab or setList call appends new TabLayoutME children to
 * the inflated container, so a tab's position is its index among the container's children.
 * Selection lives only in each tab's own text color and underline visibility, and there is no
 * stored selected index. Callers highlight a tab with Selected(true) and clear the others with
 * setSelectedTabView(int), while setSelectedTabView(listener) hands every tab and its index to the
 * listener in one pass.
 */
package com.zenlevio.doctors_rushta.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlevio.doctors_rushta.R;

import java.util.List;

public class TabLayoutM extends LinearLayout{
    LinearLayout horizontalScrollView;
    public TabLayoutM(Context context) {
        super(context);
        init(context, null, 0);
    }

    public TabLayoutM(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        LayoutInflater.from(context).inflate(R.layout.tab_layoutm, this);
        horizontalScrollView = findViewById(R.id.HorizontalScrollView);
    }

    /**
     * Appends one tab per string, in list order, without a badge and without calling Selected, so
     * these tabs keep the look of the tab layout as inflated.
     */
    public void setList(List<String> text){
        for(String value: text){
            TabLayoutME tabLayoutME = new TabLayoutME(getContext());
            tabLayoutME.setText(value);
            horizontalScrollView.addView(tabLayoutME);
        }
    }


    /**
     * The badge container is made visible even when tabBadge is empty, and active is applied at
     * once. Adding two active tabs therefore leaves both highlighted until setSelectedTabView(int)
     * clears one.
     */
    public void addTab(String tabName,String tabBadge,boolean active ){
        TabLayoutME tabLayoutME = new TabLayoutME(getContext());
        tabLayoutME.setText(tabName);
        tabLayoutME.setBadge(tabBadge);
        tabLayoutME.Selected(active);
        horizontalScrollView.addView(tabLayoutME);
    }

    /**
     * Calls onTabSelected immediately for each TabLayoutME child with its child index, for example
     * to attach click handlers; onTabReselected is not called here.
     */
    public void setSelectedTabView(OnTabSelectedListener listener) {
        for (int i = 0; i < horizontalScrollView.getChildCount(); i++) {
            View child = horizontalScrollView.getChildAt(i);
            if (child instanceof TabLayoutME) {
                TabLayoutME tabLayout = (TabLayoutME) child;
                listener.onTabSelected(tabLayout, i);
            }
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabLayoutME TabLayoutME, int position);
        void onTabReselected(TabLayoutME TabLayoutME, int position);
    }

    /**
     * ViewGroup.getChildAt returns null for an index outside the children, so this returns null
     * there instead of throwing.
     */
    public TabLayoutME getTab(int position) {
        return (TabLayoutME) horizontalScrollView.getChildAt(position);
    }

    // Deselects every tab except the one at the given position
    public void setSelectedTabView(int position) {
        int count = horizontalScrollView.getChildCount();
        // A position at or past the child count changes nothing. A negative position matches no
        // index, so every tab is deselected. The tab at position itself is left as it was, not
        // selected.
        if (position < count) {
            for (int i = 0; i < count; i++) {
                View child = horizontalScrollView.getChildAt(i);
                if (child instanceof TabLayoutME) {
                    TabLayoutME tab = (TabLayoutME) child;
                    if (position != i) {
                        tab.Selected(false);
                    }
                }
            }
        }
    }
    public static class TabLayoutME extends LinearLayout{
        LinearLayout LinearLayout_Badge , LinearLayout_Tab;
        TextView text_tap ,text_Badge;
        View view;

        public TabLayoutME(Context context) {
            super(context);
            init(context, null, 0);
        }

        private void init(Context context, AttributeSet attrs, int defStyle) {
            LayoutInflater.from(context).inflate(R.layout.tab_layout, this);

            text_tap = findViewById(R.id.text_tap);
            text_Badge = findViewById(R.id.text_Badge);
            LinearLayout_Badge = findViewById(R.id.LinearLayout_Badge);
            view = findViewById(R.id.view);
            LinearLayout_Tab= findViewById(R.id.LinearLayout_Tab);

        }
        /**
         * true gives the text the #0d5adf color and shows the underline tinted to match. false
         * gives the #98a2b1 color and removes the underline from layout.
         */
        public void Selected(boolean Select) {
            if (Select) {
                text_tap.setTextColor(Color.parseColor("#0d5adf"));
                view.getBackground().setColorFilter(Color.parseColor("#0d5adf"), PorterDuff.Mode.SRC_IN);
                view.setVisibility(VISIBLE);
            } else {
                text_tap.setTextColor(Color.parseColor("#98a2b1"));
                view.getBackground().setColorFilter(Color.parseColor("#98a2b1"), PorterDuff.Mode.SRC_IN);
                view.setVisibility(GONE);
            }

        }        public void setText(String text) {
            text_tap.setText(text);
        }

        /**
         * Makes the badge visible on every call, including for an empty string; no method in this
         * class hides it again.
         */
        public void setBadge(String text) {
            LinearLayout_Badge.setVisibility(VISIBLE);
            text_Badge.setText(text);
        }

        public TextView getText_tap() {
            return text_tap;
        }

        public void setText_tap(TextView text_tap) {
            this.text_tap = text_tap;
        }

        public TextView getText_Badge() {
            return text_Badge;
        }

        public void setText_Badge(TextView text_Badge) {
            this.text_Badge = text_Badge;
        }

        public LinearLayout getLinearLayout_Badge() {
            return LinearLayout_Badge;
        }

        public void setLinearLayout_Badge(LinearLayout linearLayout_Badge) {
            LinearLayout_Badge = linearLayout_Badge;
        }

        public LinearLayout getLinearLayout_Tab() {
            return LinearLayout_Tab;
        }

        public void setLinearLayout_Tab(LinearLayout linearLayout_Tab) {
            LinearLayout_Tab = linearLayout_Tab;
        }
    }

}
