package app.translate;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.syrevio.htfy.databinding.FragmentTranslateBinding;

import com.syrevio.htfy.DictHistoryItem;
import com.syrevio.htfy.EnglishFavoriteItem;
import com.syrevio.htfy.FaceTranslateMessage;
import com.syrevio.htfy.TranslateFragment;
import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.network.Languages;
import com.syrevio.htfy.phrase.ScenePhrase;
import com.syrevio.htfy.phrase.ScenePhraseAdapter;
import com.syrevio.htfy.phrase.ThemePhrase;
import com.syrevio.htfy.phrase.ThemePhraseAdapter;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

/** Click listener shared by several lists; kind selects the owner and item types. */
public final class ItemClickListener
implements View.OnClickListener {

    /**
     * Selects how owner and item are cast; a wrong pairing throws ClassCastException on click.
     */
    public final int kind;
    public final Object owner;
    public final Object item;

    public ItemClickListener(Object owner, int kind, Object item) {
        this.kind  = kind;
        this.owner = owner;
        this.item  = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                SelectionAdapter adapter = (SelectionAdapter) owner;
                AlbumItem entry = (AlbumItem) item;
                adapter.onItemClick.invoke(entry.uri);
                break;
            }
            case 1: {
                MixedListAdapter adapter = (MixedListAdapter) owner;
                DictHistoryItem entry = (DictHistoryItem) item;
                adapter.listener.invoke(entry);
                break;
            }
            case 2: {
                MixedListAdapter adapter = (MixedListAdapter) owner;
                EnglishFavoriteItem entry = (EnglishFavoriteItem) item;
                adapter.listener.invoke(entry);
                break;
            }
            case 3: {
                MixedListAdapter adapter = (MixedListAdapter) owner;
                FaceTranslateMessage entry = (FaceTranslateMessage) item;
                adapter.listener.invoke(entry);
                break;
            }
            case 4: {
                SelectionAdapter adapter = (SelectionAdapter) owner;
                Lange lange = (Lange) item;
                adapter.onItemClick.invoke(lange);
                break;
            }
            case 5: {
                TranslateFragment fragment = (TranslateFragment) owner;
                String word = (String) item;
                // Any translation still running is cancelled before the new word is searched.
                Job job = fragment.translateJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                // The source becomes "auto" if listed, otherwise the first source language.
                Iterator iterator = Languages.INSTANCE.getLanguageFrom().iterator();
                Object autoLang = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        autoLang = null;
                        break;
                    }
                    Object candidate = iterator.next();
                    if (Intrinsics.areEqual(((Lange) candidate).getCode(), "auto")) {
                        autoLang = candidate;
                        break;
                    }
                }
                Lange autoLangVal = (Lange) autoLang;
                // With no "auto" entry the list's first element is taken, so the list must not be
                // empty.
                if (autoLangVal == null) {
                    autoLangVal = (Lange) CollectionsKt.first(Languages.INSTANCE.getLanguageFrom());
                }
                fragment.sourceLang = autoLangVal;
                // The target becomes "zh" if listed, otherwise the first target language.
                Iterator targetIt = Languages.INSTANCE.getLanguageTo().iterator();
                Object zhCandidate = null;
                while (true) {
                    if (!targetIt.hasNext()) {
                        zhCandidate = null;
                        break;
                    }
                    Object candidate = targetIt.next();
                    if (Intrinsics.areEqual(((Lange) candidate).getCode(), "zh")) {
                        zhCandidate = candidate;
                        break;
                    }
                }
                Lange zhLang = (Lange) zhCandidate;
                if (zhLang == null) {
                    zhLang = (Lange) CollectionsKt.first(Languages.INSTANCE.getLanguageTo());
                }
                fragment.targetLang = zhLang;
                fragment.updateLanguageLabels();
                // The previous query is cleared before setting the text, so the same word is
                // searched again.
                fragment.lastTranslatedText = "";
                FragmentTranslateBinding bnding = fragment.binding;
                bnding.etInput.setText(word);
                FragmentTranslateBinding bnding2 = fragment.binding;
                // The cursor is placed after the last character of the word.
                bnding2.etInput.setSelection(word.length());
                FragmentTranslateBinding bnding3 = fragment.binding;
                bnding3.etInput.clearFocus();
                FragmentTranslateBinding bnding4 = fragment.binding;
                NestedScrollView nestedScrollView = bnding4.scrollView;
                // Scrolls by the negative of the current offset, which lands the view back at the
                // top.
                nestedScrollView.scrollBy(0 - nestedScrollView.getScrollX(),
                                   0 - nestedScrollView.getScrollY());
                // The search runs last, after languages, input text and scroll position are set.
                fragment.translate(word);
                break;
            }
        }
    }
}
