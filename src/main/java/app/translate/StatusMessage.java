/*
 * A FaceListItem carrying only a status text. It is compared, hashed and printed by that text
 * alone.
 */
package app.translate;

import kotlin.jvm.internal.Intrinsics;

public final class StatusMessage extends FaceListItem {
    public final String text;

    public StatusMessage(String text) {
        super();
        // A null text throws here at construction, which lets equals and hashCode use text without
        // a null case.
        Intrinsics.checkNotNullParameter(text, "text");
        this.text = text;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StatusMessage)) {
            return false;
        }
        StatusMessage statusMessage = (StatusMessage) obj;
        if (Intrinsics.areEqual(this.text, statusMessage.text)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.text.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The printed label is Status, not the class name.
        return "Status(text=" + this.text + ")";
    }
}
