/*
 * Gives typed access to every view the translate screen uses: the input EditText, the action image
 * buttons, the language labels, the result and English word texts, two flexbox containers, the
 * image cards, a ProgressBar and the scroll root. The inflate overloads build the tree and call
 * bind. bind finds twenty-one views by id in a fixed order and takes the scroll view from the root
 * itself. If any lookup returns null the search stops and an exception names that id; otherwise
 * the binding is built once and its fields never change.
 */
package com.syrevio.htfy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.flexbox.FlexboxLayout;

import com.syrevio.htfy.R;

/** View binding of layout fragment_translate; its root is a NestedScrollView. */
public final class FragmentTranslateBinding implements ViewBinding {
    /**
     * The same object as scrollView when the binding is built by bind.
     */
    @NonNull
    public final NestedScrollView root;

    @NonNull
    public final ImageView btnClear;

    @NonNull
    public final ImageView btnCopy;

    @NonNull
    public final ImageView btnFavorite;

    @NonNull
    public final ImageView btnImageTranslate;

    @NonNull
    public final ImageView btnVoice;

    @NonNull
    public final EditText etInput;

    /**
     * FlexboxLayout comes from the Google flexbox library, not the Android framework, so this
     * binding depends on that library.
     */
    @NonNull
    public final FlexboxLayout flexHotTopics;

    @NonNull
    public final FlexboxLayout flexVocab;

    @NonNull
    public final ImageView ivBgEnglish;

    @NonNull
    public final ImageView ivCardDaily;

    @NonNull
    public final ImageView ivCardScene;

    @NonNull
    public final ImageView ivCardTheme;

    @NonNull
    public final ImageView ivSwapLang;

    @NonNull
    public final ImageView ivTitleEnglish;

    @NonNull
    public final LinearLayout layoutResultCard;

    @NonNull
    public final ProgressBar progressTranslate;

    /**
     * Not looked up by id: bind fills it with the root itself, so after bind scrollView and root
     * are the same object.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * tvEnglishDef and tvEnglishWord are looked up after the root cast in bind, so they are among
     * the views never checked if that cast fails.
     */
    @NonNull
    public final TextView tvEnglishDef;

    @NonNull
    public final TextView tvEnglishWord;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvSourceLang;

    @NonNull
    public final TextView tvTargetLang;

    /**
     * Stores its arguments without any lookup or check; only bind ensures that every view exists
     * and that scrollView and root are the same object.
     */
    public FragmentTranslateBinding(@NonNull NestedScrollView root, @NonNull ImageView btnClear,
            @NonNull ImageView btnCopy, @NonNull ImageView btnFavorite, @NonNull ImageView btnImageTranslate,
            @NonNull ImageView btnVoice, @NonNull EditText etInput, @NonNull FlexboxLayout flexHotTopics,
            @NonNull FlexboxLayout flexVocab, @NonNull ImageView ivBgEnglish, @NonNull ImageView ivCardDaily,
            @NonNull ImageView ivCardScene, @NonNull ImageView ivCardTheme, @NonNull ImageView ivSwapLang,
            @NonNull ImageView ivTitleEnglish, @NonNull LinearLayout layoutResultCard,
            @NonNull ProgressBar progressTranslate, @NonNull NestedScrollView scrollView,
            @NonNull TextView tvEnglishDef, @NonNull TextView tvEnglishWord, @NonNull TextView tvResult,
            @NonNull TextView tvSourceLang, @NonNull TextView tvTargetLang) {
        this.root = root;
        this.btnClear = btnClear;
        this.btnCopy = btnCopy;
        this.btnFavorite = btnFavorite;
        this.btnImageTranslate = btnImageTranslate;
        this.btnVoice = btnVoice;
        this.etInput = etInput;
        this.flexHotTopics = flexHotTopics;
        this.flexVocab = flexVocab;
        this.ivBgEnglish = ivBgEnglish;
        this.ivCardDaily = ivCardDaily;
        this.ivCardScene = ivCardScene;
        this.ivCardTheme = ivCardTheme;
        this.ivSwapLang = ivSwapLang;
        this.ivTitleEnglish = ivTitleEnglish;
        this.layoutResultCard = layoutResultCard;
        this.progressTranslate = progressTranslate;
        this.scrollView = scrollView;
        this.tvEnglishDef = tvEnglishDef;
        this.tvEnglishWord = tvEnglishWord;
        this.tvResult = tvResult;
        this.tvSourceLang = tvSourceLang;
        this.tvTargetLang = tvTargetLang;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return root;
    }

