/*
 * Wraps one FaceTranslateMessage as an item of the face-translate list, with equality, hash and
 * text output all based on that message.
 */
package app.translate;

import com.syrevio.htfy.FaceTranslateMessage;
import kotlin.jvm.internal.Intrinsics;

public final class FaceMessage extends FaceListItem {
    public final FaceTranslateMessage data;

    public FaceMessage(FaceTranslateMessage data) {
        super();
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FaceMessage)) {
            return false;
        }
        FaceMessage other = (FaceMessage) obj;
        if (Intrinsics.areEqual(this.data, other.data)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // This agrees with equals. data is checked non-null in the constructor, so the call here
        // never meets null.
        return this.data.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return "Message(data=" + this.data + ")";
    }
}
