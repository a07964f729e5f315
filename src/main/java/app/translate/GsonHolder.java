/*
 * A single static Gson instance, shared by every caller.
 */
package app.translate;

import com.google.gson.Gson;

public abstract class GsonHolder {
    public static final Gson gson = new Gson();
}
