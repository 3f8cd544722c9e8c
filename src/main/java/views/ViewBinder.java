/*
 * Static helpers for the hand-written view bindings. findChildViewById searches the subtrees of a
 * root's direct children, and trimIndent forwards to the Kotlin standard library.
 */
package views;

import android.view.View;
import android.view.ViewGroup;

import kotlin.text.StringsKt;

/**
 * View lookup for the hand-written bindings, and Kotlin's trimIndent for Java callers.
 */
public final class ViewBinder {

    /**
     * Searches each direct child's subtree in child order, never the root itself, and returns the
     * first match. It returns null when root is not a ViewGroup or no child holds the id.
     */
    public static View findChildViewById(View root, int id) {
        if (!(root instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) root;
        for (int i = 0; i < group.getChildCount(); i++) {
            View view = group.getChildAt(i).findViewById(id);
            if (view != null) {
                return view;
            }
        }
        return null;
    }

    public static String trimIndent(String text) {
        return StringsKt.trimIndent(text);
    }
}
