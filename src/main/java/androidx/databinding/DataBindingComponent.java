package androidx.databinding;

/**
 * The binding-adapter component. Every @BindingAdapter in the tree is static, so it has no getters.
 */
public interface DataBindingComponent {
}
