/*
 * Switches the fragment MainActivity shows when a tab is selected, with the activity mapping the
 * tab position to a fragment.
 */
package app.translate;

import com.google.android.material.tabs.TabLayout;

import com.syrevio.htfy.MainActivity;

public final class MainTabListener implements TabLayout.OnTabSelectedListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Reselecting or leaving a tab does nothing; only a new selection swaps the fragment.
     */
    public final void onTabReselected(TabLayout.Tab tab) {
    }

    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        MainActivity mainActivity = this.activity;
        mainActivity.showFragment(mainActivity.getFragmentForTab(position));
    }
}