    @NonNull
    public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params for that parent
        // without adding it; the addView below adds it when attachToParent is true, and then needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_translate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTranslateBinding bind(@NonNull View rootView) {
        // The id of the view being looked up is kept so a missing view is reported by name.
        int id;
        // Lookups follow the field order, and of the twenty-one ids the first missing one wins, so
        // a layout lacking both et_input and tv_result reports et_input, the sixth id checked.
        missingId: {
            id = R.id.btn_clear;
            ImageView btnClear = ViewBindings.findChildViewById(rootView, id);
            if (btnClear == null) {
                break missingId;
            }
            id = R.id.btn_copy;
            ImageView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }
            id = R.id.btn_favorite;
            ImageView btnFavorite = ViewBindings.findChildViewById(rootView, id);
            if (btnFavorite == null) {
                break missingId;
            }
            id = R.id.btn_image_translate;
            ImageView btnImageTranslate = ViewBindings.findChildViewById(rootView, id);
            if (btnImageTranslate == null) {
                break missingId;
            }
            id = R.id.btn_voice;
            ImageView btnVoice = ViewBindings.findChildViewById(rootView, id);
            if (btnVoice == null) {
                break missingId;
            }
            id = R.id.et_input;
            // The generic lookup is cast on assignment, so a view with this id that is not an
            // EditText throws a ClassCastException here.
            EditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }
            id = R.id.flex_hot_topics;
            // The same holds for FlexboxLayout: a plain ViewGroup with this id would fail this
            // assignment.
            FlexboxLayout flexHotTopics = ViewBindings.findChildViewById(rootView, id);
            if (flexHotTopics == null) {
                break missingId;
            }
            id = R.id.flex_vocab;
            FlexboxLayout flexVocab = ViewBindings.findChildViewById(rootView, id);
            if (flexVocab == null) {
                break missingId;
            }
            id = R.id.iv_bg_english;
            ImageView ivBgEnglish = ViewBindings.findChildViewById(rootView, id);
            if (ivBgEnglish == null) {
                break missingId;
            }
            id = R.id.iv_card_daily;
            ImageView ivCardDaily = ViewBindings.findChildViewById(rootView, id);
            if (ivCardDaily == null) {
                break missingId;
            }
            id = R.id.iv_card_scene;
            ImageView ivCardScene = ViewBindings.findChildViewById(rootView, id);
            if (ivCardScene == null) {
                break missingId;
            }
            id = R.id.iv_card_theme;
            ImageView ivCardTheme = ViewBindings.findChildViewById(rootView, id);
            if (ivCardTheme == null) {
                break missingId;
            }
            id = R.id.iv_swap_lang;
            ImageView ivSwapLang = ViewBindings.findChildViewById(rootView, id);
            if (ivSwapLang == null) {
                break missingId;
            }
            id = R.id.iv_title_english;
            ImageView ivTitleEnglish = ViewBindings.findChildViewById(rootView, id);
            if (ivTitleEnglish == null) {
                break missingId;
            }
            id = R.id.layout_result_card;
            LinearLayout layoutResultCard = ViewBindings.findChildViewById(rootView, id);
            if (layoutResultCard == null) {
                break missingId;
            }
            id = R.id.progress_translate;
            // This is the last lookup before the root cast, so up to here a root of the wrong type
            // goes unnoticed.
            ProgressBar progressTranslate = ViewBindings.findChildViewById(rootView, id);
            if (progressTranslate == null) {
                break missingId;
            }
            // This cast runs before the last five lookups, so a root that is not a
            // NestedScrollView throws a ClassCastException here, before tv_english_def and the
            // rest are checked, and no missing-view message is produced.
            NestedScrollView scrollView = (NestedScrollView) rootView;
            id = R.id.tv_english_def;
            TextView tvEnglishDef = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishDef == null) {
                break missingId;
            }
            id = R.id.tv_english_word;
            TextView tvEnglishWord = ViewBindings.findChildViewById(rootView, id);
            if (tvEnglishWord == null) {
                break missingId;
            }
            id = R.id.tv_result;
            TextView tvResult = ViewBindings.findChildViewById(rootView, id);
            if (tvResult == null) {
                break missingId;
            }
            id = R.id.tv_source_lang;
            TextView tvSourceLang = ViewBindings.findChildViewById(rootView, id);
            if (tvSourceLang == null) {
                break missingId;
            }
            // This is the last lookup; reaching the return below means all twenty-one ids were
            // found.
            id = R.id.tv_target_lang;
            TextView tvTargetLang = ViewBindings.findChildViewById(rootView, id);
            if (tvTargetLang == null) {
                break missingId;
            }
            // rootView is cast a second time, and both casts yield the same object, stored as root
            // and as scrollView.
            return new FragmentTranslateBinding((NestedScrollView) rootView, btnClear, btnCopy, btnFavorite,
                    btnImageTranslate, btnVoice, etInput, flexHotTopics, flexVocab, ivBgEnglish, ivCardDaily,
                    ivCardScene, ivCardTheme, ivSwapLang, ivTitleEnglish, layoutResultCard, progressTranslate,
                    scrollView, tvEnglishDef, tvEnglishWord, tvResult, tvSourceLang, tvTargetLang);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported as a NullPointerException rather than a dedicated type, so
        // callers that want to catch it must catch that class.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
