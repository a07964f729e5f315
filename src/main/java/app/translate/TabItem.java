/*
 * Immutable pair of integer resource ids for a tab's title and icon, compared and hashed by value.
 */
package app.translate;

public final class TabItem {
    public final int iconRes;
    public final int titleRes;

    public TabItem(int titleRes, int iconRes) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TabItem)) {
            return false;
        }
        TabItem tabItem = (TabItem) obj;
        return this.titleRes == tabItem.titleRes && this.iconRes == tabItem.iconRes;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the hash is titleRes × 31 + iconRes. For
        // example, titleRes 2 and iconRes 5 give 67, and large ids simply wrap around in int
        // arithmetic.
        return Integer.hashCode(this.iconRes) + (Integer.hashCode(this.titleRes) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TabItem(titleRes=");
        sb.append(this.titleRes);
        sb.append(", iconRes=");
        sb.append(this.iconRes);
        sb.append(")");
        return sb.toString();
    }
}
