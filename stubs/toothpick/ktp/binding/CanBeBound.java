package toothpick.ktp.binding;

/**
 * Stand-in for toothpick-ktp's binding DSL (not served here): the step that binds to an instance.
 */
public class CanBeBound {
    private final toothpick.config.Binding.CanBeBound binding;

    public CanBeBound(toothpick.config.Binding.CanBeBound binding) {
        this.binding = binding;
    }

    public void toInstance(Object instance) {
        binding.toInstance(instance);
    }
}
