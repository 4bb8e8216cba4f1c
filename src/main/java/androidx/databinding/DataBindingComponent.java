package androidx.databinding;

/**
 * Written by hand where the app's build would generate it: the component that would hand binding
 * adapters kept as instance methods to the bindings. The app's adapters are all static, so it
 * declares nothing.
 */
public interface DataBindingComponent {
}
