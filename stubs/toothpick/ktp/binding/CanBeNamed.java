package toothpick.ktp.binding;

/**
 * Stand-in for toothpick-ktp's binding DSL (not served here): a binding that can still be named.
 */
public class CanBeNamed extends CanBeBound {
    public CanBeNamed(toothpick.config.Binding.CanBeNamed binding) {
        super(binding);
    }
}
