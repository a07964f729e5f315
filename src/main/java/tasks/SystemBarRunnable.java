package tasks;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import app.translate.IdRes;
import app.translate.InsetsPaddingListener;

/**
 * Posted by BaseActivity once the content is set (kind 7, the only kind): pads the screen clear of
 * the system bars.
 */
public final class SystemBarRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SystemBarRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Activity activity = (Activity) this.target;
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        // Before any content is set the frame has no child, and nothing is padded.
        View root = content.getChildAt(0);
        if (root == null) {
            return;
        }
        // The tags mark views that already carry a listener, so posting again after another
        // setContentView adds no second padding. The layout's root takes the status bar
        // height as top padding, the content frame the navigation bar height as bottom
        // padding; both keep their own padding underneath.
        if (root.getTag(IdRes.tag_status_bar_padded) == null) {
            root.setTag(IdRes.tag_status_bar_padded, Boolean.TRUE);
            ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsPaddingListener(false, 0, 0, root.getPaddingTop(), 1));
        }
        if (content.getTag(IdRes.tag_nav_bar_padded) == null) {
            content.setTag(IdRes.tag_nav_bar_padded, Boolean.TRUE);
            ViewCompat.setOnApplyWindowInsetsListener(content, new InsetsPaddingListener(false, 0, 0, content.getPaddingBottom(), 0));
        }
        // This asks for a fresh insets dispatch, so listeners added after the first dispatch still
        // get the current bar sizes.
        ViewCompat.requestApplyInsets(content);
    }
}
