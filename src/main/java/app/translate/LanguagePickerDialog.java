package app.translate;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.DialogLanguagePickerBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.runner.IndexedRunnable;

import com.syrevio.htfy.network.Lange;

import java.util.Iterator;
import java.util.List;

/**
 * Full-width, top-anchored dialog listing language options, with the current selection scrolled
 * into view.
 */
public final class LanguagePickerDialog extends Dialog {
    public static final int DEFAULT_CODE = 0;
    public static final int DEFAULT_INDEX = 0;
    public DialogLanguagePickerBinding binding;
    public final Function1 onSelected;
    public final List options;
    public final String selectedCode;
    public final String title;

    /**
     * options is expected to hold Lange items; the selection search casts each element.
     */
    public LanguagePickerDialog(Context context, String title, List options, String selectedCode, Function1 onSelected) {
        super(context, R.style.LanguagePickerDialogTheme);
        Intrinsics.checkNotNullParameter(context, "context");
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
        // Feature id 1 removes the title bar, and it must be requested before setContentView.
        requestWindowFeature(1);
        View inflate = getLayoutInflater().inflate(R.layout.dialog_language_picker, (ViewGroup) null, false);
        // viewId tracks the view being looked up, so the exception at the end names the first
        // required child that was missing.
        int viewId = R.id.btn_close;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_close);
        if (imageView != null) {
            viewId = R.id.layout_panel;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.layout_panel);
            if (linearLayout != null) {
                viewId = R.id.rv_languages;
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.rv_languages);
                if (recyclerView != null) {
                    viewId = R.id.tv_lang_title;
                    TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_lang_title);
                    if (textView != null) {
                        this.binding = new DialogLanguagePickerBinding((FrameLayout) inflate, imageView, linearLayout, recyclerView, textView);
                        setContentView((FrameLayout) inflate);
                        Window window = getWindow();
                        if (window != null) {
                            // -1 by -1 makes the window match the parent in both directions;
                            // gravity 48 pins it to the top.
                            window.setLayout(-1, -1);
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                            window.setGravity(48);
                            // Clearing flag 2 removes the background dim. Integer.MIN_VALUE is the
                            // flag that lets the window draw the system bar background, which
                            // setStatusBarColor(0) needs to take effect.
                            window.clearFlags(2);
                            window.addFlags(Integer.MIN_VALUE);
                            window.setStatusBarColor(0);
                        }
                        DialogLanguagePickerBinding faceMessageBinding = this.binding;
                        if (faceMessageBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((TextView) faceMessageBinding.titleView).setText(this.title);
                        // The list is fixed at half the screen height, for example 1200 px on a
                        // 2400 px display.
                        int listHeight = (int) (getContext().getResources().getDisplayMetrics().heightPixels * 0.5f);
                        DialogLanguagePickerBinding faceMessageBinding2 = this.binding;
                        if (faceMessageBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        RecyclerView recyclerView2 = (RecyclerView) faceMessageBinding2.recyclerView;
                        ViewGroup.LayoutParams layoutParams = recyclerView2.getLayoutParams();
                        layoutParams.height = listHeight;
                        recyclerView2.setLayoutParams(layoutParams);
                        DialogLanguagePickerBinding faceMessageBinding3 = this.binding;
                        if (faceMessageBinding3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) faceMessageBinding3.recyclerView).setLayoutManager(new LinearLayoutManager(getContext()));
                        DialogLanguagePickerBinding faceMessageBinding4 = this.binding;
                        if (faceMessageBinding4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((RecyclerView) faceMessageBinding4.recyclerView).setAdapter(new SelectionAdapter(this.options, this.selectedCode, new RecentItemClickListener(4, this)));
                        List list = this.options;
                        String str = this.selectedCode;
                        Iterator it = list.iterator();
                        // Ends as the index of the first option whose code matches selectedCode,
                        // or -1 when none matches.
                        int selectedIndex = 0;
                        while (true) {
                            if (it.hasNext()) {
                                if (Intrinsics.areEqual(((Lange) it.next()).getCode(), str)) {
                                    break;
                                } else {
                                    selectedIndex++;
                                }
                            } else {
                                selectedIndex = -1;
                                break;
                            }
                        }
                        // The scroll is posted so it runs after the RecyclerView has been laid
                        // out. With no match, nothing scrolls.
                        if (selectedIndex >= 0) {
                            DialogLanguagePickerBinding faceMessageBinding5 = this.binding;
                            if (faceMessageBinding5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((RecyclerView) faceMessageBinding5.recyclerView).post(new IndexedRunnable(selectedIndex, 2, this));
                        }
                        DialogLanguagePickerBinding faceMessageBinding6 = this.binding;
                        if (faceMessageBinding6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ImageView) faceMessageBinding6.closeButton).setOnClickListener(new DialogDismissClickListener(this, 0));
                        DialogLanguagePickerBinding faceMessageBinding7 = this.binding;
                        if (faceMessageBinding7 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((FrameLayout) faceMessageBinding7.root).setOnClickListener(new DialogDismissClickListener(this, 1));
                        DialogLanguagePickerBinding faceMessageBinding8 = this.binding;
                        if (faceMessageBinding8 != null) {
                            ((LinearLayout) faceMessageBinding8.panel).setOnClickListener(new NoopClickListener(1));
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId)));
    }
}
