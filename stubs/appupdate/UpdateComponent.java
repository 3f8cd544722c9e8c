package appupdate;

import inject.InstanceProvider;
import modules.ContextModule;

/**
 * Stand-in for Play's in-app update component: its {@link #controllerProvider} gives this
 * component's one update controller.
 */
public final class UpdateComponent {
    public final InstanceProvider controllerProvider;

    public UpdateComponent(ContextModule module) {
        controllerProvider = new InstanceProvider(AppUpdateController::new);
    }
}
