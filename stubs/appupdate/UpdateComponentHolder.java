package appupdate;

import androidx.appcompat.widget.i3_2;

/** Stand-in for Play's in-app update component holder: the process's one component. */
public final class UpdateComponentHolder {
    public static i3_2 instance;
}
