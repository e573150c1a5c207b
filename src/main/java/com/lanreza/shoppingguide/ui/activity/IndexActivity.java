/*
 * Hosts six index pages in one container and switches between them with a bottom radio group. On a
 * fresh start onCreate adds the pages tagged with their index; on recreation it swaps in the
 * restored fragments found by the same tags. select shows one page, hides the rest and sets each
 * page's user-visible hint. The selected index is saved and restored through the instance state,
 * and the back key is offered to the selected page first.
 */
package com.lanreza.shoppingguide.ui.activity;

import android.app.Activity;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioGroup;

import com.dataoke.shoppingguide.app655273.R;
import com.lanreza.shoppingguide.ui.fragment.base.BaseFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexBroadcastFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexDdqFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexNineNineFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexPersonalFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexShopCarFragment;
import com.lanreza.shoppingguide.ui.fragment.index.IndexTodayNewsFragment;

/**
 * The launcher: the index pages under bottom tabs. The selected tab's page shows and is marked
 * visible to the user, the others hide and are marked not visible. The pages are added on a fresh
 * start; recreated, the activity takes the restored ones.
 */
public class IndexActivity extends Activity {

    /**
     * This array is built with every instance, and on recreation its entries are replaced by the
     * restored fragments. Its order must therefore match the tags "0" to "5" and the order of the
     * radio buttons.
     */
    private BaseFragment[] pages = {
            IndexTodayNewsFragment.newInstance("today"),
            IndexNineNineFragment.newInstance("nine_nine"),
            new IndexDdqFragment(),
            new IndexBroadcastFragment(),
            new IndexShopCarFragment(),
            IndexPersonalFragment.newInstance("personal")};
    private int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_index);
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (savedInstanceState == null) {
                // The tag is the array index as text, which is what the restore branch looks up.
                transaction.add(R.id.frame_index_content, pages[i], String.valueOf(i));
            } else {
                pages[i] = (BaseFragment) getFragmentManager().findFragmentByTag(String.valueOf(i));
            }
        }
        transaction.commitNow();
        RadioGroup tabs = findViewById(R.id.rgp_index_tabs);
        if (savedInstanceState != null) {
            // The listener is attached only after this check, so restoring the checked button does
            // not call select; onRestoreInstanceState does that later.
            tabs.check(tabs.getChildAt(savedInstanceState.getInt("selected")).getId());
        }
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's position in the group is the page index, so the third
                // button selects pages[2].
                select(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        if (savedInstanceState == null) {
            select(0);
        }
    }

    /**
     * Recreated, the activity selects the tab that was selected, once the restored pages have
     * their views.
     */
    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        select(savedInstanceState.getInt("selected"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selected", selected);
    }

    private void select(int index) {
        selected = index;
        FragmentTransaction transaction = getFragmentManager().beginTransaction();
        for (int i = 0; i < pages.length; i++) {
            if (i == index) {
                transaction.show(pages[i]);
            } else {
                transaction.hide(pages[i]);
            }
        }
        // Committing now applies the show and hide steps before the hints below are set.
        transaction.commitNow();
        for (int i = 0; i < pages.length; i++) {
            pages[i].setUserVisibleHint(i == index);
        }
    }

    /**
     * The back key goes to the selected page first; where that leaves it, the activity closes.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key; otherwise the default back handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && backHandledBySelectedPage(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private boolean backHandledBySelectedPage(int keyCode, KeyEvent event) {
        // Each case forwards to a static method of that page's fragment class. Index 1, the
        // nine-nine page, and any other index never take the key.
        switch (selected) {
            case 0:
                return IndexTodayNewsFragment.handleBackKey(keyCode, event);
            case 2:
                return IndexDdqFragment.isNotBackKey(keyCode, event);
            case 3:
                return IndexBroadcastFragment.isNotBackKey(keyCode, event);
            case 4:
                return IndexShopCarFragment.onBackKey(keyCode, event);
            case 5:
                return IndexPersonalFragment.isNotBackKey(keyCode, event);
            default:
                return false;
        }
    }
}
