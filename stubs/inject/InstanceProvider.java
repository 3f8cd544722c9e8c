package inject;

import java.util.function.Supplier;

/** Stand-in for Play's injection provider: builds its instance on the first get, then keeps it. */
public final class InstanceProvider {
    private final Supplier<Object> factory;
    private Object instance;

    public InstanceProvider(Supplier<Object> factory) {
        this.factory = factory;
    }

    public synchronized Object get() {
        if (instance == null) {
            instance = factory.get();
        }
        return instance;
    }
}
