/*
 * One listener type serves several adapters and a fragment. The kind code, fixed at construction,
 * decides which owner and item types are expected and what a click does. Kinds 0 to 4 hand the
 * item to a callback held by the owner adapter. Kind 5 loads a word into the translate fragment
 * and translates it, and any other kind does nothing. The owner and item must match the kind, or
 * the first click throws ClassCastException.
 */
package app.translate;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.syrevio.htfy.DictHistoryItem;
import com.syrevio.htfy.EnglishFavoriteItem;
import com.syrevio.htfy.FaceTranslateMessage;
import com.syrevio.htfy.TranslateFragment;
import com.syrevio.htfy.network.Lange;
import com.syrevio.htfy.network.Languages;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.CancellationException;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Job;

/** Click listener shared by several lists; kind selects the owner and item types. */
public final class ItemClickListener
implements View.OnClickListener {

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
                // Kinds 0 and 4 share SelectionAdapter but pass different values: here the album
                // entry's uri, in kind 4 the Lange itself.
                SelectionAdapter adapter = (SelectionAdapter) owner;
                AlbumItem entry = (AlbumItem) item;
                adapter.onItemClick.invoke(entry.uri);
                break;
            }
            case 1: {
                // Kinds 1 to 3 pass the whole entry to the same listener of MixedListAdapter, so
                // that one listener receives three different entry types.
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
                // Any translation still running is cancelled before the languages and input
                // change.
                Job job = fragment.translateJob;
                if (job != null) {
                    job.cancel((CancellationException) null);
                }
                Iterator sourceIterator = Languages.INSTANCE.getLanguageFrom().iterator();
                Object autoMatch = null;
                while (true) {
                    if (!sourceIterator.hasNext()) {
                        autoMatch = null;
                        break;
                    }
                    Object candidate = sourceIterator.next();
                    if (Intrinsics.areEqual(((Lange) candidate).getCode(), "auto")) {
                        autoMatch = candidate;
                        break;
                    }
                }
                Lange sourceLang = (Lange) autoMatch;
                // The source falls back to the first source language when "auto" is not listed.
                // CollectionsKt.first throws NoSuchElementException if that list is empty.
                if (sourceLang == null) {
                    sourceLang = (Lange) CollectionsKt.first(Languages.INSTANCE.getLanguageFrom());
                }
                fragment.sourceLang = sourceLang;
                Iterator targetIterator = Languages.INSTANCE.getLanguageTo().iterator();
                Object zhMatch = null;
                while (true) {
                    if (!targetIterator.hasNext()) {
                        zhMatch = null;
                        break;
                    }
                    Object candidate = targetIterator.next();
                    if (Intrinsics.areEqual(((Lange) candidate).getCode(), "zh")) {
                        zhMatch = candidate;
                        break;
                    }
                }
                Lange targetLang = (Lange) zhMatch;
                // The same rule holds for the target: "zh" if listed, otherwise the first target
                // language.
                if (targetLang == null) {
                    targetLang = (Lange) CollectionsKt.first(Languages.INSTANCE.getLanguageTo());
                }
                fragment.targetLang = targetLang;
                fragment.updateLanguageLabels();
                fragment.lastTranslatedText = "";
                fragment.binding.etInput.setText(word);
                fragment.binding.etInput.setSelection(word.length());
                fragment.binding.etInput.clearFocus();
                NestedScrollView scrollView = fragment.binding.scrollView;
                // Scrolling by the negative of the current offsets returns the view to the
                // top-left corner. For example, an offset of (0, 640) moves by (0, -640).
                scrollView.scrollBy(-scrollView.getScrollX(),
                                   -scrollView.getScrollY());
                // Translation starts only after the languages, labels and input are updated, so it
                // uses the new pair and word.
                fragment.translate(word);
                break;
            }
        }
    }
}
