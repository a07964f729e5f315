package app.translate;

import app.runtime.NumberFormatDemo;
import app.tabs.TabEntry;
import app.tabs.TabSelectionListener;

import com.syrevio.htfy.MainActivity;

/**
 * Shows the fragment for the tab position; reselecting a tab does nothing.
 */
public final class MainTabListener implements TabSelectionListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    public final void onTabReselected(TabEntry tab) {
        NumberFormatDemo.checkParameter("tab", tab);
    }

    public final void onTabSelected(TabEntry tab) {
        NumberFormatDemo.checkParameter("tab", tab);
        int position = tab.position;
        int code = MainActivity.DEFAULT_CODE;
        MainActivity mainActivity = this.activity;
        // The tab position maps straight to a fragment through getFragmentForTab.
        mainActivity.showFragment(mainActivity.getFragmentForTab(position));
    }
}
