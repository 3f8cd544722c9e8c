package modules;

import android.content.Context;

/** Stand-in for Play's in-app update context module. */
public final class ContextModule {
    public final Context context;

    public ContextModule(Context context, int flags) {
        this.context = context;
    }
}
