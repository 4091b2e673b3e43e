package util;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

/**
 * The view-binding classes look views up through this name: it is androidx.viewbinding.ViewBindings
 * with the id first.
 */
public class ViewLookup {
    @Nullable
    public static <T extends View> T findChildViewById(int id, @NonNull View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
