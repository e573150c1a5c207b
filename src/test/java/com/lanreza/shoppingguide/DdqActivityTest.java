package com.lanreza.shoppingguide;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.ui.activity.DdqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DdqActivityTest {

    @Test
    public void opensOnTodayWithAPagePerDay() {
        DdqActivity activity = Robolectric.setupActivity(DdqActivity.class);
        ViewPager pager = activity.findViewById(R.id.viewpager);
        assertEquals(1, pager.getCurrentItem());
        LinearLayout tabs = (LinearLayout) ((HorizontalScrollView) activity.findViewById(R.id.custom_smart_text_tab)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals("Tomorrow", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertEquals(true, tabs.getChildAt(1).isSelected());
    }
}
