package app.translate;

import android.view.View;

import com.syrevio.htfy.EnglishCornerActivity;
import kotlin.jvm.internal.Intrinsics;

/**
 * One click listener shared by two buttons, one for each pronunciation URL. The index chooses the
 * branch.
 */
public final class EnglishCornerClickListener implements View.OnClickListener {
    public final int index;
    public final EnglishCornerActivity activity;
    public final String url;

    public EnglishCornerClickListener(EnglishCornerActivity englishCornerActivity, String str, int i) {
        this.url = str;
        this.activity = englishCornerActivity;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        String str = this.url;
        EnglishCornerActivity englishCornerActivity = this.activity;
        // index 0 plays the UK pronunciation, any other index the US one
        switch (this.index) {
            case 0:
                int i = EnglishCornerActivity.DEFAULT_INDEX7;
                Intrinsics.checkNotNullParameter(englishCornerActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$ukUrl");
                englishCornerActivity.playAudio(str);
                return;
            default:
                int i2 = EnglishCornerActivity.DEFAULT_INDEX7;
                Intrinsics.checkNotNullParameter(englishCornerActivity, "this$0");
                Intrinsics.checkNotNullParameter(str, "$usUrl");
                englishCornerActivity.playAudio(str);
                return;
        }
    }
}
