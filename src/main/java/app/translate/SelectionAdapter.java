/*
 * RecyclerView adapter with two layouts, chosen by mode: album thumbnails and a language list.
 * Album mode reads the selected Uri through a Function0 on every bind, tags each ImageView with
 * its Uri, and loads the thumbnail on the IO dispatcher in the activity's lifecycle scope.
 * Language mode compares each row's code with a fixed selected code and highlights the match.
 */
package app.translate;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.databinding.ItemLanguageBinding;
import app.actions.ActivityAction;
import com.syrevio.htfy.databinding.ItemAlbumImageBinding;

import com.syrevio.htfy.BaseActivity;
import com.syrevio.htfy.network.Lange;

import java.util.ArrayList;
import java.util.List;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class SelectionAdapter extends RecyclerView.Adapter {

    /**
     * 0 means album images and 1 means languages. The constructor fixes it, and every override
     * reads it.
     */
    public final int mode;
    public final List items;
    /**
     * Holds a String code in language mode, or an ActivityAction used as a Function0 that returns
     * the current Uri in album mode. Each use casts it according to mode.
     */
    public final Object selection;
    public final Function1 onItemClick;

    /**
     * Language mode: the row whose code equals selectedCode is highlighted. A null code highlights
     * no row unless some item's code is also null.
     */
    public SelectionAdapter(List items, String selectedCode, RecentItemClickListener onItemClick) {
        this.mode = 1;
        this.items = items;
        this.selection = selectedCode;
        this.onItemClick = onItemClick;
    }

    /**
     * Album mode: the selection is read at bind time, so calling notifyDataSetChanged after it
     * changes repaints the check marks.
     */
    public SelectionAdapter(ArrayList items, ActivityAction selectedUri, RecentItemClickListener onItemClick) {
        this.mode = 0;
        this.items = items;
        this.selection = selectedUri;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        switch (this.mode) {
            case 0:
                return this.items.size();
            default:
                return this.items.size();
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.mode) {
            case 0:
                ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder) holder;
                AlbumItem albumItem = (AlbumItem) this.items.get(position);
                // Evaluated on each bind, so the highlight shows the selection at the moment the
                // row is bound.
                boolean selected = Intrinsics.areEqual(((Function0) this.selection).invoke(), albumItem.uri);
                ItemAlbumImageBinding albumBinding = thumbnailViewHolder.binding;
                albumBinding.viewCheck.setBackgroundResource(selected ? DrawableRes.ic_album_checked : DrawableRes.bg_album_uncheck);
                ImageView thumbView = albumBinding.ivThumb;
                // Clears the recycled bitmap first so an old thumbnail does not show while the new
                // one loads.
                thumbView.setImageBitmap(null);
                // The tag records which item the view was last bound to, so a load that finishes
                // after the view is reused can be checked against it.
                thumbView.setTag(albumItem.uri);
                thumbnailViewHolder.itemView.setOnClickListener(new ItemClickListener(this, 0, albumItem));
                Context context = thumbnailViewHolder.itemView.getContext();
                // Thumbnails load only when the view's context is a BaseActivity; otherwise the
                // image stays empty.
                BaseActivity baseActivity = context instanceof BaseActivity ? (BaseActivity) context : null;
                if (baseActivity != null) {
                    // The load is tied to the activity's lifecycle scope, so it is cancelled when
                    // the activity is destroyed. Each bind launches a new load, even when the same
                    // row is bound again.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, new LoadThumbnailCoroutine(thumbnailViewHolder, context, albumItem, null));
                }
                return;
            default:
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) holder;
                Lange lang = (Lange) this.items.get(position);
                // Compares codes rather than objects, so any Lange with the selected code is
                // highlighted.
                boolean isSelected = Intrinsics.areEqual(((Lange) this.items.get(position)).getCode(), (String) this.selection);
                ItemLanguageBinding langBinding = languageViewHolder.binding;
                langBinding.tvLangName.setText(lang.getName());
                View viewSelectedBg = langBinding.viewSelectedBg;
                // GONE also removes the view from layout.
                viewSelectedBg.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                ImageView checkView = langBinding.ivCheck;
                checkView.setVisibility(isSelected ? View.VISIBLE : View.GONE);
                FrameLayout root = langBinding.root;
                // Colour, background and check mark are all set on each bind, whether selected or
                // not, so a recycled row cannot keep an old highlight.
                langBinding.tvLangName.setTextColor(ContextCompat.getColor(root.getContext(), isSelected ? ColorRes.lang_item_selected : ColorRes.lang_item_normal));
                root.setOnClickListener(new ItemClickListener(languageViewHolder.owner, 4, lang));
                return;
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (this.mode) {
            case 0: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_album_image, parent, false);
                // id tracks the lookup in progress, so the error below names the first child that
                // is missing.
                int id = IdRes.iv_thumb;
                ImageView thumbView = ViewBindings.findChildViewById(itemView, id);
                if (thumbView != null) {
                    id = IdRes.view_check;
                    View checkView = ViewBindings.findChildViewById(itemView, id);
                    if (checkView != null) {
                        ItemAlbumImageBinding binding = new ItemAlbumImageBinding((FrameLayout) itemView, thumbView, checkView);
                        return new ThumbnailViewHolder(binding);
                    }
                }
                // A layout that lacks a required child fails at once with that child's resource
                // name; for example, a missing iv_thumb names that id.
                String resourceName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_language, parent, false);
                int id = IdRes.iv_check;
                ImageView checkView = ViewBindings.findChildViewById(itemView, id);
                if (checkView != null) {
                    id = IdRes.tv_lang_name;
                    TextView nameView = ViewBindings.findChildViewById(itemView, id);
                    if (nameView != null) {
                        id = IdRes.view_selected_bg;
                        View selectedBgView = ViewBindings.findChildViewById(itemView, id);
                        if (selectedBgView != null) {
                            ItemLanguageBinding langBinding = new ItemLanguageBinding((FrameLayout) itemView, checkView, nameView, selectedBgView);
                            return new LanguageViewHolder(this, langBinding);
                        }
                    }
                }
                String resourceName = itemView.getResources().getResourceName(id);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
    }
}
