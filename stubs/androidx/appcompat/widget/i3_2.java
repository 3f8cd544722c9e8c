package androidx.appcompat.widget;

import appupdate.AppUpdateController;
import inject.InstanceProvider;
import modules.ContextModule;

/**
 * Stand-in for Play's in-app update component (no AppCompat class, despite the package): its
 * provider {@link #x} gives this component's one update controller.
 */
public final class i3_2 {
    public final InstanceProvider x;

    public i3_2(ContextModule module) {
        x = new InstanceProvider(AppUpdateController::new);
    }
}
