/*
 * Drives one RecyclerView list in one of three modes, fixed by viewType at construction and
 * checked in every adapter callback. Mode 0 binds DictHistoryItem rows, mode 1 binds
 * EnglishFavoriteItem rows into the same row layout, and mode 2 mixes FaceMessage and
 * StatusMessage entries. In mode 2, getItemViewType tells onCreateViewHolder which of two layouts
 * to inflate. Binding reads the shared items list by position and attaches ItemClickListener
 * instances that carry the adapter or holder owner, a small action code and the row's data.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syrevio.htfy.DictHistoryItem;
import com.syrevio.htfy.EnglishFavoriteItem;
import com.syrevio.htfy.FaceTranslateMessage;

import com.syrevio.htfy.databinding.ItemFaceMessageBinding;
import com.syrevio.htfy.databinding.ItemDictRecentBinding;
import com.syrevio.htfy.databinding.ItemFaceStatusBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import androidx.viewbinding.ViewBindings;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class MixedListAdapter extends RecyclerView.Adapter {
    /**
     * Mode 2 is the mixed face list; 0 and 1 are the dictionary and favorite lists. The value
     * never changes after construction.
     */
    public final int viewType;
    public final Function1 listener;
    /**
     * The first constructor uses the caller's list; the second starts an empty one, so its rows
     * appear only once entries are added.
     */
    public final List items;

    /**
     * The callback must implement Function1, or the cast here fails at construction.
     */
    public MixedListAdapter(ArrayList items, Lambda callback, int viewType) {
        this.viewType = viewType;
        this.items = items;
        this.listener = (Function1) callback;
    }

    @Override
    public final int getItemCount() {
        // Every mode reports the same size. The ArrayList cast in mode 2 holds because both
        // constructors store an ArrayList.
        switch (this.viewType) {
            case 0:
                return this.items.size();
            case 1:
                return this.items.size();
            default:
                return ((ArrayList) this.items).size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The codes returned here come back as itemType in onCreateViewHolder: 0 inflates a
        // message row and 1 a status row. Modes 0 and 1 use the default single row type.
        switch (this.viewType) {
            case 2:
                FaceListItem messageItem = (FaceListItem) ((ArrayList) this.items).get(position);
                if (messageItem instanceof FaceMessage) {
                    return 0;
                }
                if (messageItem instanceof StatusMessage) {
                    return 1;
                }
                // Any other FaceListItem subtype throws rather than getting a row.
                throw new NoWhenBranchMatchedException();
            default:
                return super.getItemViewType(position);
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (this.viewType) {
            case 0:
                DictRecentViewHolder dictRecentViewHolder = (DictRecentViewHolder) holder;
                DictHistoryItem dictHistoryItem = (DictHistoryItem) this.items.get(position);
                ItemDictRecentBinding rowBinding = dictRecentViewHolder.binding;
                rowBinding.tvWord.setText(dictHistoryItem.getWord());
                rowBinding.tvDefinition.setText(dictHistoryItem.getDefinition());
                // A fresh listener on each bind carries this row's current item, so a recycled
                // view never reports the item it showed before.
                rowBinding.root.setOnClickListener(new ItemClickListener(this, 1, dictHistoryItem));
                return;
            case 1:
                ItemViewHolder favoriteHolder = (ItemViewHolder) holder;
                EnglishFavoriteItem favorite = (EnglishFavoriteItem) this.items.get(position);
                ItemDictRecentBinding favoriteBinding = favoriteHolder.binding;
                // The word goes into the definition view, which is the one left visible.
                favoriteBinding.tvDefinition.setText(favorite.getWord());
                // Favorites show only the word, so the second line takes no space.
                favoriteBinding.tvWord.setVisibility(View.GONE);
                favoriteHolder.itemView.setOnClickListener(new ItemClickListener(this, 2, favorite));
                return;
            default:
                FaceListItem messageItem = (FaceListItem) ((ArrayList) this.items).get(position);
                if (messageItem instanceof FaceMessage) {
                    FaceMessageViewHolder messageHolder = (FaceMessageViewHolder) holder;
                    FaceTranslateMessage data = ((FaceMessage) messageItem).data;
                    ItemFaceMessageBinding messageBinding = messageHolder.binding;
                    TextView timeView = messageBinding.tvTime;
                    long createdAtUnix = data.getCreatedAtUnix();
                    // seconds to milliseconds; falls back to now when no timestamp is set
                    long millis = createdAtUnix > 0L ? createdAtUnix * 1000 : System.currentTimeMillis();
                    // The pattern gives month/day and 24-hour time, formatted for the device's
                    // default locale.
                    String time = new SimpleDateFormat("MM/dd HH:mm", Locale.getDefault()).format(new Date(millis));
                    Intrinsics.checkNotNullExpressionValue(time, "format(...)");
                    timeView.setText(time);
                    messageBinding.tvSource.setText(data.getSource());
                    messageBinding.tvTarget.setText(data.getTarget());
                    ImageView speakButton = messageBinding.btnSpeak;
                    String targetTts = data.getTargetTts();
                    // The speak button shows when either the spoken text or the displayed target
                    // is non-blank.
                    speakButton.setVisibility(targetTts != null && !StringsKt.isBlank(targetTts) || !StringsKt.isBlank(data.getTarget()) ? View.VISIBLE : View.GONE);
                    speakButton.setOnClickListener(new ItemClickListener(messageHolder.owner, 3, data));
                    return;
                } else if (messageItem instanceof StatusMessage) {
                    TextViewHolder statusHolder = (TextViewHolder) holder;
                    String text = ((StatusMessage) messageItem).text;
                    statusHolder.binding.statusText.setText(text);
                    return;
                } else {
                    // An item of neither type leaves the recycled row as it was.
                    return;
                }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        switch (this.viewType) {
            case 0:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_dict_recent, parent, false);
                // missingId always holds the ID being looked up, so the exception names the first
                // absent view; tv_definition is checked before tv_word.
                int missingId = IdRes.tv_definition;
                TextView definitionView = ViewBindings.findChildViewById(itemView, missingId);
                if (definitionView != null) {
                    missingId = IdRes.tv_word;
                    TextView wordView = ViewBindings.findChildViewById(itemView, missingId);
                    if (wordView != null) {
                        // The layout root must be a LinearLayout, or this cast throws.
                        return new DictRecentViewHolder(new ItemDictRecentBinding((LinearLayout) itemView, definitionView, wordView));
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(itemView.getResources().getResourceName(missingId)));
            case 1:
                return new ItemViewHolder(ItemDictRecentBinding.inflate(LayoutInflater.from(parent.getContext()), parent));
            default:
                LayoutInflater inflater = LayoutInflater.from(parent.getContext());
                // itemType 0 is a FaceMessage row; any other value, which here can only be 1,
                // builds a status row.
                if (itemType == 0) {
                    View messageView = inflater.inflate(LayoutIds.item_face_message, parent, false);
                    // Works like mode 0: it checks btn_speak, tv_source, tv_target and tv_time in
                    // that order and names the first one missing.
                    int missingMessageId = IdRes.btn_speak;
                    ImageView speakView = ViewBindings.findChildViewById(messageView, missingMessageId);
                    if (speakView != null) {
                        missingMessageId = IdRes.tv_source;
                        TextView sourceView = ViewBindings.findChildViewById(messageView, missingMessageId);
                        if (sourceView != null) {
                            missingMessageId = IdRes.tv_target;
                            TextView targetView = ViewBindings.findChildViewById(messageView, missingMessageId);
                            if (targetView != null) {
                                missingMessageId = IdRes.tv_time;
                                TextView timeView = ViewBindings.findChildViewById(messageView, missingMessageId);
                                if (timeView != null) {
                                    return new FaceMessageViewHolder(this, new ItemFaceMessageBinding((LinearLayout) messageView, speakView, sourceView, targetView, timeView));
                                }
                            }
                        }
                    }
                    throw new NullPointerException("Missing required view with ID: ".concat(messageView.getResources().getResourceName(missingMessageId)));
                }
                View statusView = inflater.inflate(LayoutIds.item_face_status, parent, false);
                if (statusView != null) {
                    // The status layout's root is itself the status TextView, so it fills both
                    // binding slots.
                    return new TextViewHolder(new ItemFaceStatusBinding((TextView) statusView, (TextView) statusView));
                }
                throw new NullPointerException("rootView");
        }
    }

    public MixedListAdapter(RecentItemClickListener callback) {
        this.viewType = 2;
        // This assignment compiles only because RecentItemClickListener is a Function1, so no cast
        // is needed, unlike in the other constructor.
        this.listener = callback;
        this.items = new ArrayList();
    }
}
