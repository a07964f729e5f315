/*
 * Binds the web screen, whose root is a LinearLayout, to a back image, a title TextView and a
 * WebView. inflate passes the inflated root to bind, which finds the three views in order or
 * throws naming the first missing id. The binding holds only the views; what the WebView loads is
 * set elsewhere.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.syrevio.htfy.R;

/** View binding of layout activity_web; its root is a LinearLayout. */
public final class ActivityWebBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final ImageView btnWebBack;

    @NonNull
    public final TextView tvWebTitle;

    /**
     * The WebView found under web_view; the binding only holds the reference and changes none of
     * its settings.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private; bind calls it only after all three views are found.
     */
    private ActivityWebBinding(@NonNull LinearLayout root, @NonNull ImageView btnWebBack,
            @NonNull TextView tvWebTitle, @NonNull WebView webView) {
        this.root = root;
        this.btnWebBack = btnWebBack;
        this.tvWebTitle = tvWebTitle;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets layout params from parent but is attached only by the addView below, which
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout with btn_web_back, tv_web_title and web_view beneath it, or
     * this throws ClassCastException or NullPointerException.
     */
    @NonNull
    public static ActivityWebBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        missingId: {
            // Ids are tried in this order; for example, a layout missing only web_view passes the
            // first two checks and reports web_view.
            id = R.id.btn_web_back;
            ImageView btnWebBack = ViewBindings.findChildViewById(rootView, id);
            if (btnWebBack == null) {
                break missingId;
            }
            id = R.id.tv_web_title;
            TextView tvWebTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWebTitle == null) {
                break missingId;
            }
            id = R.id.web_view;
            WebView webView = ViewBindings.findChildViewById(rootView, id);
            if (webView == null) {
                break missingId;
            }
            return new ActivityWebBinding((LinearLayout) rootView, btnWebBack, tvWebTitle, webView);
        }
        // Reached only on a break, so id names the view that was missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
