/*
 * Builds a bar with one centred "Home" tab inside an inner row, where each tab gets an equal share
 * of the width (width 0, weight 1). selectTab marks only the child at the given position as
 * selected and clears all the others. A position outside the range clears every tab.
 */
package com.dornerel.mcommerce.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/** MainActivity's bottom tabs; the home tab is the one the app opens on. */
public class BottomNavigationBar extends LinearLayout {
    /**
     * Matches the index of the home tab, the first and only child added.
     */
    public static final int BNB_HOME_ITEM_POSITION = 0;

    public final LinearLayout mItemContainer;

    public BottomNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mItemContainer = new LinearLayout(context);
        TextView home = new TextView(context);
        home.setText("Home");
        home.setGravity(Gravity.CENTER);
        mItemContainer.addView(home, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(mItemContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void selectTab(int position) {
        for (int i = 0; i < mItemContainer.getChildCount(); i++) {
            mItemContainer.getChildAt(i).setSelected(i == position);
        }
    }
}
