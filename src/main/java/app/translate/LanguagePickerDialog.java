/*
 * Shows a full-screen, top-aligned picker listing language options, with the current one passed to
 * the adapter. onCreate inflates the layout and checks that the close button, panel, list and
 * title exist. It then sets up the window, title, list height, layout manager and adapter. Next it
 * finds the position of selectedCode among the options and, if found, posts a runnable carrying
 * that index to the list. The close button and the root get dismiss listeners, while the panel
 * gets its own listener so taps inside it do not reach the root.
 */
package app.translate;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.R;
import com.syrevio.htfy.databinding.DialogLanguagePickerBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.runner.IndexedRunnable;

import com.syrevio.htfy.network.Lange;

import java.util.Iterator;
import java.util.List;

public final class LanguagePickerDialog extends Dialog {
    /**
     * Set in onCreate; every access checks it and throws an uninitialized-property error while it
     * is null.
     */
    public DialogLanguagePickerBinding binding;
    public final Function1 onSelected;
    /**
     * Expected to hold Lange items, since the search in onCreate casts each element to Lange.
     */
    public final List options;
    public final String selectedCode;
    public final String title;

    /**
     * options and selectedCode must be non-null or the checks throw; title and onSelected are
     * stored without checks.
     */
    public LanguagePickerDialog(Context context, String title, List options, String selectedCode, Function1 onSelected) {
        super(context, R.style.LanguagePickerDialogTheme);
        Intrinsics.checkNotNullParameter(options, "options");
        Intrinsics.checkNotNullParameter(selectedCode, "selectedCode");
        this.title = title;
        this.options = options;
        this.selectedCode = selectedCode;
        this.onSelected = onSelected;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The title bar must be removed before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        View rootView = getLayoutInflater().inflate(R.layout.dialog_language_picker, null, false);
        // viewId tracks the lookup in progress, so the final exception names the first missing
        // child. For example, it names rv_languages when the close button and panel exist.
        int viewId = R.id.btn_close;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.btn_close);
        if (closeButton != null) {
            viewId = R.id.layout_panel;
            LinearLayout panel = ViewBindings.findChildViewById(rootView, R.id.layout_panel);
            if (panel != null) {
                viewId = R.id.rv_languages;
                RecyclerView languageList = ViewBindings.findChildViewById(rootView, R.id.rv_languages);
                if (languageList != null) {
                    viewId = R.id.tv_lang_title;
                    TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_lang_title);
                    if (titleView != null) {
                        // The root is cast to FrameLayout, so a layout with another root type
                        // throws ClassCastException.
                        this.binding = new DialogLanguagePickerBinding((FrameLayout) rootView, closeButton, panel, languageList, titleView);
                        setContentView((FrameLayout) rootView);
                        // A null window skips all of these settings, and the rest of the setup
                        // still runs.
                        Window window = getWindow();
                        if (window != null) {
                            // The window matches the parent in both directions and is pinned to
                            // the top.
                            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                            // The transparent background lets the layout's own drawing show
                            // instead of the theme's window background.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            window.setGravity(Gravity.TOP);
                            // Clearing FLAG_DIM_BEHIND removes the background dim.
                            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS lets the window draw the system bar
                            // background, which the transparent status bar needs to take effect.
                            window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                            window.setStatusBarColor(Color.TRANSPARENT);
                        }
                        DialogLanguagePickerBinding titleBinding = this.binding;
                        if (titleBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        titleBinding.titleView.setText(this.title);
                        // The list is fixed at half the screen height, truncated to int. For
                        // example, a 2400 px display gives 1200 px, and a 2134 px display gives
                        // 1067 px.
                        int listHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.5f);
                        DialogLanguagePickerBinding sizeBinding = this.binding;
                        if (sizeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView listView = sizeBinding.recyclerView;
                        // The existing layout params are changed and then set back, so
                        // setLayoutParams requests a new layout with the new height.
                        ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                        layoutParams.height = listHeight;
                        listView.setLayoutParams(layoutParams);
                        DialogLanguagePickerBinding layoutManagerBinding = this.binding;
                        if (layoutManagerBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // A RecyclerView shows no items without a layout manager;
                        // LinearLayoutManager defaults to a vertical list.
                        layoutManagerBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                        DialogLanguagePickerBinding adapterBinding = this.binding;
                        if (adapterBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The adapter receives the same options and selectedCode, and the item
                        // listener is built with type 4 and this dialog.
                        adapterBinding.recyclerView.setAdapter(new SelectionAdapter(this.options, this.selectedCode, new RecentItemClickListener(4, this)));
                        List options = this.options;
                        String selectedCode = this.selectedCode;
                        // Linear search for the first option whose code equals selectedCode, using
                        // null-safe equality. Codes [en, zh, ja] with selectedCode ja give 2, and
                        // no match gives -1.
                        Iterator iterator = options.iterator();
                        int selectedIndex = 0;
                        while (true) {
                            if (iterator.hasNext()) {
                                if (Intrinsics.areEqual(((Lange) iterator.next()).getCode(), selectedCode)) {
                                    break;
                                } else {
                                    selectedIndex++;
                                }
                            } else {
                                selectedIndex = -1;
                                break;
                            }
                        }
                        if (selectedIndex >= 0) {
                            DialogLanguagePickerBinding scrollBinding = this.binding;
                            if (scrollBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            // post queues the runnable on the list's message queue, so it runs
                            // after onCreate returns rather than during this setup. Nothing is
                            // posted when no option matched.
                            scrollBinding.recyclerView.post(new IndexedRunnable(selectedIndex, 2, this));
                        }
                        DialogLanguagePickerBinding closeBinding = this.binding;
                        if (closeBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The close button uses type 0 and the root uses type 1, both built with
                        // this dialog.
                        closeBinding.closeButton.setOnClickListener(new DialogDismissClickListener(this, 0));
                        DialogLanguagePickerBinding rootBinding = this.binding;
                        if (rootBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // The root fills the window, so this listener receives taps on the area
                        // around the panel.
                        rootBinding.root.setOnClickListener(new DialogDismissClickListener(this, 1));
                        DialogLanguagePickerBinding panelBinding = this.binding;
                        if (panelBinding != null) {
                            // Setting a listener makes the panel clickable, so taps inside it are
                            // consumed there and never reach the root's listener.
                            panelBinding.panel.setOnClickListener(new NoopClickListener(1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
    }
}
