package components;

/**
 * Owns a dependency component: the application, each screen and each fragment hand theirs out here.
 */
public interface ComponentManager {
    /**
     * Callers cast the returned component to the type they expect.
     */
    Object generatedComponent();
}
